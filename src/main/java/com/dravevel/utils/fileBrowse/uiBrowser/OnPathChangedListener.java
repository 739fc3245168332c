/*
 * Callback that receives the new directory path after the browser's path changes.
 */
package com.dravevel.utils.fileBrowse.uiBrowser;

public interface OnPathChangedListener
{
	public void onChanged(String aNewPath);
}
