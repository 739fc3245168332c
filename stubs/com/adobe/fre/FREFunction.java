// Stand-in for the AIR runtime's API (Adobe's host program can't be had here); see README.
package com.adobe.fre;

/**
 * A function the extension's context offers to the application; the runtime calls it by name.
 */
public interface FREFunction
{
	public FREObject call(FREContext context, FREObject[] params);
}
