/*
 * Gives the host its function table: the host looks AirCommand up by name in the map that
 * getFunctions returns.
 */
package com.dravevel.fileBrowser;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * The extension's context: AirCommand is its one function.
 */
public class MyContext extends FREContext
{
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		// A new map and a new AirCommand are built on every call; dispose has nothing to free.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("AirCommand", new AirCommand());
		return functions;
	}

	@Override
	public void dispose()
	{
	}
}
