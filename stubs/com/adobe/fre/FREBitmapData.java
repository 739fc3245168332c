// Stand-in for the AIR runtime's API (Adobe's host program can't be had here); see README.
package com.adobe.fre;

import java.nio.ByteBuffer;

/**
 * An ActionScript BitmapData: width * height pixels of 4 bytes each, reachable through getBits
 * only between acquire and release.
 */
public class FREBitmapData extends FREObject
{
	private final byte[]	pixels;
	private boolean			acquired;

	private FREBitmapData(int width, int height, Byte[] fillColor)
	{
		super(null);
		pixels = new byte[width * height * 4];
		for (int i = 0; i < pixels.length; i++)
			pixels[i] = fillColor[i % 4];
	}

	public static FREBitmapData newBitmapData(int width, int height, boolean transparent, Byte[] fillColor)
			throws FREASErrorException, FREWrongThreadException
	{
		return new FREBitmapData(width, height, fillColor);
	}

	public void acquire()
	{
		acquired = true;
	}

	public ByteBuffer getBits()
	{
		if (!acquired)
			throw new IllegalStateException("not acquired");
		return ByteBuffer.wrap(pixels);
	}

	public void release()
	{
		acquired = false;
	}
}
