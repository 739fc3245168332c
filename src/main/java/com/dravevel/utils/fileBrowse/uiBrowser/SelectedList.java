/*
 * Lists the current selection as full paths, backed directly by Main.selectedItems. A tap removes
 * the path from the selection and refreshes the matching row in FileList when that file's folder
 * is the one FileList is showing. A long tap toggles the path in Main.detailedItems and redraws
 * its row. _Adapter is static and is replaced on every updateAdapter call, so updateAdapter must
 * run before any click.
 */
package com.dravevel.utils.fileBrowse.uiBrowser;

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
	/**
	 * Shared across instances and rebuilt by each updateAdapter call.
	 */
	public static ArrayAdapter<String>	_Adapter			= null;
	public static String				_Path				= "";
	private Context						_Context			= null;
	private ArrayList<String>			_FileList	= new ArrayList<String>();
	private OnFileSelectedListener		_OnFileSelectedListener	= null;
	
	public SelectedList(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}
	
	public SelectedList(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}
	
	public SelectedList(Context context)
	{
		super(context);
		init(context);
	}
	
	/**
	 * Every constructor ends here, so all instances get both item listeners.
	 */
	private void init(Context context)
	{
		this._Context = context;
		this.setOnItemClickListener(this._OnItemClick);
		this.setOnItemLongClickListener(this._OnItemLongClick);
	}
	
	/**
	 * Passes Main.selectedItems itself to the adapter, so remove on the adapter changes the
	 * selection.
	 */
	public void updateAdapter() {
		_Adapter = new SelectedListAdapter(_Context, MyExtension.AS3_CONTEXT.getResourceId("layout.com_dravevel_java_list_view"), Main.selectedItems);
		this.setAdapter(_Adapter);
	}
	
	public String getPath()
	{
		return _Path;
	}
	
	public void setOnFileSelected(OnFileSelectedListener value)
	{
		_OnFileSelectedListener = value;
	}
	
	public OnFileSelectedListener getOnFileSelected()
	{
		return _OnFileSelectedListener;
	}
	
	private OnItemClickListener _OnItemClick	= new OnItemClickListener()
								{
									@Override
									public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id)
									{
										// Items are full paths, e.g. "/sdcard/a/b.txt".
										String fileName = SelectedList.this.getItemAtPosition(position).toString();
										if (_OnFileSelectedListener != null)
										{
											// the adapter is backed by Main.selectedItems, so this deselects the file
											SelectedList._Adapter.remove(fileName);
											
											// edit the file list
											int startIndex = fileName.lastIndexOf("/")+1;
											int lastIndex = fileName.length();
											String mainFileName = fileName.substring(startIndex, lastIndex);
											// For "/sdcard/a/b.txt", startIndex is 10, the folder
											// is "/sdcard/a/" and mainFileName is "b.txt"; a path
											// with no "/" gives startIndex 0, an empty folder and
											// the whole path as the name.
											if (FileList._Path.equals(fileName.substring(0, startIndex)))
											{
												// Removing and re-inserting at the same index makes
												// the FileList adapter redraw that row, so its
												// checkbox shows the deselection.
												int mainIndex = FileList._List.indexOf(mainFileName);
												FileList._Adapter.remove(mainFileName);
												FileList._Adapter.insert(mainFileName, mainIndex);
											}
										}
									}
								};
	//-------------------------------------------
	// long click listener :detail showing system
	//-------------------------------------------
	private OnItemLongClickListener	_OnItemLongClick	= new OnItemLongClickListener()
													{
														
														@Override
														public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long id)
														{
															// The same full-path string is used as the detail
															// key, matching SelectedListAdapter.
															String fileName = SelectedList.this.getItemAtPosition(position).toString();
															
															if (!fileName.endsWith(">"))
															{
																if (Main.detailedItems.indexOf(fileName) != -1)
																{
																	Main.detailedItems.remove(fileName);
																}
																else
																{
																	Main.detailedItems.add(fileName);
																}
																// Removing and re-inserting at the same position
																// redraws the row with or without its details.
																SelectedList._Adapter.remove(fileName);
																SelectedList._Adapter.insert(fileName, position);
															}
															// Returning true consumes the long press.
															return true;
														}
													};
}
