package com.dravevel.utils.fileBrowse.uiBrowser;

/**
 * aListPath identifies the list location that the file belongs to.
 */
public interface OnLongFileSelectedListener
{
    // Called when user long-selects a file from the list
    public void onSelected(String aListPath, String aFileName);
}
