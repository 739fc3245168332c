/*
 * Resets every public static field of Main to null or false, so the next Main.onCreate starts from
 * empty state.
 */
package com.dravevel.utils.fileBrowse.uiBrowser;

public class RemoveStaticItems
{
	public static void removeStatics()
	{
		Main._FileList = null;
		Main._FileSelectedList = null;
		Main.detailedItems = null;
		Main.dialog = null;
		Main.filterString = null;
		Main.isHiddenShown = false;
		Main.isSelectedMode = false;
		Main.pathPositions = null;
		Main.selectedItems = null;
	}
}
