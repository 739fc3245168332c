/*
 * Drops the last character, turning a folder row like 'Music>' into 'Music'.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

public class GetFolderName
{
	public static String getFolderName(String fullName)
	{
		String path = fullName.substring(0, fullName.length() - 1);
		return path;
	}
}
