package com.dravevel.utils.fileBrowse.uiBrowser;

/**
 * This class is used to get a folder's name e.g folder/ => folder
 */
public class GetFolderName
{
	public static String getFolderName(String aName) {
		// Drops the last character whatever it is; an empty name throws
		// StringIndexOutOfBoundsException.
		return aName.substring(0, aName.length() - 1);
	}
}
