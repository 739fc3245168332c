package com.dravevel.utils.fileBrowse.uiBrowser;

import java.util.ArrayList;

/**
 * This class is used to creat a dispatch string e.g [file0,file1,file2] from an array list
 */
public class GetArrayDispatchForm
{
	public static String getDispatchForm(ArrayList<String> aArray)
	{
		String re = "[";
		// Every element but the last gets a trailing comma, so ["a","b"] gives "[a,b]"; an empty
		// list gives "[]".
		for (int i = 0; i < aArray.size() - 1; i++)
		{
			re += aArray.get(i) + ",";
		}
		if ((aArray.size() - 1) >= 0)
		{
			re += aArray.get(aArray.size() - 1);
		}
		re += "]";
		return re;
	}
}
