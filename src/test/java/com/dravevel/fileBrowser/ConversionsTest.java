/*
 * Checks Conversions in both directions: values survive a trip to ActionScript and back, and
 * reading a value as the wrong type gives false or null rather than an exception. A Bitmap is
 * turned into BitmapData with the same pixel bytes.
 */
package com.dravevel.fileBrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREBitmapData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConversionsTest
{
	@Test
	public void valuesGoToAS3AndBack() throws Exception
	{
		assertEquals("a b", Conversions.AS3toJavaString(Conversions.JavatoAS3String("a b")));
		assertEquals(true, Conversions.AS3toJavaBoolean(Conversions.JavatoAS3Boolean(true)));
		assertEquals(Integer.valueOf(-7), Conversions.AS3toJavaInteger(Conversions.JavatoAS3Integer(-7)));
		assertEquals(2.5, Conversions.AS3toJavaDouble(Conversions.JavatoAS3Double(2.5)), 0);
		// The list includes an empty string and one with a space, to show that neither is dropped
		// or split.
		ArrayList<String> strings = new ArrayList<String>(Arrays.asList("x", "", "y z"));
		assertEquals(strings, Conversions.AS3toJavaArray_type_String(Conversions.JavatoAS3Array_type_String(strings)));
		FREArray ints = FREArray.newArray(2);
		ints.setObjectAt(0, Conversions.JavatoAS3Integer(3));
		ints.setObjectAt(1, Conversions.JavatoAS3Integer(-1));
		assertEquals(Arrays.asList(3, -1), Conversions.AS3toJavaArray_type_Integer(ints));
	}
	
	@Test
	public void aValueOfAnotherTypeReadsAsFalseOrNull()
	{
		// A string "true" does not read as a boolean true, and "1" does not read as an integer: no
		// conversion happens between types.
		assertFalse(Conversions.AS3toJavaBoolean(Conversions.JavatoAS3String("true")));
		assertNull(Conversions.AS3toJavaInteger(Conversions.JavatoAS3String("1")));
		assertNull(Conversions.AS3toJavaString(Conversions.JavatoAS3Integer(1)));
		assertNull(Conversions.AS3toJavaDouble(Conversions.JavatoAS3String("1.5")));
	}
	
	@Test
	public void aBitmapBecomesBitmapDataOfItsSizeAndPixels()
	{
		Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		// Only pixel (2,1) is set and the rest stay zero, so comparing whole buffers checks where
		// the color lands as well as its bytes.
		bitmap.setPixel(2, 1, Color.argb(255, 10, 20, 30));
		FREBitmapData data = Conversions.javaToAs3Bitmap(bitmap);
		// getBits throws IllegalStateException unless acquire has run first.
		data.acquire();
		// 3 × 2 pixels × 4 bytes gives 24 bytes.
		ByteBuffer pixels = ByteBuffer.allocate(3 * 2 * 4);
		bitmap.copyPixelsToBuffer(pixels);
		// copyPixelsToBuffer leaves the position at the end; rewind brings it back to 0, because
		// ByteBuffer.equals compares only the remaining bytes.
		assertEquals(pixels.rewind(), data.getBits());
	}
}
