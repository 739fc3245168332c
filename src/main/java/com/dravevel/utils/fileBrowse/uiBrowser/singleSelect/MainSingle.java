/*
 * Builds and runs the file chooser dialog from static state: onCreate creates the selection,
 * detail and scroll-position stores, builds the dialog, places a FileList in its layout and opens
 * the start path. The search box, scroll-to-top, clear, list-switch, cancel and OK controls are
 * wired here, and the path listener keeps the filter, scroll position and path label in step with
 * each folder change. Results go back through MyExtension.AS3_CONTEXT as RESULT or STATUS events.
 * Both the cancel path and the OK path end in RemoveStaticItems.removeStatics, so onCreate must
 * run again before the statics are used.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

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

public class MainSingle
{
	/**
	 * Read by FileList.openPath on every listing; set from onCreate's argument.
	 */
	public static boolean isHiddenShown = false;
	/**
	 * True while the selected-items list is shown in place of the folder list.
	 */
	public static boolean isSelectedMode = false;
	
	
	public static FileList _FileList;
	public static SelectedList _FileSelectedList;
	/**
	 * Last search text; null until the user types, which is how onChanged knows whether to filter.
	 */
	public static String filterString;
	
	/**
	 * Full paths of files whose size and date lines are shown; toggled by long presses in
	 * FileList.
	 */
	public static ArrayList<String> detailedItems;
	/**
	 * Full paths the user picked; the handlers in FileList and here keep one entry at most.
	 */
	public static ArrayList<String> selectedItem;

	/**
	 * Maps a folder path to the row to scroll to when that folder is shown again; filled and
	 * trimmed by FileList.getRealPathName.
	 */
	public static HashMap<String, Integer> pathPositions;
	
	public static Dialog dialog;
	
	public static void onCreate(boolean showHidden, String path, String cancelButtonLabel, String okButtonLabel) 
	{
        // Created before the list is filled, because SdListAdapter.getView reads selectedItem and
        // detailedItems for every row.
        selectedItem = new ArrayList<String>(1);
        
		isHiddenShown = showHidden;
		detailedItems = new ArrayList<String>(4);
		pathPositions = new HashMap<String, Integer>(3);
		
		// Must run before any row is inflated, since SdListAdapter takes its layout and view ids
		// from StaticIDs.
		StaticIDs.initIDs();

	    
        dialog = new Dialog( MyExtension.AS3_CONTEXT.getActivity() );
        // Touching outside cancels the dialog, which runs the cancel listener below just like the
        // cancel button.
        dialog.setCanceledOnTouchOutside(true);
	    
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() 
        {
              @Override
              public void onCancel(DialogInterface dialog) 
              {
            	  // Cancelling by button, back key or outside touch ends here: CANCELED is
            	  // reported first, then the statics are cleared.
            	  MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("STATUS", "CANCELED");
	              RemoveStaticItems.removeStatics();
              }
        });
        
	    
        Log.d("", "22222222222222");
        // Android requires requestWindowFeature before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(MyExtension.AS3_CONTEXT.getResourceId("layout.com_dravevel_filebrowse_main"));
        
	    _FileList = new FileList( MyExtension.AS3_CONTEXT.getActivity() );
	    _FileList.setOnPathChangedListener(_OnPathChanged);
	    _FileList.setOnFileSelected(_OnFileSelected);
	    _FileList.setCacheColorHint(Color.TRANSPARENT);
	    
	    ((EditText)dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_editText1"))).setHint("search ...");
	    ((TextView)dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_TextView1"))).setText("path : ");
	    
	    // Created now but put on screen only when the list-switch button is pressed.
	    _FileSelectedList = new SelectedList( MyExtension.AS3_CONTEXT.getActivity() );
	    _FileSelectedList.setOnFileSelected(_OnSelectedFileSelected);
	    _FileSelectedList.setCacheColorHint(Color.TRANSPARENT);
	    
	    final LinearLayout layout = (LinearLayout) dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_LinearLayout01"));
	    // The folder list is the view shown first.
	    layout.addView(_FileList);
	    
        // Runs after dialog is assigned and the listeners are set, because onChanged finds the
        // path label through dialog; if the start path cannot be listed, no adapter is set and
        // onChanged does not run.
        _FileList.setPath(path);

	    _FileList.setFocusable(true);
	    _FileList.setFocusableInTouchMode(true);
	    
	    _FileSelectedList.setFocusable(true);
	    _FileSelectedList.setFocusableInTouchMode(true);
	    
	    
	    dialog.show();
	    // -------------------------------------------------------------------------------------------------------------
	    
        // edit text searh filter ----------------------------------------------------------------
	    final EditText searchFilter = (EditText) dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_editText1"));  
        searchFilter.addTextChangedListener(new TextWatcher() 
        {
    		 @Override
    		 public void afterTextChanged(Editable s) 
    		 {
    			// Kept so onChanged can reapply it to the new adapter built for each folder.
    			filterString = s.toString();
    			// Runs ArrayAdapter's built-in filter on every edit, over the current folder's
    			// rows only.
    			FileList._Adapter.getFilter().filter(filterString);
    		 }
    		
    		 @Override
    		 public void beforeTextChanged(CharSequence s, int start,
    		   int count, int after) 
    		 {
    		
    		 }
    		
    		 @Override
    		 public void onTextChanged(CharSequence s, int start,
    		   int before, int count) 
    		 {
    		
    		 }
    	});
        searchFilter.clearFocus();
        // -----------------------------------------------------------------------------------------

        
		// image scroll up to top -----------------------------------------------------------------
		ImageButton scrollTop = (ImageButton) dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_ImageButton01"));
		scrollTop.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				_FileList.smoothScrollToPosition(0);
			}
		});
		// -----------------------------------------------------------------------------------------
        
        
		// edit box clear button ----------------------------------------------------------
		// clear edit text searchFilter -------------------------
		final InputMethodManager imm = (InputMethodManager) MyExtension.AS3_CONTEXT.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		ImageView clearBtn = (ImageView) dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_imageView1"));
		clearBtn.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v)
			{
				// Clearing the text also fires afterTextChanged with an empty string; the explicit
				// filter call and hiding the keyboard follow.
				searchFilter.setText("");
				FileList._Adapter.getFilter().filter("");
				imm.hideSoftInputFromWindow(searchFilter.getWindowToken(), 0);
			}
		});
		// --------------------------------------------------------------------------------
        
        
        // hide/show selected items ----------------------------------------------------------------------
        ImageButton selectItems = (ImageButton) dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_imageButton1"));
        selectItems.setOnClickListener(new View.OnClickListener() 
        {
	       @Override
	       public void onClick(View view) 
	       {
	    	   // Swaps which list sits in the layout; the selected list is refreshed each time it
	    	   // is shown, and the flag flips after either branch.
	    	   if(!isSelectedMode)
	    	   {
	    		   _FileSelectedList.updateAdapter();
	    		   layout.removeViewInLayout(_FileList);
	    		   layout.addView(_FileSelectedList);
	    	   }
	    	   else
	    	   {
	    		   layout.removeViewInLayout(_FileSelectedList);
	    		   layout.addView(_FileList);
	    	   }
	    	   
	    	   isSelectedMode = !isSelectedMode;
	       }
		});
        // ------------------------------------------------------------------------------------------------

        
        // cancel button ---------------------------------------------------------------------
        Button cancelBtn = (Button) dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_button1"));
        cancelBtn.setText(cancelButtonLabel);
        cancelBtn.setOnClickListener(new View.OnClickListener() 
        {
	        @Override
	        public void onClick(View view) 
	        {
	        	// cancel rather than dismiss, so the cancel listener reports CANCELED and clears
	        	// the statics.
	        	dialog.cancel();
	        }
        });
        // -----------------------------------------------------------------------------------
           
        
        // ok button --------------------------------------------------------------------------
        Button okBtn = (Button) dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_button2"));
        okBtn.setText(okButtonLabel);
        okBtn.setOnClickListener(new View.OnClickListener() 
        {
	        @Override
	        public void onClick(View view) 
	        {
	        	// Each stored path goes out as its own RESULT event wrapped in brackets, e.g.
	        	// '[/sdcard/a.txt]'; with nothing selected, CANCELED is sent instead.
	        	if(selectedItem.size() > 0)
	        	{
		        	for (int i = 0; i < selectedItem.size(); i++)
		        	{
		        		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("RESULT", "[" + selectedItem.get(i) + "]");
					}
	        	}
	        	else
	        	{
	        		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("STATUS", "CANCELED");
	        	}
	        	
	        	// dismiss does not run the cancel listener, so the statics are cleared directly
	        	// after the events are queued.
	        	dialog.dismiss();
	        	RemoveStaticItems.removeStatics();	// remove static objects from memory
	        }
        });
        // ------------------------------------------------------------------------------------
        
        
        cancelBtn.requestFocus();
	}
	
	
	// events ------------------------------------
	private static OnPathChangedListener _OnPathChanged = new OnPathChangedListener() 
	{
	    // Runs after each successful setPath, with path already ending in '/'.
	    @Override
	    public void onChanged(String path)
	    {
	    	// apply filter on each folder change  -----------------------
	    	
	    	if(filterString != null)
	    		FileList._Adapter.getFilter().filter(filterString);
	    	// -----------------------------------------------------------
	    	
	    	// restore last scrolled position 
	    	if(pathPositions.containsKey(path))
	    	{
	            // pathPositions holds an entry only for a folder that was left by opening a
	            // subfolder; any other folder starts at row 0.
	            _FileList.setSelection( pathPositions.get(path) );
	    	}
	    	else
	    	{
		    	_FileList.setSelection(0);
	    	}
	    	// ------------------------------
	    	
	    	TextView txt = (TextView) dialog.findViewById(MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_TextView01"));
	        // TextView01 shows the current path; TextView1 holds the fixed 'path : ' label set in
	        // onCreate.
	        txt.setText(path);
	    }
	};
	// ------------------------------------
	
	

	
	private static OnFileSelectedListener _OnFileSelected = new OnFileSelectedListener() 
	{

		// Empty, but FileList runs its selection handling only when a file listener is set, so
		// this must stay attached.
		@Override
		public void onSelected(String path, String fileName) 
		{
			
		}
    	
    };
    
	private static OnFileSelectedListener _OnSelectedFileSelected = new OnFileSelectedListener() 
	{

		@Override
		public void onSelected(String path, String fileName) 
		{
			// Attached to the selected-items list: replaces any current entry with path plus
			// fileName, so one path at most is kept.
			if(selectedItem.size() >= 1)
			{
				selectedItem.remove(0);
				selectedItem.add(path + fileName);
			}
			else
			{
				selectedItem.add(path + fileName);
			}
		}
    	
    };
}
