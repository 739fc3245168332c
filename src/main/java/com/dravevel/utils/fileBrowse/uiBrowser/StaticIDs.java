/*
 * Holds the resource ids for the list row layout and its views, resolved once by initIDs through
 * MyExtension.AS3_CONTEXT. Both list adapters read these fields when inflating and binding rows,
 * so initIDs must run first, as Main.onCreate does.
 */
package com.dravevel.utils.fileBrowse.uiBrowser;

import com.dravevel.fileBrowser.MyExtension;

public class StaticIDs
{
	public static int				layoutId;
	public static int				fileItem;
	public static int				imageItem;
	public static int				checkItem;
	public static int				detailsSize;
	public static int				detailsModified;
	
	public static void initIDs()
	{
		layoutId = MyExtension.AS3_CONTEXT.getResourceId("layout.com_dravevel_java_list_view");
		// fileItem and imageItem use the "_com_dravevel_" ids, which differ from the detail views'
		// ids below.
		fileItem = MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_com_dravevel_textView1");
		imageItem = MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_com_dravevel_imageView1");
		checkItem = MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_com_dravevel_imageView2");
		detailsSize = MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_textView1");
		detailsModified = MyExtension.AS3_CONTEXT.getResourceId("id.com_dravevel_filebrowse_textView2");
	}
}
