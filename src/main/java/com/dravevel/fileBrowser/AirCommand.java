/*
 * Handles one call from the AIR runtime. It picks an action from the command string in params[0]
 * and reads that action's arguments from the next slots. The three listing commands pass a path
 * and the activity to GetPathFiles and return the resulting names as an AS3 string array.
 * "showDialog" opens either the multi-select or the single-select browser. Conversions translates
 * every value in both directions.
 */
package com.dravevel.fileBrowser;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dravevel.utils.fileBrowse.uiBrowser.Main;
import com.dravevel.utils.fileBrowse.uiBrowser.singleSelect.MainSingle;
import com.dravevel.utils.fileBrowser.GetPathFiles.GetPathFiles;

import java.util.ArrayList;

public class AirCommand implements FREFunction
{	
	@Override
	public FREObject call(FREContext context, FREObject[] params) 
	{
		String command = Conversions.AS3toJavaString(params[0]);
		
		// This is the default result, so an unmatched command, or "showDialog", returns this echo
		// string instead of data.
		FREObject returnValue = Conversions.JavatoAS3String("command is: " + command);

		// These are separate ifs rather than else-ifs, but each compares against a different
		// literal, so at most one branch runs.
		if(command.equals("getDirectoris"))
		{
			String path = Conversions.AS3toJavaString(params[1]);
			
			ArrayList<String> gottenList = GetPathFiles.getPathDirectories(context.getActivity(), path);
			
			returnValue = Conversions.JavatoAS3Array_type_String(gottenList);
		}
		
		if(command.equals("getFiles"))
		{
			String path = Conversions.AS3toJavaString(params[1]);
			
			ArrayList<String> gottenList = GetPathFiles.getPathFiles(context.getActivity(), path);
			
			returnValue = Conversions.JavatoAS3Array_type_String(gottenList);
		}
		
		if(command.equals("getAll"))
		{
			String path = Conversions.AS3toJavaString(params[1]);
			
			ArrayList<String> gottenList = GetPathFiles.getPathList(context.getActivity(), path);
			
			returnValue = Conversions.JavatoAS3Array_type_String(gottenList);
		}
		
		// The dialog reads five more arguments in fixed positions 1 to 5. A boolean that fails to
		// convert reads as false.
		if(command.equals("showDialog"))
		{
			boolean showHidden = Conversions.AS3toJavaBoolean(params[1]);
			String defaultPath = Conversions.AS3toJavaString(params[2]);
			boolean isSingleMode = Conversions.AS3toJavaBoolean(params[3]);
			String cancelButtonText = Conversions.AS3toJavaString(params[4]);
			String okButtonText = Conversions.AS3toJavaString(params[5]);
			
			// When isSingleMode is false or unreadable, the multi-select browser in Main opens.
			if (!isSingleMode)
			{
				Main.onCreate(showHidden, defaultPath, cancelButtonText, okButtonText);
			}
			else
			{
				MainSingle.onCreate(showHidden, defaultPath, cancelButtonText, okButtonText);
			}
		}
		
		return returnValue;
	}
}
