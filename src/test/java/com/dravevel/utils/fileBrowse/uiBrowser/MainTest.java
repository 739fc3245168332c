/*
 * Exercises the multi-select browser dialog as a user would. setUp builds a temporary tree: 30
 * folders f10 to f39 make the root list long, and "sub" holds a.jpg, a 2048-byte b.txt, s.xyz and
 * a hidden file. Each test opens the dialog through BrowserDialog and checks rows, row images,
 * texts or the status events the runtime collected. OK sends "RESULT" with the picked full paths
 * in the order they were picked. Cancel, or OK with nothing picked, sends "STATUS CANCELED".
 */
package com.dravevel.utils.fileBrowse.uiBrowser;

import static com.dravevel.utils.fileBrowse.uiBrowser.BrowserDialog.drawable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	@Rule
	public TemporaryFolder	folder	= new TemporaryFolder();
	private BrowserDialog	browser;
	private String			root;
	private String			sub;
	
	@Before
	public void setUp() throws Exception
	{
		// Two-digit names keep name order the same as number order, so f30 lands at a known row.
		for (int i = 10; i < 40; i++)
		{
			folder.newFolder("f" + i);
		}
		folder.newFolder("sub");
		folder.newFile("sub/a.jpg");
		// 2048 zero bytes, which the details row shows as "2Kb".
		Files.write(folder.newFile("sub/b.txt").toPath(), new byte[2048]);
		folder.newFile("sub/s.xyz");
		folder.newFile("sub/.hidden");
		// root ends in "/", as a browsing path does, so expected full paths are simply root +
		// name.
		root = folder.getRoot().getPath() + "/";
		sub = root + "sub/";
		browser = new BrowserDialog();
	}
	
	@Test
	public void picksTwoFilesAndOkSendsTheirFullPaths() throws Exception
	{
		browser.open("false", root, "false");
		// Picking after moving into sub checks that the sent paths use the folder the pick was
		// made in.
		browser.tap("sub>");
		browser.tap("a.jpg");
		browser.tap("b.txt");
		browser.click("com_dravevel_filebrowse_button2");
		// The event's level lists the full paths, comma-separated without spaces, inside brackets.
		assertEquals(Arrays.asList("RESULT [" + sub + "a.jpg," + sub + "b.txt]"), browser.runtime.statusEvents);
	}
	
	@Test
	public void cancelSendsCanceled() throws Exception
	{
		browser.open("false", sub, "false");
		browser.tap("a.jpg");
		browser.click("com_dravevel_filebrowse_button1");
		assertEquals(Arrays.asList("STATUS CANCELED"), browser.runtime.statusEvents);
	}
	
	@Test
	public void aSecondTapUnpicksAndOkWithNothingPickedSendsCanceled() throws Exception
	{
		browser.open("false", sub, "false");
		assertEquals(drawable("checkbox_empty"), browser.checkBox("a.jpg"));
		browser.tap("a.jpg");
		assertEquals(drawable("checkbox_enabled"), browser.checkBox("a.jpg"));
		browser.tap("a.jpg");
		assertEquals(drawable("checkbox_empty"), browser.checkBox("a.jpg"));
		browser.click("com_dravevel_filebrowse_button2");
		assertEquals(Arrays.asList("STATUS CANCELED"), browser.runtime.statusEvents);
	}
	
	@Test
	public void upGoesBackToTheRowYouCameFrom() throws Exception
	{
		browser.open("false", root, "false");
		// "<..>" is row 0 and f10 is row 1, so f30 is row 21.
		browser.tap("f30>");
		assertEquals(root + "f30/", text("com_dravevel_filebrowse_TextView01"));
		// f30 is empty, so only "<..>" is listed.
		assertEquals(Arrays.asList("<..>"), browser.rows());
		browser.tap("<..>");
		assertEquals(root, text("com_dravevel_filebrowse_TextView01"));
		// Back at root, the list is scrolled so the row that was tapped, 21, is the first one
		// shown.
		assertEquals(21, browser.list().getFirstVisiblePosition());
	}
	
	@Test
	public void theSearchFilterStaysInTheNextFolderAndClearEmptiesIt() throws Exception
	{
		browser.open("false", root, "false");
		browser.search("s");
		browser.awaitRows(Arrays.asList("sub>"));
		browser.tap("sub>");
		// The search text is kept when moving into sub, so only s.xyz passes; "<..>" is filtered
		// out as well.
		browser.awaitRows(Arrays.asList("s.xyz"));
		// This image clears the search text, and the full listing comes back with "<..>" first.
		browser.click("com_dravevel_filebrowse_imageView1");
		assertEquals("", text("com_dravevel_filebrowse_editText1"));
		browser.awaitRows(Arrays.asList("<..>", "a.jpg", "b.txt", "s.xyz"));
	}
	
	@Test
	public void aLongTapShowsAndHidesSizeAndDate() throws Exception
	{
		browser.open("false", sub, "false");
		browser.longTap("b.txt");
		View row = browser.row("b.txt");
		// The detail views are found by StaticIDs values rather than by resource name.
		assertEquals("Size : 2Kb", rowText(row, StaticIDs.detailsSize));
		assertTrue(rowText(row, StaticIDs.detailsModified).startsWith("Modified : "));
		browser.longTap("b.txt");
		// The row is looked up again because redrawing the item can rebuild its view.
		assertEquals(View.GONE, browser.row("b.txt").findViewById(StaticIDs.detailsSize).getVisibility());
	}
	
	@Test
	public void thePickedFilesViewListsFullPathsAndATapThereUnpicks() throws Exception
	{
		browser.open("false", sub, "false");
		browser.tap("a.jpg");
		browser.tap("b.txt");
		// This button switches the list to the picked files as full paths; clicking it again
		// returns to the folder.
		browser.click("com_dravevel_filebrowse_imageButton1");
		assertEquals(Arrays.asList(sub + "a.jpg", sub + "b.txt"), browser.rows());
		// In that view rows are full paths, and tapping one unpicks it.
		browser.tap(sub + "a.jpg");
		assertEquals(Arrays.asList(sub + "b.txt"), browser.rows());
		browser.click("com_dravevel_filebrowse_imageButton1");
		assertEquals(drawable("checkbox_empty"), browser.checkBox("a.jpg"));
		browser.click("com_dravevel_filebrowse_button2");
		assertEquals(Arrays.asList("RESULT [" + sub + "b.txt]"), browser.runtime.statusEvents);
	}
	
	@Test
	public void hiddenEntriesShowOnlyWithShowHidden() throws Exception
	{
		browser.open("false", sub, "false");
		assertFalse(browser.rows().contains(".hidden"));
		// The first dialog is closed with Cancel before the second is opened with showHidden set.
		browser.click("com_dravevel_filebrowse_button1");
		browser.open("true", sub, "false");
		// ".hidden" sorts before the other names because '.' comes before letters, while "<..>"
		// still leads.
		assertEquals(Arrays.asList("<..>", ".hidden", "a.jpg", "b.txt", "s.xyz"), browser.rows());
	}
	
	@Test
	public void aRowShowsItsTypeIcon() throws Exception
	{
		browser.open("false", sub, "false");
		String icon = "com_dravevel_filebrowse_com_dravevel_imageView1";
		assertEquals(drawable("jpg"), browser.rowImage("a.jpg", icon));
		// An extension without its own icon gets a_blank, and "<..>" gets the folder icon.
		assertEquals(drawable("a_blank"), browser.rowImage("s.xyz", icon));
		assertEquals(drawable("my_projects_folder"), browser.rowImage("<..>", icon));
	}
	
	private String text(String id)
	{
		return ((TextView) browser.view(id)).getText().toString();
	}
	
	private static String rowText(View row, int id)
	{
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
