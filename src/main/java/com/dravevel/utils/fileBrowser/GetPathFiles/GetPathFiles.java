package com.dravevel.utils.fileBrowser.GetPathFiles;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Names of a folder's entries, each list sorted by name; a path that can't be listed gives an
 * empty list.
 */
public class GetPathFiles
{
	public static ArrayList<String> getPathDirectories(Activity activity, String path)
	{
		return getNames(path, true);
	}

	public static ArrayList<String> getPathFiles(Activity activity, String path)
	{
		return getNames(path, false);
	}

	/**
	 * Folders first, then files.
	 */
	public static ArrayList<String> getPathList(Activity activity, String path)
	{
		ArrayList<String> all = getPathDirectories(activity, path);
		all.addAll(getPathFiles(activity, path));
		return all;
	}

	private static ArrayList<String> getNames(String path, boolean directories)
	{
		ArrayList<String> names = new ArrayList<String>();
		File[] files = new File(path).listFiles();
		if (files != null)
		{
			for (File file : files)
			{
				if (file.isDirectory() == directories)
					names.add(file.getName());
			}
		}
		Collections.sort(names);
		return names;
	}
}
