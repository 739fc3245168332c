/*
 * Entry point for the AIR runtime. It builds a MyContext and publishes it through a static field
 * so other code can reach it.
 */
package com.dravevel.fileBrowser;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MyExtension implements FREExtension
{
	public static FREContext AS3_CONTEXT;
	
	@Override
	public FREContext createContext(String contextType) 
	{
		AS3_CONTEXT = new MyContext();//create the context
		return AS3_CONTEXT;
	}

	@Override
	public void dispose() 
	{
		// createContext must have run first, otherwise AS3_CONTEXT is null here.
		AS3_CONTEXT.dispose();
		AS3_CONTEXT = null;
	}

	@Override
	public void initialize() {
		
	}
}
