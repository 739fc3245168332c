/*
 * A ListView that shows the paths in MainSingle.selectedItem through a SelectedListAdapter and
 * reacts to taps and long presses on them. updateAdapter must run before either handler fires,
 * because both use the static _Adapter it creates. A tap, only while an OnFileSelectedListener is
 * set, drops the path from this list and refreshes the matching row in FileList when that list
 * shows the same folder. A long press toggles the path in MainSingle.detailedItems and redraws its
 * row. _Adapter and _Path are static, so every instance shares them.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravevel.fileBrowser.MyExtension;

import java.util.ArrayList;

public class SelectedList extends ListView
{
	public static ArrayAdapter<String> _Adapter = null;
	private Context 				_Context   = null;
	public static String			_Path      = "";
	private ArrayList<String> 			_FileList = new ArrayList<String>();
	
	private OnFileSelectedListener 		_OnFileSelectedListener = null;
	
	public SelectedList (Context context, AttributeSet attrs, int defStyle)
	{
	   super(context, attrs, defStyle);
	   init(context);
	}
	
	public SelectedList (Context context, AttributeSet attrs)
	{
	   super(context, attrs);		
	   init(context);
	}
	
	public SelectedList (Context context)
	{
	   super(context);
	   init(context);
	}
	
	private void init (Context context)
	{
		_Context = context;
		setOnItemClickListener(_OnItemClick);
		setOnItemLongClickListener(_OnItemLongClick);
	}
	
	public void updateAdapter ()
	{
		// Rebuilt on each call, so a new adapter replaces the old one in the static field that
		// both handlers read.
		_Adapter = new SelectedListAdapter(_Context, MyExtension.AS3_CONTEXT.getResourceId("layout.com_dravevel_java_list_view"), MainSingle.selectedItem);
		setAdapter(_Adapter);
	}
	
	private AdapterView.OnItemClickListener _OnItemClick = new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			 String fileName = getItemAtPosition(position).toString();
			 
			 if ( _OnFileSelectedListener != null )
			 {
				 _Adapter.remove(fileName);
				 
				 // Splits the path after its last slash: for "/sdcard/music/a.mp3" the slash is at
				 // 13, so startIndex is 14, the folder is "/sdcard/music/" and the name is
				 // "a.mp3". A path with no slash gives startIndex 0 and an empty folder.
				 int startIndex = fileName.lastIndexOf("/") + 1;
				 int lastIndex  = fileName.length();
				 
				 String mainFileName = fileName.substring(startIndex, lastIndex);
				 
				 // Remove and insert at the same index leave FileList's order unchanged but make
				 // its adapter redraw that row.
				 if ( FileList._Path.equals(fileName.substring(0, startIndex)) )
				 {
					 // same path
					 int mainIndex = FileList._List.indexOf(mainFileName);
					 
					 FileList._Adapter.remove(mainFileName);
					 FileList._Adapter.insert(mainFileName, mainIndex);
				 }
			 }
			 
		}
	};
	
	private AdapterView.OnItemLongClickListener _OnItemLongClick = new AdapterView.OnItemLongClickListener()
	{
		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
		{
			 String fileName = getItemAtPosition(position).toString();
			 
			 // Entries ending in ">" are never toggled.
			 if ( !fileName.endsWith(">") )
			 {
				 if ( MainSingle.detailedItems.indexOf(fileName) != -1 )
				 {
					 MainSingle.detailedItems.remove(fileName);
				 }
				 else
				 {
					 MainSingle.detailedItems.add(fileName);
				 }
				 _Adapter.remove(fileName);
				 // Re-inserting at the same position keeps the order and forces getView to run
				 // again with the new detail state.
				 _Adapter.insert(fileName, position);
			 }
			 // Returning true consumes the long press, so the tap handler does not also run for
			 // it.
			 return true;
		 }
	};
	
	public String  getPath ()
	{
		return _Path;
	}
	
	public void  setOnFileSelected (OnFileSelectedListener value)
	{
		 _OnFileSelectedListener = value;
	}
	
	public OnFileSelectedListener getOnFileSelected ()
	{
		return _OnFileSelectedListener;
	}

}
