/*
 * A ListView that shows one folder and lets the user move through folders. setPath normalizes the
 * path and calls openPath, which sorts the folder's names into two private lists. updateAdapter
 * then merges those lists into the static _List and wraps it in a new adapter. A tap on a folder
 * row goes back through setPath via getRealPathName, and a tap on a file row goes to the
 * file-selected listener. A long tap on a file toggles its full path in Main.detailedItems, and
 * both kinds of tap redraw the row. The three static fields are shared by every FileList.
 */
package com.dravevel.utils.fileBrowse.uiBrowser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravevel.fileBrowser.MyExtension;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * One folder's entries for Main: "<..>" first, then folders (names ending in ">"), then files.
 */
public class FileList extends ListView
{
	/**
	 * Static, so every FileList and any other class reach the same rows, adapter and current
	 * folder; updateAdapter refills _List and replaces _Adapter on each call.
	 */
	public static ArrayList<String>		_List		= new ArrayList<String>();
	public static ArrayAdapter<String>	_Adapter	= null;
	/**
	 * Always ends with "/" once setPath succeeds, so "_Path + name" forms a full path.
	 */
	public static String				_Path		= "";
	
	private Context						_Context				= null;
	/**
	 * After openPath, holds the folder names with ">" appended and "<..>" at index 0; _FileList
	 * holds plain file names.
	 */
	private ArrayList<String>			_FolderList				= new ArrayList<String>();
	private ArrayList<String>			_FileList				= new ArrayList<String>();
	private OnPathChangedListener		_OnPathChangedListener	= null;
	private OnFileSelectedListener		_OnFileSelectedListener	= null;
	
	public FileList(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}
	
	public FileList(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}
	
	public FileList(Context context)
	{
		super(context);
		init(context);
	}
	
	private void init(Context context)
	{
		_Context = context;
		setOnItemClickListener(_OnItemClick);
		setOnItemLongClickListener(_OnItemLongClick);
	}
	
	/**
	 * Lists the folder, leaving hidden entries out unless Main.isHiddenShown; false when it can't
	 * be listed.
	 */
	public boolean openPath(String path)
	{
		// Both lists are emptied first, so a failed listing leaves them empty; the rows on screen
		// stay as they were because setPath then skips updateAdapter.
		_FolderList.clear();
		_FileList.clear();
		// listFiles gives null when the path is not a folder or cannot be read, and that is the
		// only failure reported.
		File[] files = new File(path).listFiles();
		if (files == null)
		{
			return false;
		}
		for (int i = 0; i < files.length; i++)
		{
			if (Main.isHiddenShown || !files[i].isHidden())
			{
				if (files[i].isDirectory())
				{
					_FolderList.add(files[i].getName() + ">");
				}
				else
				{
					_FileList.add(files[i].getName());
				}
			}
		}
		// Sorting uses String order, which is case-sensitive and takes place after ">" is
		// appended, so folder names compare with their suffix.
		Collections.sort(_FolderList);
		Collections.sort(_FileList);
		// Inserted after sorting so it always leads, even at "/", where going up yields "" and
		// setPath turns that back into "/".
		_FolderList.add(0, "<..>");
		return true;
	}
	
	public void updateAdapter()
	{
		_List.clear();
		_List.addAll(_FolderList);
		_List.addAll(_FileList);
		// The layout is looked up by name through MyExtension.AS3_CONTEXT, so a context must have
		// been created before any folder is shown.
		_Adapter = new SdListAdapter(_Context, MyExtension.AS3_CONTEXT.getResourceId("layout.com_dravevel_java_list_view"), _List);
		setAdapter(_Adapter);
	}
	
