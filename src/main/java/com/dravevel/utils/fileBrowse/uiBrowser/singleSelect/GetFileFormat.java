/*
 * Returns the text after the last dot, e.g. 'a.tar.gz' gives 'gz', or an empty string when there
 * is no dot.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

public class GetFileFormat
{
	public static String getFileFormat(String fullName) 
	{
		String withoutFormat = "";
		int fileType = fullName.lastIndexOf(".");
		
		if (fileType != -1) 
		{
			withoutFormat = fullName.substring(fileType + 1, fullName.length());
		}
		
		return withoutFormat;
	}
}
