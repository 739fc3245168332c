// Stand-in for the AIR runtime's API (Adobe's host program can't be had here); see README.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * The extension fills getFunctions and dispose; the host hands in the Activity and takes the
 * status events.
 */
public abstract class FREContext
{
	private Activity						activity;
	private BiConsumer<String, String>		statusEventListener;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	public void setStatusEventListener(BiConsumer<String, String> listener)
	{
		statusEventListener = listener;
	}

	/**
	 * Resolves "type.name", e.g. "layout.main", through the Activity's resources; 0 when none.
	 */
	public int getResourceId(String typeAndName)
	{
		int dot = typeAndName.indexOf('.');
		return activity.getResources().getIdentifier(typeAndName.substring(dot + 1),
				typeAndName.substring(0, dot), activity.getPackageName());
	}

	/**
	 * Hands the event to the host at once, so the host sees events in the order they are sent.
	 */
	public void dispatchStatusEventAsync(String code, String level)
	{
		if (statusEventListener != null)
			statusEventListener.accept(code, level);
	}
}
