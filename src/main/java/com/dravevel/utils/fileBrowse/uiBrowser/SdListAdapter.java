/*
 * Binds the rows of the directory list. Each item is a name relative to FileList._Path. Items
 * ending in ">" show as folders with no checkbox. Other items show a checkbox from
 * Main.selectedItems and an icon chosen by file extension. Rows listed in Main.detailedItems also
 * show size and modified time. It needs StaticIDs.initIDs and the Main collections to be set
 * before any row is built.
 */
package com.dravevel.utils.fileBrowse.uiBrowser;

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
	private final Context	context;
	PackageManager			pm;
	
	public SdListAdapter(Context context, int textViewResourceId, List<String> objects)
	{
		super(context, textViewResourceId, objects);
		this.context = context;
		pm = context.getPackageManager();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Get an item
		final String item = getItem(position);
		// A recycled row keeps its old visibility and images, so every branch below sets each view
		// explicitly.
		View v = convertView;
		
		// Create new view if necessary.
		if (v == null)
		{
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(StaticIDs.layoutId, null);
		}
		// Get item text view reference by id
		final TextView fileItem = (TextView) v.findViewById(StaticIDs.fileItem);
		
		// Get item image view reference by id
		final ImageView imageItem = (ImageView) v.findViewById(StaticIDs.imageItem);
		
		// Get item check view reference by id
		final ImageView checkItem = (ImageView) v.findViewById(StaticIDs.checkItem);
		
		// get detail views
		final TextView detailsSize = (TextView) v.findViewById(StaticIDs.detailsSize);
		final TextView detailsModified = (TextView) v.findViewById(StaticIDs.detailsModified);
		
		// check if need to show details
		if (Main.detailedItems.indexOf(FileList._Path + item) != -1)
		{
			// Example: path "/sdcard/" and item "a.jpg" give the detail key "/sdcard/a.jpg" and
			// the file "/sdcard/a.jpg".
			File file = new File(FileList._Path, item);
			// Integer division truncates: a 3000-byte file shows 2Kb, and anything under 1024
			// bytes shows 0Kb.
			long fileSize = file.length() / 1024;
			detailsSize.setVisibility(View.VISIBLE);
			detailsModified.setVisibility(View.VISIBLE);
			detailsSize.setText(Html.fromHtml("<font color=\"#008bcb\">Size : </font>" + fileSize + "Kb"));
			Date lastModDate = new Date(file.lastModified());
			detailsModified
					.setText(Html.fromHtml("<font color=\"#008bcb\">Modified : </font>" + lastModDate.toGMTString()));
		}
		else
		{
			// Hidden explicitly so a recycled row that showed details does not keep them.
			detailsSize.setVisibility(View.GONE);
			detailsModified.setVisibility(View.GONE);
		}
		// Change icon based on name
		if (!item.endsWith(">"))
		{
			// finally set texts
			checkItem.setVisibility(View.VISIBLE);
			// Checked only when the full path, not the bare name, is in selectedItems.
			if (Main.selectedItems.indexOf(FileList._Path + item) != -1)
			{
				checkItem.setImageResource(MyExtension.AS3_CONTEXT.getResourceId("drawable.checkbox_enabled"));
			}
			else
			{
				checkItem.setImageResource(MyExtension.AS3_CONTEXT.getResourceId("drawable.checkbox_empty"));
			}
			
			// The extension picks a drawable by name, e.g. "cat.jpg" uses "jpg"; a name with no
			// dot gives "", and any miss falls back to "a_blank".
			int suitableRes = GetFormatResourceIcon.getResourceIdOfFormat(context, GetFileFormat.getFileFormat(item));
			fileItem.setText(item);
			imageItem.setImageResource(suitableRes);
		}
		else
		{
			// The parent entry "<..>" is shown as "...".
			if (item.equals("<..>"))
			{
				String folderName = "...";
				fileItem.setText(folderName);
				checkItem.setVisibility(View.GONE);
				imageItem.setImageResource(MyExtension.AS3_CONTEXT.getResourceId("drawable.my_projects_folder"));
			}
			else
			{
				// Other folder items lose their last character, e.g. an item "music>" is shown as
				// "music".
				String folderName = GetFolderName.getFolderName(item);
				fileItem.setText(folderName);
				checkItem.setVisibility(View.GONE);
				imageItem.setImageResource(MyExtension.AS3_CONTEXT.getResourceId("drawable.my_projects_folder"));
			}
		}
		return v;
	}
}
