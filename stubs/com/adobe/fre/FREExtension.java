// Stand-in for the AIR runtime's API (Adobe's host program can't be had here); see README.
package com.adobe.fre;

/**
 * What the runtime loads: initialize first, then createContext, and dispose when it unloads.
 */
public interface FREExtension
{
	public void initialize();

	public FREContext createContext(String contextType);

	public void dispose();
}
