package com.dravevel.utils.fileBrowse.uiBrowser;

import android.content.Context;

/**
 * This class is used to get file format icon
 */


public class GetFormatResourceIcon {

    public static int getResourceIdOfFormat(Context context, String aFileFormat) {
        // fall back to the blank icon when no drawable matches the format
        int formatId = context.getResources().getIdentifier(aFileFormat, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so unknown formats and "" fall
        // back to "a_blank".
        if (formatId == 0) formatId = context.getResources().getIdentifier("a_blank", "drawable", context.getPackageName());
        return formatId;
    }
}
