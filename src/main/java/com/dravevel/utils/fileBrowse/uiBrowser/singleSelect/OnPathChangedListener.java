package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

/**
 * Receives the normalized path, which ends in "/".
 */
public interface OnPathChangedListener 
{
    // Called after the browsed folder has changed.
    public void onChanged(String path);
}
