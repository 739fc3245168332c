/*
 * Declares a callback that receives a folder path and file name.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

public interface OnSelectedFileSelectedListener 
{
    public void onSelected(String path, String fileName);
}
