/*
 * Exercises the dialog in single-select mode, opened in setUp on a temporary folder holding a.jpg,
 * b.txt and s.xyz. Picking another file drops the earlier pick, and picking the same file again
 * leaves nothing picked. A tap in the picked-files view unpicks. OK with nothing picked sends
 * "STATUS CANCELED". The last test checks that a search left in a closed dialog does not filter
 * the next one.
 */
package com.dravevel.utils.fileBrowse.uiBrowser.singleSelect;

import static com.dravevel.utils.fileBrowse.uiBrowser.BrowserDialog.drawable;
import static org.junit.Assert.assertEquals;

import com.dravevel.utils.fileBrowse.uiBrowser.BrowserDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainSingleTest
{
	@Rule
	public TemporaryFolder	folder	= new TemporaryFolder();
	private BrowserDialog	browser;
	private String			path;
	
	@Before
	public void setUp() throws Exception
	{
		folder.newFile("a.jpg");
		folder.newFile("b.txt");
		folder.newFile("s.xyz");
		path = folder.getRoot().getPath() + "/";
		browser = new BrowserDialog();
		// The third argument, "true", selects single mode and reaches AirCommand as a boolean.
		browser.open("false", path, "true");
	}
	
	@Test
	public void pickingAnotherFileReplacesThePickAndOkSendsIt() throws Exception
	{
		browser.tap("a.jpg");
		browser.tap("b.txt");
		// Picking b.txt cleared a.jpg's checkbox without a tap on a.jpg.
		assertEquals(drawable("checkbox_empty"), browser.checkBox("a.jpg"));
		assertEquals(drawable("checkbox_enabled"), browser.checkBox("b.txt"));
		browser.click("com_dravevel_filebrowse_button2");
		assertEquals(Arrays.asList("RESULT [" + path + "b.txt]"), browser.runtime.statusEvents);
	}
	
	@Test
	public void pickingTheSameFileTwiceLeavesNoneAndOkSendsCanceled() throws Exception
	{
		browser.tap("a.jpg");
		browser.tap("a.jpg");
		assertEquals(drawable("checkbox_empty"), browser.checkBox("a.jpg"));
		browser.click("com_dravevel_filebrowse_button2");
		assertEquals(Arrays.asList("STATUS CANCELED"), browser.runtime.statusEvents);
	}
	
	@Test
	public void aTapInThePickedFilesViewUnpicks() throws Exception
	{
		browser.tap("a.jpg");
		browser.click("com_dravevel_filebrowse_imageButton1");
		assertEquals(Arrays.asList(path + "a.jpg"), browser.rows());
		browser.tap(path + "a.jpg");
		// Unpicking the only file leaves the picked-files view empty.
		assertEquals(Arrays.asList(), browser.rows());
		browser.click("com_dravevel_filebrowse_imageButton1");
		assertEquals(drawable("checkbox_empty"), browser.checkBox("a.jpg"));
		browser.click("com_dravevel_filebrowse_button2");
		assertEquals(Arrays.asList("STATUS CANCELED"), browser.runtime.statusEvents);
	}
	
	@Test
	public void aDialogOpenedAfterOneClosedWithASearchListsItsFolderUnfiltered() throws Exception
	{
		// The full listing of the temporary folder, with "<..>" leading.
		List<String> all = Arrays.asList("<..>", "a.jpg", "b.txt", "s.xyz");
		browser.search("s");
		browser.awaitRows(Arrays.asList("s.xyz"));
		// Cancel closes the dialog while its search "s" is still active.
		browser.click("com_dravevel_filebrowse_button1");
		browser.open("false", path, "true");
		// a filter left over would come from the filter's own thread: give it the time
		for (int i = 0; i < 30; i++)
		{
			Thread.sleep(10);
			BrowserDialog.idle();
		}
		// The new dialog shows every row, so the earlier search did not carry over.
		assertEquals(all, browser.rows());
	}
}
