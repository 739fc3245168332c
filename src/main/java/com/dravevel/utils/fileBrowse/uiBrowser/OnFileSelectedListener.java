package com.dravevel.utils.fileBrowse.uiBrowser;

/**
 * aFullPath is concatenated directly with aFileName, so it must end with a separator.
 */
public interface OnFileSelectedListener {
	// Called when user selects a file from the list
	public void onSelected(String aFullPath, String aFileName);
}
