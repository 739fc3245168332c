package com.dravevel.utils.fileBrowse.uiBrowser;

/**
 * This class is used to remove the file format from a complete name e.g cat.jpg => cat
 */
public class RemoveFileFormat
{
	public static String removeFileFormat(String aName) {
		String re = aName;
		// Only the last dot counts, so "a.tar.gz" gives "a.tar"; a name without a dot is returned
		// unchanged.
		int index = aName.lastIndexOf(".");
		if (index != -1)
		{
			re = aName.substring(0, index);
		}
		return re;
	}
}
