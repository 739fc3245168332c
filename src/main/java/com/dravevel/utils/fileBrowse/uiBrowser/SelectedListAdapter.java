/*
 * Binds rows of the selected-items list, where each item is a full path from Main.selectedItems.
 * The item is used directly for the detail lookup, the selection lookup and the File, with no
 * FileList._Path prefix. Every row gets a checkbox and an extension icon, since there is no folder
 * branch. It relies on StaticIDs.initIDs and the Main collections being set.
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

public class SelectedListAdapter extends ArrayAdapter<String>
{
	private final Context	context;
	PackageManager			pm;
	
	public SelectedListAdapter(Context context, int textViewResourceId, List<String> objects)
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
		// A recycled row keeps its previous state, so detail visibility and the checkbox image are
		// both set on every call.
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
		if (Main.detailedItems.indexOf(item) != -1)
		{
			// The item is already an absolute path, so no parent folder is joined.
			File file = new File(item);
			// Truncating division: 5000 bytes shows 4Kb, and files under 1024 bytes show 0Kb.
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
			detailsSize.setVisibility(View.GONE);
			detailsModified.setVisibility(View.GONE);
		}
		// finally set texts
		if (Main.selectedItems.indexOf(item) != -1)
		{
			// A row shows enabled while its path is still in selectedItems.
			checkItem.setImageResource(MyExtension.AS3_CONTEXT.getResourceId("drawable.checkbox_enabled"));
		}
		else
		{
			checkItem.setImageResource(MyExtension.AS3_CONTEXT.getResourceId("drawable.checkbox_empty"));
		}
		
		// The extension is taken after the last dot of the whole path, so "/sdcard/x.y/readme"
		// yields "y/readme" as the format name.
		int suitableRes = GetFormatResourceIcon.getResourceIdOfFormat(context, GetFileFormat.getFileFormat(item));
		// Shows the full path, not just the file name.
		fileItem.setText(item);
		imageItem.setImageResource(suitableRes);
		return v;
	}
}
