/*
 * Returns the name before the last dot, e.g. 'photo.jpg' gives 'photo'; names without a dot come
 * back unchanged.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

public class RemoveFileFormat
{
	public static String removeFileFormat(String fullName) 
	{
		String withoutFormat = fullName;
		int fileType = fullName.lastIndexOf(".");
		
		if (fileType != -1) 
		{
			withoutFormat = fullName.substring(0, fileType);
		}
		
		return withoutFormat;
	}
}
