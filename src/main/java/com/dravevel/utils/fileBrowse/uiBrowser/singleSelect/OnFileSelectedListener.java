package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

/**
 * Receives the folder path, ending in "/", and the file name separately.
 */
public interface OnFileSelectedListener 
{
    // Called when a file item is chosen.
    public void onSelected(String path, String fileName);
}
