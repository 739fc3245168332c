package com.dravevel.fileBrowser.example;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.dravevel.fileBrowser.MyExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the AIR runtime's part, and no more: loads MyExtension, creates its context, hands it the
 * Activity, calls AirCommand and keeps each status event as "CODE LEVEL".
 */
public class AirRuntime
{
	public final List<String>	statusEvents	= new ArrayList<String>();
	private final FREContext	context;
	
	public AirRuntime(Activity activity)
	{
		FREExtension extension = new MyExtension();
		extension.initialize();
		context = extension.createContext("");
		context.setActivity(activity);
		context.setStatusEventListener((code, level) -> statusEvents.add(code + " " + level));
	}
	
	/**
	 * "true" and "false" go as booleans, the rest as strings.
	 */
	public FREObject call(String... args) throws Exception
	{
		FREObject[] params = new FREObject[args.length];
		for (int i = 0; i < args.length; i++)
		{
			params[i] = args[i].matches("true|false") ? FREObject.newObject(Boolean.parseBoolean(args[i]))
					: FREObject.newObject(args[i]);
		}
		return context.getFunctions().get("AirCommand").call(context, params);
	}
}
