// Stand-in for the AIR runtime's API (Adobe's host program can't be had here); see README.
package com.adobe.fre;

import java.util.ArrayList;
import java.util.Collections;

/**
 * An ActionScript Array of FREObjects.
 */
public class FREArray extends FREObject
{
	private final ArrayList<FREObject> items;

	private FREArray(int length)
	{
		super(null);
		items = new ArrayList<FREObject>(Collections.<FREObject>nCopies(length, null));
	}

	public static FREArray newArray(int length) throws FREASErrorException, FREWrongThreadException
	{
		return new FREArray(length);
	}

	public long getLength() throws FREInvalidObjectException, FREWrongThreadException
	{
		return items.size();
	}

	public FREObject getObjectAt(long index) throws FREInvalidObjectException, FREWrongThreadException
	{
		return items.get((int) index);
	}

	public void setObjectAt(long index, FREObject value)
			throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		items.set((int) index, value);
	}
}
