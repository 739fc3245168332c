/*
 * Static helpers move values between Java and the AIR runtime's FREObject wrappers: strings,
 * booleans, numbers, string and integer arrays, and Android bitmaps. Each helper catches the
 * runtime's checked exceptions and returns a fallback instead of throwing. That fallback is null
 * for objects and numbers, false for booleans, and a partly filled list or array when an element
 * fails. The array helpers call the scalar helpers for each element.
 */
package com.dravevel.fileBrowser;

import android.graphics.Bitmap;

import com.adobe.fre.FREASErrorException;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class Conversions
{
	public static FREObject JavatoAS3String(String msg)
	{
		// This stays null when newObject throws FREWrongThreadException, so the caller gets null
		// rather than an exception.
		FREObject as3String = null;
		try {
			as3String = FREObject.newObject(msg);
		} catch (FREWrongThreadException e) {}
		
		return as3String;
	}
	
	public static FREObject JavatoAS3Boolean(Boolean msg)
	{
		FREObject as3Boolean = null;
		try {
			// msg must not be null, because the unboxing here is outside any catch for
			// NullPointerException.
			as3Boolean = FREObject.newObject(msg.booleanValue());
		} catch (FREWrongThreadException e) {}
		
		return as3Boolean;
	}
	
	public static FREObject JavatoAS3Integer(int number)
	{
		FREObject as3Integer = null;
		try {
			as3Integer = FREObject.newObject(number);
		} catch (FREWrongThreadException e) {}
		
		return as3Integer;
	}
	
	public static FREObject JavatoAS3Double(double number)
	{
		FREObject as3Double = null;
		try {
			as3Double = FREObject.newObject(number);
		} catch (FREWrongThreadException e) {}
		
		return as3Double;
	}
	
	// Array of Strings
	public static FREArray JavatoAS3Array_type_String(ArrayList<String> lst)
	{
		FREArray as3Array = null;
		
		// lst must be non-null, since its size is read before the try. The AS3 array is sized up
		// front and filled by index, so ["a","b"] becomes length 2 with "a" at 0.
		int lng = lst.size();
		try {
			as3Array = FREArray.newArray(lng);
			for (int i = 0; i < lng; i++)
			{
				String currStr = lst.get(i);
				FREObject objString = FREObject.newObject(currStr);
				
				try {
					as3Array.setObjectAt(i, objString);
				} 
				catch (FREInvalidObjectException e) {} 
				catch (FRETypeMismatchException e) {}
			}
		} catch (IllegalStateException e1) {} 
		catch (FREASErrorException e1) {} 
		catch (FREWrongThreadException e1) {}
		
		return as3Array;
	}
	
	public static String AS3toJavaString(FREObject message)
	{
		String msg = null;

		try 
		{
			msg = message.getAsString();
		} 
		catch (IllegalStateException e) {}
		catch (FRETypeMismatchException e) {} 
		catch (FREInvalidObjectException e) {} 
		catch (FREWrongThreadException e) {}
		
		return msg;
	}
	
	public static Integer AS3toJavaInteger(FREObject message)
	{
		Integer msg = null;

		try 
		{
			msg = message.getAsInt();
		} 
		catch (IllegalStateException e) {}
		catch (FRETypeMismatchException e) {} 
		catch (FREInvalidObjectException e) {} 
		catch (FREWrongThreadException e) {}
		
		return msg;
	}
	
	public static Double AS3toJavaDouble(FREObject message)
	{
		Double msg = null;

		try 
		{
			msg = message.getAsDouble();
		} 
		catch (IllegalStateException e) {}
		catch (FRETypeMismatchException e) {} 
		catch (FREInvalidObjectException e) {} 
		catch (FREWrongThreadException e) {}
		
		return msg;
	}
	
	public static Boolean AS3toJavaBoolean(FREObject message)
	{
		// This starts at false, not null, so a failed read reports false, whereas the integer and
		// double readers return null.
		Boolean msg = false;

		try 
		{
			msg = message.getAsBool();
		} 
		catch (IllegalStateException e) {}
		catch (FRETypeMismatchException e) {} 
		catch (FREInvalidObjectException e) {} 
		catch (FREWrongThreadException e) {}
		
		return msg;
	}
	
	// Array of Strings
	public static ArrayList<String> AS3toJavaArray_type_String( FREObject message)
	{
		// The cast is outside the try, so a non-array argument throws ClassCastException to the
		// caller.
		FREArray myArr = (FREArray)message;
		ArrayList<String> lst = new ArrayList<String>();
		
		try 
		{
			// An element that fails to convert is added as null, so list indexes stay aligned with
			// the AS3 array.
			for (int i = 0; i < myArr.getLength(); i++)
			{
				FREObject obj = myArr.getObjectAt(i);
				String str = AS3toJavaString(obj);
				lst.add(str);
			}
		} 
		catch (FREInvalidObjectException e) {} 
		catch (FREWrongThreadException e) {}
		
		return lst;
	}
	
	// Array of Integers
	public static ArrayList<Integer> AS3toJavaArray_type_Integer( FREObject message)
	{
		FREArray myArr = (FREArray)message;
		ArrayList<Integer> lst = new ArrayList<Integer>();
		
		try 
		{
			for (int i = 0; i < myArr.getLength(); i++)
			{
				FREObject obj = myArr.getObjectAt(i);
				// A non-numeric element becomes a null entry rather than being skipped.
				Integer intValue = AS3toJavaInteger(obj);
				lst.add(intValue);
			}
		} 
		catch (FREInvalidObjectException e) {} 
		catch (FREWrongThreadException e) {}
		
		return lst;
	}

    public static FREBitmapData javaToAs3Bitmap(Bitmap bitmap)
    {
        FREBitmapData freBitmapData = null;

        try
        {
            ByteArrayOutputStream pngStream = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngStream);

            Byte[] fillColor = new Byte[4];

            fillColor[0] = 0x0F;
            fillColor[1] = 0x0F;
            fillColor[2] = 0x0F;
            fillColor[3] = 0x0F;

            // The new bitmap is created with the source's width and height and transparency
            // enabled. fillColor is its initial fill before the pixels are overwritten.
            freBitmapData = FREBitmapData.newBitmapData(
                bitmap.getWidth(),
                bitmap.getHeight(),
                true,
                fillColor);

            // The pixel buffer from getBits is only usable between acquire and release.
            freBitmapData.acquire();

            bitmap.copyPixelsToBuffer(freBitmapData.getBits());

            freBitmapData.release();
        }
        catch(Exception e)
        {
        }
        return freBitmapData;
    }
}
