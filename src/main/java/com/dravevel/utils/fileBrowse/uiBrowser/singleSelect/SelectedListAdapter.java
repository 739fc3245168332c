/*
 * An ArrayAdapter that draws each path as a row built from the views located through StaticIDs, so
 * StaticIDs.initIDs must run before the first row is drawn. Each row shows the path, an icon
 * picked from its file format, and a checkbox image that reflects whether MainSingle.selectedItem
 * holds the path. Size and modified-date lines appear only for paths held in
 * MainSingle.detailedItems.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.util.Log;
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
	private final Context 		context;
	PackageManager 				pm;
	
	public SelectedListAdapter(Context context, int textViewResourceId, List<String> items)
	{
		super(context, textViewResourceId, items);
	    this.context = context;
	    pm = context.getPackageManager();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		String item = getItem(position);
		View rowView = convertView;
		
		// A recycled row is reused as is; every view state is set below, because a reused row
		// still carries its previous item's values.
		if (rowView == null)
		{
			LayoutInflater vi  = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = vi.inflate(StaticIDs.layoutId, null);
		}
		
		TextView 	fileItem  			= (TextView) rowView.findViewById(StaticIDs.fileItem);
		ImageView 	imageItem 			= (ImageView) rowView.findViewById(StaticIDs.imageItem);
		ImageView 	checkItem 			= (ImageView) rowView.findViewById(StaticIDs.checkItem);
		TextView 	detailsSize     	= (TextView) rowView.findViewById(StaticIDs.detailsSize);
		TextView 	detailsModified     = (TextView) rowView.findViewById(StaticIDs.detailsModified);
		
		if (MainSingle.detailedItems.indexOf(item) != -1)
		{
			File myfile = new File(item);
			// Integer division truncates: 2047 bytes shows as 1Kb, and anything under 1024 bytes,
			// or a missing file (length 0), shows as 0Kb.
			long len = myfile.length()/1024;
			
			detailsSize.setVisibility(View.VISIBLE);
			detailsModified.setVisibility(View.VISIBLE);
			detailsSize.setText(Html.fromHtml("<font color=\"#008bcb\">Size : </font>" + len + "Kb"));
			// A missing file gives lastModified 0, which displays as the epoch.
			Date fileDate = new Date(myfile.lastModified());
			
			detailsModified.setText(Html.fromHtml("<font color=\"#008bcb\">Modified : </font>" + fileDate.toGMTString()));
		}
		else
		{
			detailsSize.setVisibility(View.GONE);
			detailsModified.setVisibility(View.GONE);
		}
		
		Log.d("","adapter entered");
		
		if ( MainSingle.selectedItem.indexOf(item) != -1 )
		{
			checkItem.setImageResource( MyExtension.AS3_CONTEXT.getResourceId("drawable.checkbox_enabled") );
		}
		else
		{
			checkItem.setImageResource( MyExtension.AS3_CONTEXT.getResourceId("drawable.checkbox_empty") );
		}
		
		// find icon for item format
		int suitableRes = GetFormatResourceIcon.getResourceIdOfFormat(context, GetFileFormat.getFileFormat(item));
		fileItem.setText(item);
		imageItem.setImageResource(suitableRes);
		
		return rowView;
	}
}
