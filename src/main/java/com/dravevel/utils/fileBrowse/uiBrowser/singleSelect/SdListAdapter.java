/*
 * Draws each row of the folder list from its string. File rows get an extension icon and a check
 * box that is filled when the full path is in MainSingle.selectedItem; folder rows get a folder
 * icon with the '>' removed, and the '<..>' row shows as '...'. Full paths are built as
 * FileList._Path plus the row string, so rows describe the folder FileList last opened. Rows whose
 * path is in MainSingle.detailedItems also show the file's size and last-modified time.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.fileBrowser.MyExtension;

import java.io.File;
import java.util.Date;
import java.util.List;

public class SdListAdapter extends ArrayAdapter<String>
{
	
	private final Context context;
	PackageManager pm;
	
	public SdListAdapter(Context context, int textViewResourceId, List<String> objects) 
	{
		// The layout id given here goes only to ArrayAdapter; getView inflates StaticIDs.layoutId
		// itself.
		super(context, textViewResourceId, objects);
		this.context = context;
		
		pm = context.getPackageManager();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{	

		String folderName = "";
		String fileFormat = "";
		int suitableRes = -1;
		
		// create the tile for list item ------------------------------------------------
		String item = getItem(position);
		
		// Rows are recycled, so each branch below sets visibility and images explicitly to clear
		// the previous row's state.
		View v = convertView;
		if (v == null)
		{
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(StaticIDs.layoutId, null);
		}
		
		TextView fileItem = (TextView) v.findViewById(StaticIDs.fileItem);
		ImageView imageItem = (ImageView) v.findViewById(StaticIDs.imageItem);
		ImageView checkItem = (ImageView) v.findViewById(StaticIDs.checkItem);
		TextView detailsSize = (TextView) v.findViewById(StaticIDs.detailsSize);
		TextView detailsModified = (TextView) v.findViewById(StaticIDs.detailsModified);
		
		
		// Long presses in FileList add or remove this full path.
		if(MainSingle.detailedItems.indexOf(FileList._Path + item) != -1)
		{
			File file = new File(FileList._Path, item);
			
			// Whole kilobytes by integer division, e.g. 1500 bytes shows as 1Kb and files under
			// 1024 bytes as 0Kb.
			long length = file.length()/1024;
			detailsSize.setVisibility(View.VISIBLE);
			detailsModified.setVisibility(View.VISIBLE);
			
			detailsSize.setText(Html.fromHtml("<font color=\"#008bcb\">" + "Size : " + "</font>" + length + "Kb"));
			
			Date date = new Date(file.lastModified());
			// toGMTString formats the time in GMT, not the device's time zone.
			detailsModified.setText(Html.fromHtml("<font color=\"#008bcb\">" + "Modified : " + "</font>" + date.toGMTString()));
		}
		else
		{
			detailsSize.setVisibility(View.GONE);
			detailsModified.setVisibility(View.GONE);
		}
		
		
		if(!item.endsWith(">"))							// ==> item is file
		{
			checkItem.setVisibility(View.VISIBLE);
			
			// select the file item from selected array -----------------
			if(MainSingle.selectedItem.indexOf(FileList._Path + item) != -1)
			{
				checkItem.setImageResource(MyExtension.AS3_CONTEXT.getResourceId("drawable.checkbox_enabled"));
			}
			else
			{
				checkItem.setImageResource(MyExtension.AS3_CONTEXT.getResourceId("drawable.checkbox_empty"));
			}
			// -----------------------------------------------------------
			
			fileFormat = GetFileFormat.getFileFormat(item);
			// Uses the drawable named after the extension, e.g. 'song.mp3' looks for 'mp3',
			// falling back to a_blank.
			suitableRes = GetFormatResourceIcon.getResourceIdOfFormat(context, fileFormat);
			
			fileItem.setText(item);
			imageItem.setImageResource(suitableRes);
		}
		else											// ==> item is folder
		{
			if(item.equals("<..>"))	 					// its folder up
			{
				folderName = "...";
				fileItem.setText(folderName);
				checkItem.setVisibility(View.GONE);
				imageItem.setImageResource(MyExtension.AS3_CONTEXT.getResourceId("drawable.my_projects_folder"));
			}
			else
			{
				// Strips the trailing '>', e.g. 'Music>' shows as 'Music'.
				folderName = GetFolderName.getFolderName(item);
				fileItem.setText(folderName);
				checkItem.setVisibility(View.GONE);
				imageItem.setImageResource(MyExtension.AS3_CONTEXT.getResourceId("drawable.my_projects_folder"));
			}
		}
		
		return v;
	}
}
