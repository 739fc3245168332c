/*
 * Builds a file-picker dialog and keeps all of its state in static fields that the list adapters
 * and list views also read. onCreate must run first: it fills the collections, loads StaticIDs and
 * wires the views. Taps toggle "path + name" strings in selectedItems. OK reports them as one
 * bracketed "RESULT" string, or "STATUS"/"CANCELED" when nothing is picked. Cancel or a touch
 * outside reports "CANCELED". Each way out then calls RemoveStaticItems.removeStatics, so the
 * fields are null until the next onCreate.
 */
package com.dravevel.utils.fileBrowse.uiBrowser;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.fileBrowser.MyExtension;

import java.util.ArrayList;
import java.util.HashMap;

public class Main
{
	/**
	 * Full paths made by concatenating a folder path and a file name, e.g. "/sdcard/" + "a.jpg";
	 * toggling keeps each entry at most once, and the order is the order of selection.
	 */
	public static ArrayList<String>				selectedItems;
	public static boolean						isHiddenShown	= false;
	/**
	 * Paths whose rows show size and date; SdListAdapter checks FileList._Path + item,
	 * SelectedListAdapter checks the item itself.
	 */
	public static ArrayList<String>				detailedItems;
	/**
	 * Read only by _OnPathChanged to restore a scroll position per path; a path with no entry
	 * scrolls to the top.
	 */
	public static HashMap<String, Integer>		pathPositions;
	public static Dialog						dialog;
	public static FileList						_FileList			= null;
	/**
	 * True while _FileSelectedList, rather than _FileList, is the view inside the layout.
	 */
	public static boolean						isSelectedMode		= false;
	public static SelectedList					_FileSelectedList	= null;
	/**
	 * Stays null until the search text first changes; _OnPathChanged reapplies it only when it is
	 * non-null.
	 */
	public static String						filterString		= null;
	
