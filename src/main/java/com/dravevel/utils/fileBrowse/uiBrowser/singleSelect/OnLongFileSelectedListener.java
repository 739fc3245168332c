/*
 * Declares a callback taking a folder path and a file name.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

public interface OnLongFileSelectedListener 
{
    public void onSelected(String path, String fileName);
}
