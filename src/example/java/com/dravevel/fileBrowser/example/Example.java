/*
 * Runs the example as a single Robolectric test from an ordinary main method. main hands the
 * command-line arguments to the test through a system property. The test then builds an Activity
 * and an AirRuntime and sends the arguments to AirCommand. It prints the answer, renders any
 * dialog still showing into a PNG and lists the status events collected meanwhile. The process
 * exit code reports whether the test passed.
 */
package com.dravevel.fileBrowser.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's example: under Robolectric, the Android host, it calls AirCommand with the command
 * line's arguments through AirRuntime and prints what comes back, one array item a line; a dialog
 * left open is written to target/screen.png; then each status event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example
{
	public static void main(String[] args)
	{
		// JUnitCore starts the test without arguments of its own, so they travel joined by
		// newlines; an argument that itself holds a newline would arrive split in two.
		System.setProperty("example.args", String.join("\n", args));
		Result result = new JUnitCore().run(Example.class);
		for (Failure failure : result.getFailures())
		{
			System.err.println(failure.getTrace());
		}
		// Exits 1 when the test failed, after the failure traces have gone to standard error.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
	
	@Test
	public void run() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AirRuntime runtime = new AirRuntime(activity);
		// With no command-line arguments the property is "", and "".split("\n") gives [""], so
		// AirCommand still receives one parameter, an empty string.
		FREObject answer = runtime.call(System.getProperty("example.args").split("\n"));
		if (answer instanceof FREArray)
		{
			FREArray array = (FREArray) answer;
			for (long i = 0; i < array.getLength(); i++)
			{
				System.out.println(array.getObjectAt(i).getAsString());
			}
		}
		else
		{
			System.out.println(answer.getAsString());
		}
		// Runs the work queued on the main looper, so that a dialog the call asked for is actually
		// showing before the check below.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing())
		{
			View screen = dialog.getWindow().getDecorView();
			// The bitmap takes the decor view's laid-out width and height, so the picture covers
			// the whole dialog window.
			Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(picture));
			File png = new File("target/screen.png");
			try (FileOutputStream out = new FileOutputStream(png))
			{
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screen: " + png.getAbsolutePath());
		}
		for (String event : runtime.statusEvents)
		{
			System.out.println(event);
		}
	}
}
