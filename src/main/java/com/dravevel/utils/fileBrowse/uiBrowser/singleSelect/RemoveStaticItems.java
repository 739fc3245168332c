/*
 * Nulls MainSingle's stores and dialog and resets both flags, so nothing from a closed dialog
 * carries into the next onCreate.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

public class RemoveStaticItems
{
	public static void removeStatics() 
	{
		MainSingle._FileList = null;
		MainSingle._FileSelectedList = null;
		MainSingle.detailedItems = null;
		MainSingle.dialog = null;
		MainSingle.filterString = null;
		MainSingle.isHiddenShown = false;
		MainSingle.isSelectedMode = false;
		MainSingle.pathPositions = null;
		MainSingle.selectedItem = null;
	}
}
