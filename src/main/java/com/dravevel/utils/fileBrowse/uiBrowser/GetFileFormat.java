package com.dravevel.utils.fileBrowse.uiBrowser;

/**
 * This class is used to get file format e.g cat.jpg => jpg
 */
public class GetFileFormat
{
	public static String getFileFormat(String aName) {
		String re = "";
		// Only the last dot counts, so "a.tar.gz" gives "gz"; a name without a dot gives "".
		int index = aName.lastIndexOf(".");
		if (index != -1)
		{
			re = aName.substring(index + 1, aName.length());
		}
		return re;
	}
}
