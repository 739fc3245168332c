/*
 * Shows one folder's contents as a tappable list and tracks the browsed path. setPath normalises
 * the path, openPath lists and sorts the folder into folder and file lists, and updateAdapter
 * merges them into the shared static _List behind a fresh SdListAdapter; _Path changes and the
 * path listener is told only after a successful listing. Folder entries carry a trailing '>' and
 * the up entry is '<..>', and that marker is what the click handlers and the adapter test to tell
 * folders from files. Taps on files and long presses write full paths into MainSingle's static
 * lists, then remove and reinsert the row so it is redrawn.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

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

public class FileList extends ListView
{
	// Public Members
	public static ArrayList<String>				_List		= new ArrayList<String>();
	/**
	 * Replaced on each updateAdapter call and filtered from MainSingle; it stays null until the
	 * first updateAdapter.
	 */
	public static ArrayAdapter<String>			_Adapter	= null;
	/**
	 * Ends in '/' once set by setPath; SdListAdapter and the click handlers put it before item
	 * names to build full paths.
	 */
	public static String						_Path		= "";

	
	// Private Members
	private Context								_Context			= null;
	
	/**
	 * Rebuilt by openPath; names here carry the '>' folder marker.
	 */
	private ArrayList<String>					_FolderList		= new ArrayList<String>();
	private ArrayList<String>					_FileList		= new ArrayList<String>();
	
	private OnPathChangedListener				_OnPathChangedListener = null;
	/**
	 * While this is null, file taps do nothing at all, including the selection handling in the
	 * click listener.
	 */
	private OnFileSelectedListener				_OnFileSelectedListener = null;
	
	
	
	// Constructor starts here ----------------------------------------------------------------------------------------------
	public FileList(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
		// Every constructor ends in init, so the click handlers are attached however the view is
		// created.
		init(context);
	}
	
	public FileList(Context context, AttributeSet attrs )
	{
		super(context, attrs);
		init(context);
	}
	
	public FileList(Context context)
	{
		super(context);
		init(context);
	}
	
	
	
	// private start -------------------------------------------------------------------------------------------------------
	private void init(Context context)
	{
		// Kept for building a new adapter in each updateAdapter call.
		_Context = context;
		
		setOnItemClickListener(_OnItemClick);
		setOnItemLongClickListener(_OnItemLongClick);
	}
	
	
	
	
	
	// Public start ----------------------------------------------------------------------------------------------------------
	public boolean openPath(String path)
	{
		// Cleared first, so a failed listing leaves both lists empty while _List and the adapter
		// still show the previous folder.
		_FolderList.clear();
		_FileList.clear();

		File f = new File(path);
		// listFiles returns null when the path is not a readable folder; openPath then returns
		// false and setPath does nothing further.
		File[] files = f.listFiles();
		
		if (files != null) 
		{
			for (int i = 0; i < files.length; i++)
			{
				if(files[i].isDirectory())
				{
					// When isHiddenShown is true hidden entries are listed; only when false are
					// they skipped.
					if(MainSingle.isHiddenShown)
					{
						_FolderList.add(files[i].getName() + ">");
					}
					else
					{
						if(!files[i].isHidden())
							_FolderList.add(files[i].getName() + ">");
					}
				}
				else
				{
					if(MainSingle.isHiddenShown)
					{
						_FileList.add(files[i].getName());
					}
					else
					{
						if(!files[i].isHidden())
							_FileList.add(files[i].getName());
					}
				}	
			}
			
			// Each list is sorted on its own with String's case-sensitive natural order, e.g.
			// 'Zip' before 'apps'; updateAdapter later puts every folder ahead of every file.
			Collections.sort(_FolderList);
			Collections.sort(_FileList);
			
			// Inserted after sorting so the up entry is the first row, even at the root.
			_FolderList.add(0, "<..>");
			
			return true;
		}
		
		return false;
	}
	
	public void updateAdapter()
	{
		// Folders first, then files, in the order openPath sorted them.
		_List.clear();
		_List.addAll(_FolderList);
		_List.addAll(_FileList);
		
		// A new adapter per folder starts with no filter, which is why MainSingle reapplies
		// filterString on each path change.
		_Adapter = new SdListAdapter(_Context, MyExtension.AS3_CONTEXT.getResourceId("layout.com_dravevel_java_list_view"), _List);
		
		setAdapter(_Adapter);
	}
	
	public void setPath(String value) 
	{
		// solve the root problem -----------------------
		if(value.length() == 0)
		{
			// An empty path, as deleteLastFolder returns when going up from the root, becomes '/'.
			value = "/";
		}
		else if(!value.substring(value.length() - 1, value.length()).matches("/"))	
		{
			// Adds the trailing slash, e.g. '/sdcard' becomes '/sdcard/', so item names can be
			// appended directly; matches is a full regex match against the one-character tail.
			value = value + "/";	
		}
		// ----------------------------------------------
		
		if(openPath(value))
		{
			// The path, adapter and listener change only after the listing succeeded, so an
			// unlistable path leaves the view on the old folder.
			_Path = value;
			updateAdapter();
			
			if(_OnPathChangedListener != null)
				_OnPathChangedListener.onChanged(value);
		}
	}
	
	public String getPath()
	{
		return _Path;
	}
	
	public void setOnPathChangedListener(OnPathChangedListener value)
	{
		_OnPathChangedListener = value;
	}
	
	public OnPathChangedListener getOnPathChangedListener()
	{
		return _OnPathChangedListener;
	}
	
	public void setOnFileSelected(OnFileSelectedListener value)
	{
		_OnFileSelectedListener = value;
	}
	
	public OnFileSelectedListener getOnFileSelected()
	{
		return _OnFileSelectedListener;
	}
	
	public String DeleteRight(String value, String border) 
	{
		// Splits on border, which split reads as a regular expression, and rejoins the parts with
		// border after each one, e.g. 'a/b' and '/' give 'a/b/'; split drops trailing empty parts,
		// so 'a/b/' gives the same.
		String[] parts = value.split(border);
		String result = "";
		
		for (int i = 0; i < parts.length; i++) 
		{
			result = result + parts[i] + border;
		}
	
		return result;
	}
	
	
	
	
	
	// Events start --------------------------------------------------------------------------------------------------------------
	private OnItemClickListener _OnItemClick = new OnItemClickListener() 
	{
	    @Override
	    public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	    {
	        // The row's own string, so folders still end in '>' and the up entry is '<..>'.
	        String itemSelectedName = getItemAtPosition(position).toString();
	        
	        
	        if(itemSelectedName.endsWith(">"))
	        {
	        	setPath( getRealPathName(itemSelectedName, position) );
	        }
	        else
	        {
	        	if(_OnFileSelectedListener != null)
	        	{
					// Called before the selection handling below; MainSingle attaches an empty
					// handler, which is still needed for that handling to run.
					_OnFileSelectedListener.onSelected(_Path, itemSelectedName);
	        	
				
					// for single/multi selection choose -------------------------
					if(MainSingle.selectedItem.size() >= 1)
					{
						// Keeps a single selection: the old path is always taken out and a path is
						// added back only for a different file, so tapping the selected file again
						// clears the selection.
						String currentItem = MainSingle.selectedItem.get(0);
						MainSingle.selectedItem.remove(0);
						
						String newItem =  _Path.trim() + itemSelectedName.trim();
						
						
						if(!currentItem.equals(newItem))	// not choose the same item
						{
							MainSingle.selectedItem.add(_Path + itemSelectedName);
							
							removeSelectedist(itemSelectedName);	// remove select ui from the old item
						}
					}
					else
					{
						MainSingle.selectedItem.add(_Path + itemSelectedName);
					}
					// -----------------------------------------------------------
					
					
					// update ui and add select ui ------------------
					int idx = _List.indexOf(itemSelectedName);
					// remove and insert each notify the list, so rows are redrawn and the check
					// icon follows the new selection; the item ends up back at its index in _List.
					_Adapter.remove(itemSelectedName);
					_Adapter.insert(itemSelectedName, idx );
					// ----------------------------------------------------------------
	        	}
	        }
	    }
	};
	
	private OnItemLongClickListener _OnItemLongClick = new OnItemLongClickListener() 
	{
	    @Override
	    public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id)
	    {
	        String itemSelectedName = getItemAtPosition(position).toString();
	        
	        // Only file rows react: each long press toggles the file's full path in
	        // MainSingle.detailedItems, which SdListAdapter reads to show or hide the size and
	        // date lines.
	        if(!itemSelectedName.endsWith(">"))
	        {
	        	if(MainSingle.detailedItems.indexOf(_Path + itemSelectedName) != -1)
					MainSingle.detailedItems.remove(_Path + itemSelectedName);
				else
					MainSingle.detailedItems.add(_Path + itemSelectedName);
				
				_Adapter.remove(itemSelectedName);
				// Reinserting at the pressed position redraws the row with its new detail state.
				_Adapter.insert(itemSelectedName, position );
	        }
	        
	        // Returning true consumes the press, so the normal click does not also fire.
	        return true;
	    }
	};
	
	private String deleteLastFolder(String value) 
	{
		// Drops the last path segment: '/sdcard/Music/' splits into '', 'sdcard', 'Music' and
		// gives '/sdcard/'. For '/' split returns no parts, the result is '', and setPath turns it
		// back into '/', so going up at the root stays there.
		String[] parts = value.split("/");
		String result = "";
		
		for (int i = 0; i < parts.length - 1; i++) 
		{
			result = result + parts[i] + "/";
		}
	
		return result;
	}
	// End of Events --------------------------------------------------------------------------------------------------------------
	
	
	
	
	
	private String getRealPathName(String newPath, int position) 
	{
		String folderName = newPath.substring(0, newPath.length()-1);		// remove the '>' char from end of folder name
		
		if(folderName.equals("<..")) 	// its folder UP
		{
			// Going up forgets any saved row for the folder being left and returns its parent.
			MainSingle.pathPositions.remove(_Path);
			folderName = deleteLastFolder(_Path);
		}
		else 
		{
			// Going down stores the tapped row under the current folder, which MainSingle's path
			// listener restores when that folder is shown again. Example: tapping row 5 'Music>'
			// in '/sdcard/' stores 5 for '/sdcard/' and returns '/sdcard/Music/'.
			MainSingle.pathPositions.put(_Path, position);
			folderName = _Path + folderName + "/";
		}

		return folderName;
	}
	
	public void removeSelectedist(String itemName)
	{
		// Expects a full path and splits it at the last '/', e.g. '/sdcard/a.txt' into '/sdcard/'
		// and 'a.txt'; the row is redrawn only when the folder part equals the shown _Path.
		int idx = itemName.lastIndexOf("/")+1;
		int max = itemName.length();
		String itemSelectedName = itemName.substring(idx, max);
		
		if(_Path.equals(itemName.substring(0, idx)))
		{
			int mainIdx = _List.indexOf(itemSelectedName);
			_Adapter.remove(itemSelectedName);
			_Adapter.insert(itemSelectedName, mainIdx );
		}
	}
}
