/*
 * Captures standard output while GetVersionCode.main runs with no arguments, and expects exactly
 * the version and one line separator; finally restores the original stream even if main throws.
 */
package air.intollogy.photo.editor.effects;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class GetVersionCodeTest
{
	@Test
	public void printsTheVersionAlone()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try
		{
			GetVersionCode.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}
		assertEquals("1.0.7" + System.lineSeparator(), printed.toString());
	}
}
