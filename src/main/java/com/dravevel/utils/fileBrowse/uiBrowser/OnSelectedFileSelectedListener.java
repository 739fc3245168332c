package com.dravevel.utils.fileBrowse.uiBrowser;

/**
 * Listener for clicks in the selected-items list; aFileName is the name of the item.
 */
public interface OnSelectedFileSelectedListener {
	// Called when user selects a file from the list
	public void onSelected(String aListPath, String aFileName);
}