	/**
	 * Normalizes so the path ends in "/" ("" becomes "/"); the listener hears only of a folder that
	 * could be listed.
	 */
	public void setPath(String value)
	{
		// Example: "" becomes "/", "/sdcard" becomes "/sdcard/", and "/sdcard/" stays as it is.
		if (value.length() == 0)
		{
			value = "/";
		}
		else if (!value.endsWith("/"))
		{
			value = value + "/";
		}
		// _Path, the rows and the listener change only after the listing succeeds, so a folder
		// that cannot be opened leaves the browser where it was.
		if (openPath(value))
		{
			_Path = value;
			updateAdapter();
			if (_OnPathChangedListener != null)
			{
				_OnPathChangedListener.onChanged(value);
			}
		}
	}
	
	public void setOnPathChangedListener(OnPathChangedListener value)
	{
		_OnPathChangedListener = value;
	}
	
	public void setOnFileSelected(OnFileSelectedListener value)
	{
		_OnFileSelectedListener = value;
	}
	
	private OnItemClickListener		_OnItemClick		= new OnItemClickListener()
														{
															@Override
															public void onItemClick(AdapterView<?> parent, View v, int position, long id)
															{
																// Folder rows, "<..>" included, end with ">"; every
																// other row is a file name.
																String itemSelectedName = getItemAtPosition(position).toString();
																if (itemSelectedName.endsWith(">"))
																{
																	setPath(getRealPathName(itemSelectedName, position));
																}
																else if (_OnFileSelectedListener != null)
																{
																	// The listener gets the folder (ending in "/") and
																	// the name separately; the row is redrawn afterwards
																	// so it can show the new state.
																	_OnFileSelectedListener.onSelected(_Path, itemSelectedName);
																	redrawItem(itemSelectedName);
																}
															}
														};
	
	private OnItemLongClickListener	_OnItemLongClick	= new OnItemLongClickListener()
														{
															@Override
															public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id)
															{
																String itemSelectedName = getItemAtPosition(position).toString();
																// A long tap on a folder row changes nothing but
																// still returns true, so the long press counts as
																// handled.
																if (!itemSelectedName.endsWith(">"))
																{
																	// The key is the full path, so files with the same
																	// name in different folders are toggled separately.
																	if (Main.detailedItems.indexOf(_Path + itemSelectedName) != -1)
																	{
																		Main.detailedItems.remove(_Path + itemSelectedName);
																	}
																	else
																	{
																		Main.detailedItems.add(_Path + itemSelectedName);
																	}
																	redrawItem(itemSelectedName);
																}
																return true;
															}
														};
	
	/**
	 * Removing the item and inserting it again at its index makes its row redraw.
	 */
	private void redrawItem(String itemName)
	{
		// The index is read before the removal, so the item goes back to the slot it held.
		int idx = _List.indexOf(itemName);
		_Adapter.remove(itemName);
		_Adapter.insert(itemName, idx);
	}
	
	/**
	 * Drops the last segment: "/sdcard/a/" gives "/sdcard/", and "/" gives "".
	 */
	private String deleteLastFolder(String value)
	{
		// split drops trailing empty strings: "/sdcard/a/" gives ["", "sdcard", "a"], and keeping
		// all but the last yields "/sdcard/"; "/" gives an empty array and so "".
		String[] parts = value.split("/");
		String result = "";
		for (int i = 0; i < parts.length - 1; i++)
		{
			result = result + parts[i] + "/";
		}
		return result;
	}
	
	/**
	 * Going down keeps the row in Main.pathPositions, so that going up returns to it.
	 */
	private String getRealPathName(String newPath, int position)
	{
		// Strips the trailing ">": "sub>" becomes "sub", and "<..>" becomes "<..".
		String folderName = newPath.substring(0, newPath.length() - 1);
		if (folderName.equals("<.."))
		{
			// Going up drops the row stored under the folder being left; the parent's entry, made
			// when the user came down, is kept.
			Main.pathPositions.remove(_Path);
			folderName = deleteLastFolder(_Path);
		}
		else
		{
			// Keyed by the folder being left, with the tapped row as its value, so coming back up
			// to this folder can find that row.
			Main.pathPositions.put(_Path, position);
			folderName = _Path + folderName + "/";
		}
		return folderName;
	}
}
