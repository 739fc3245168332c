/*
 * A helper the dialog tests share. open calls AirCommand "showDialog" with the arguments the test
 * gives, and the other methods find views by resource name in the latest dialog. Actions are
 * simulated taps, long taps, clicks and search text. Every action except search idles the main
 * looper afterwards, so queued UI work has run before the test looks at the result.
 */
package com.dravevel.utils.fileBrowse.uiBrowser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.dravevel.fileBrowser.MyExtension;
import com.dravevel.fileBrowser.example.AirRuntime;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the browser dialog through AirCommand showDialog and works it through its views, as a user
 * would.
 */
public class BrowserDialog
{
	/**
	 * Built in a field initializer, so a BrowserDialog can only be created inside a Robolectric
	 * test; each one makes its own runtime, and with it a new AS3_CONTEXT.
	 */
	public final AirRuntime runtime = new AirRuntime(Robolectric.buildActivity(Activity.class).setup().get());
	
	public void open(String showHidden, String path, String singleMode) throws Exception
	{
		// "true" and "false" arrive at AirCommand as booleans, because AirRuntime.call converts
		// them.
		runtime.call("showDialog", showHidden, path, singleMode, "Cancel", "OK");
		idle();
	}
	
	public View view(String id)
	{
		// After a dialog is closed and a new one opened, getLatestDialog returns the new one.
		return ShadowDialog.getLatestDialog().findViewById(MyExtension.AS3_CONTEXT.getResourceId("id." + id));
	}
	
	public ListView list()
	{
		return (ListView) ((ViewGroup) view("com_dravevel_filebrowse_LinearLayout01")).getChildAt(0);
	}
	
	public List<String> rows()
	{
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list().getCount(); i++)
		{
			rows.add(list().getItemAtPosition(i).toString());
		}
		return rows;
	}
	
	/**
	 * The row of that item as the list shows it.
	 */
	public View row(String item)
	{
		// getChildAt counts only the rows on screen, so the item's index is shifted by the first
		// visible position; an item off screen gives null.
		return list().getChildAt(rows().indexOf(item) - list().getFirstVisiblePosition());
	}
	
	public int rowImage(String item, String id)
	{
		ImageView image = (ImageView) row(item).findViewById(MyExtension.AS3_CONTEXT.getResourceId("id." + id));
		// getCreatedFromResId tells which drawable resource the image was set from, to compare
		// with drawable(name).
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}
	
	public int checkBox(String item)
	{
		return rowImage(item, "com_dravevel_filebrowse_com_dravevel_imageView2");
	}
	
	public static int drawable(String name)
	{
		return MyExtension.AS3_CONTEXT.getResourceId("drawable." + name);
	}
	
	public void tap(String item)
	{
		int position = rows().indexOf(item);
		// The position serves as both position and id, as it does for an adapter without stable
		// ids.
		list().performItemClick(row(item), position, position);
		idle();
	}
	
	public void longTap(String item)
	{
		int position = rows().indexOf(item);
		// Calls the list's long-click listener directly, with the same arguments a long press
		// would pass.
		list().getOnItemLongClickListener().onItemLongClick(list(), row(item), position, position);
		idle();
	}
	
	public void click(String id)
	{
		view(id).performClick();
		idle();
	}
	
	public void search(String text)
	{
		((EditText) view("com_dravevel_filebrowse_editText1")).setText(text);
	}
	
	/**
	 * The search filter works on a thread of its own: waits until the rows are the expected ones.
	 */
	public void awaitRows(List<String> expected) throws InterruptedException
	{
		// Polls every 10 ms for up to 5 seconds, idling the looper so posted results land; the
		// closing assertEquals reports the difference if time runs out.
		long end = System.currentTimeMillis() + 5000;
		while (!rows().equals(expected) && System.currentTimeMillis() < end)
		{
			Thread.sleep(10);
			idle();
		}
		assertEquals(expected, rows());
	}
	
	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
}
