/*
 * Drives AirCommand through AirRuntime in the same way the host does, against a temporary folder
 * holding two subfolders and two files. call turns the returned array into a Java list. The tests
 * cover three listing commands, paths that cannot be listed and an unknown command. The first test
 * loads and disposes the extension directly.
 */
package com.dravevel.fileBrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.dravevel.fileBrowser.example.AirRuntime;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AirCommandTest
{
	@Rule
	public TemporaryFolder	folder	= new TemporaryFolder();
	private AirRuntime		runtime;
	private String			path;
	
	@Before
	public void setUp() throws Exception
	{
		// The entries are created out of alphabetical order ("b" before "a", "z.txt" before
		// "c.jpg"), so the expected lists prove that the results are sorted.
		folder.newFolder("b");
		folder.newFolder("a");
		folder.newFile("z.txt");
		folder.newFile("c.jpg");
		path = folder.getRoot().getPath();
		runtime = new AirRuntime(Robolectric.buildActivity(Activity.class).setup().get());
	}
	
	private List<String> call(String... args) throws Exception
	{
		return Conversions.AS3toJavaArray_type_String(runtime.call(args));
	}
	
	@Test
	public void runtimeLoadsAndDisposesTheExtension()
	{
		MyExtension extension = new MyExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		assertTrue(context instanceof MyContext);
		// createContext publishes its context in the static MyExtension.AS3_CONTEXT, and dispose
		// sets it back to null; resource lookups elsewhere read it.
		assertSame(context, MyExtension.AS3_CONTEXT);
		assertTrue(context.getFunctions().get("AirCommand") instanceof AirCommand);
		extension.dispose();
		assertNull(MyExtension.AS3_CONTEXT);
	}
	
	@Test
	public void getDirectorisListsTheSubFolders() throws Exception
	{
		assertEquals(Arrays.asList("a", "b"), call("getDirectoris", path));
	}
	
	@Test
	public void getFilesListsTheFiles() throws Exception
	{
		assertEquals(Arrays.asList("c.jpg", "z.txt"), call("getFiles", path));
	}
	
	@Test
	public void getAllListsFoldersThenFiles() throws Exception
	{
		assertEquals(Arrays.asList("a", "b", "c.jpg", "z.txt"), call("getAll", path));
	}
	
	@Test
	public void aPathThatCannotBeListedGivesAnEmptyArray() throws Exception
	{
		assertEquals(Arrays.asList(), call("getAll", path + "/missing"));
		// A file's path counts as one that cannot be listed, just like a missing path.
		assertEquals(Arrays.asList(), call("getDirectoris", path + "/z.txt"));
	}
	
	@Test
	public void anUnknownCommandIsEchoed() throws Exception
	{
		// An unknown command returns a string rather than an array, so it is read with
		// AS3toJavaString.
		assertEquals("command is: rename", Conversions.AS3toJavaString(runtime.call("rename", path)));
	}
}
