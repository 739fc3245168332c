/*
 * Looks up a drawable named after the extension in the app's package; getIdentifier returns 0 when
 * there is none, so 'a_blank' is used instead.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

import android.content.Context;

public class GetFormatResourceIcon
{
	public static int getResourceIdOfFormat(Context context, String format) 
	{	
		int myId = context.getResources().getIdentifier(format, "drawable", context.getPackageName());
		
		if(myId == 0 )
		{
			myId = context.getResources().getIdentifier("a_blank", "drawable", context.getPackageName());
		}
		
		return myId;
	}
}