	/**
	 * Order matters: the collections and StaticIDs must exist before any list builds rows, and
	 * dialog is assigned before setPath because _OnPathChanged reads it.
	 */
	public static void onCreate(boolean aShowHidden, String aDefaultPath, String cancelButtonText,
			String okButtonText)
	{
		// The argument is only an initial capacity; the list grows as needed.
		selectedItems = new ArrayList<String>(4);
		isHiddenShown = aShowHidden;
		//---------------------------------------------------
		// load layout
		detailedItems = new ArrayList<String>(4);
		pathPositions = new HashMap<String, Integer>(3);
		// Must precede any row inflation, since both adapters read the StaticIDs fields.
		StaticIDs.initIDs();
		dialog = new Dialog(MyExtension.AS3_CONTEXT.getActivity());
		dialog.setCanceledOnTouchOutside(true);
		// Reached both by a touch outside the dialog and by the Cancel button's dialog.cancel().
		dialog.setOnCancelListener(new Dialog.OnCancelListener()
		{
			
			@Override
			public void onCancel(DialogInterface dialog)
			{
				MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("STATUS", "CANCELED");
				// Nulls every Main field, so no handler that uses them may run after this until
				// onCreate runs again.
				RemoveStaticItems.removeStatics();
			}
		});
		// Android requires window features to be requested before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(MyExtension.AS3_CONTEXT.getResourceId("layout.com_dravevel_filebrowse_main"));
		// every time be new
		_FileList = new FileList(MyExtension.AS3_CONTEXT.getActivity());
		_FileList.setOnPathChangedListener(_OnPathChanged);
		_FileList.setOnFileSelected(_OnFileSelected);
		// A transparent cache hint keeps rows from showing a dark background while scrolling over
		// the white layout.
		_FileList.setCacheColorHint(Color.TRANSPARENT);
		//------ edit text set hint
		((EditText) dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_editText1")))
				.setHint("search ...");
		//------- set path text
		((TextView) dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_TextView1")))
				.setText("path : ");
		_FileSelectedList = new SelectedList(MyExtension.AS3_CONTEXT.getActivity());
		_FileSelectedList.setOnFileSelected(_OnSelectedFileSelected);
		_FileSelectedList.setCacheColorHint(Color.TRANSPARENT);
		// Final because the selected-items toggle listener captures it to swap the two lists.
		final LinearLayout layout = (LinearLayout) dialog
				.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_LinearLayout01"));
		// Only the file list is attached at first; the selected list is swapped in on demand.
		layout.addView(_FileList);
		layout.setBackgroundColor(Color.WHITE);
		// Runs after both listeners are set and after dialog is assigned.
		_FileList.setPath(aDefaultPath);
		_FileList.setFocusable(true);
		_FileList.setFocusableInTouchMode(true);
		_FileSelectedList.setFocusable(true);
		_FileSelectedList.setFocusableInTouchMode(true);
		dialog.show();
		//----------------------------------------------------------------------
		//  Assign listener to dialog elements
		//-------------- edit text to filter files
		final EditText searchFilter = (EditText) dialog
				.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_editText1"));
		// Only afterTextChanged acts; each edit stores the text and filters the shared FileList
		// adapter with it.
		searchFilter.addTextChangedListener(new TextWatcher()
		{
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
				
			}
			
			@Override
			public void afterTextChanged(Editable s)
			{
				filterString = s.toString();
				// Filter.filter runs asynchronously, so the list updates after this call returns.
				FileList._Adapter.getFilter().filter(filterString);
			}
		});
		searchFilter.clearFocus();
		//------------ go up button
		ImageButton scrollTop = (ImageButton) dialog
				.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_ImageButton01"));
		scrollTop.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				_FileList.smoothScrollToPosition(0);
			}
		});
		final InputMethodManager imm = (InputMethodManager) MyExtension.AS3_CONTEXT.getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard when the dialog opens.
		imm.hideSoftInputFromWindow(searchFilter.getWindowToken(), 0);
		// clear button
		ImageView clearEdit = (ImageView) dialog
				.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_imageView1"));
		// setText("") also fires afterTextChanged, so filterString becomes "" rather than null.
		clearEdit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				searchFilter.setText("");
				FileList._Adapter.getFilter().filter("");
				imm.hideSoftInputFromWindow(searchFilter.getWindowToken(), 0);
			}
		});
		// view selected items
		ImageButton selectedItemsButton = (ImageButton) dialog
				.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_imageButton1"));
		// Entering selected mode rebuilds the adapter so it shows the current selectedItems;
		// leaving re-adds the existing _FileList without rebuilding it.
		selectedItemsButton.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				if (!isSelectedMode)
				{
					layout.bringToFront();
					_FileSelectedList.updateAdapter();
					// removeViewInLayout skips the layout request, and the following addView
					// requests a new layout.
					layout.removeViewInLayout(_FileList);
					layout.addView(_FileSelectedList);
				}
				else
				{
					layout.bringToFront();
					layout.removeViewInLayout(_FileSelectedList);
					layout.addView(_FileList);
				}
				// Flipped after the swap so the next tap takes the other branch.
				isSelectedMode = !isSelectedMode;
			}
		});
		// cancel and ok buttons
		Button cancelButton = (Button) dialog
				.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_button1"));
		cancelButton.setText(cancelButtonText);
		cancelButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// cancel(), unlike dismiss(), fires the OnCancelListener above, which dispatches
				// and clears state.
				dialog.cancel();
			}
		});
		Button okButton = (Button) dialog
				.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_button2"));
		okButton.setText(okButtonText);
		// Example: selectedItems ["/sdcard/a.jpg", "/sdcard/b.txt"] is sent as
		// "[/sdcard/a.jpg,/sdcard/b.txt]"; an empty list is sent as a cancel.
		okButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (Main.selectedItems.size() > 0)
				{
					String resultDispatch = GetArrayDispatchForm.getDispatchForm(Main.selectedItems);
					MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("RESULT", resultDispatch);
				}
				else
				{
					MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("STATUS", "CANCELED");
				}
				// dismiss() does not fire the OnCancelListener, so the cleanup is called
				// explicitly on the next line, after the dispatch has read selectedItems.
				dialog.dismiss();
				RemoveStaticItems.removeStatics();
			}
		});
		// Puts focus on the Cancel button instead of the search field.
		cancelButton.requestFocus();
	}
	
	/**
	 * Created when Main is first loaded, but it reads dialog and pathPositions only when called,
	 * so it must not fire before onCreate sets them.
	 */
	private static OnPathChangedListener	_OnPathChanged		= new OnPathChangedListener()
																{
																	
																	@Override
																	public void onChanged(
																			String aNewPath)
																	{
																		if (filterString != null)
																		{
																			FileList._Adapter
																					.getFilter()
																					.filter(filterString);
																		}
																		// return item to its saved position
																		if (pathPositions
																				.containsKey(aNewPath))
																		{
																			_FileList.setSelection(pathPositions
																					.get(aNewPath));
																		}
																		else
																		{
																			// Any path with no saved position opens at the first
																			// row.
																			_FileList.setSelection(0);
																		}
																		((TextView) dialog
																				.findViewById(MyExtension.AS3_CONTEXT
																						.getResourceId("id.com_dravevel_filebrowse_TextView01")))
																				.setText(aNewPath);
																	}
																};
	// --------------------------------------------------------------
	//                                   file selecting functions
	// --------------------------------------------------------------
	private static OnFileSelectedListener	_OnFileSelected		= new OnFileSelectedListener()
																{
																	@Override
																	public void onSelected(
																			String aFullPath,
																			String aFileName)
																	{
																		Log.d("",
																				"on selected 1 entered ");
																		// The key is aFullPath + aFileName, the same form
																		// the adapters build with FileList._Path + item; the
																		// first tap on "/sdcard/" + "a.jpg" adds
																		// "/sdcard/a.jpg", and a second tap removes it.
																		int index = selectedItems
																				.indexOf(aFullPath
																						+ aFileName);
																		Log.d("", "index is : "
																				+ index);
																		if (index == -1)
																		{
																			selectedItems
																					.add(aFullPath
																							+ aFileName);
																		}
																		else
																		{
																			selectedItems
																					.remove(index);
																		}
																		
																	}
																};
	/**
	 * Registered on _FileSelectedList; it applies the same add-or-remove toggle to selectedItems
	 * as _OnFileSelected.
	 */
	private static OnFileSelectedListener	_OnSelectedFileSelected	= new OnFileSelectedListener()
																{
																	
																	@Override
																	public void onSelected(
																			String aFullPath,
																			String aFileName)
																	{
																		Log.d("",
																				"on selected 2 entered ");
																		int index = selectedItems
																				.indexOf(aFullPath
																						+ aFileName);
																		if (index == -1)
																		{
																			
																			selectedItems
																					.add(aFullPath
																							+ aFileName);
																		}
																		else
																		{
																			selectedItems
																					.remove(index);
																		}
																		
																	}
																};
}
