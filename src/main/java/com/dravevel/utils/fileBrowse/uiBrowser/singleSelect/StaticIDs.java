/*
 * Looks up resource ids by name through MyExtension.AS3_CONTEXT.getResourceId and caches them in
 * static fields for SelectedListAdapter's row layout and its views. Until initIDs runs, every
 * field is 0, so it must be called before any row is drawn.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

import com.dravevel.fileBrowser.MyExtension;

public class StaticIDs
{
	public static int layoutId;
	public static int fileItem;
	public static int imageItem;
	public static int checkItem;
	public static int detailsSize;
	public static int detailsModified;
	
	public static void initIDs ()
	{
		// The same layout name updateAdapter passes to the adapter constructor.
		layoutId = MyExtension.AS3_CONTEXT.getResourceId("layout.com_dravevel_java_list_view");
		fileItem = MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_com_dravevel_textView1");
		imageItem = MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_com_dravevel_imageView1");
		checkItem = MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_com_dravevel_imageView2");
		detailsSize = MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_textView1");
		detailsModified = MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_textView2");
	}
}
