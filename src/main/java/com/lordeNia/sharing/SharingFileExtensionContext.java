/*
 * Maps the names ActionScript calls to the three sharing functions and holds no state of its own,
 * so dispose has nothing to release.
 */
package com.lordeNia.sharing;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class SharingFileExtensionContext
	extends FREContext
{
	/**
	 * The functions that the AIR runtime calls by name.
	 */
	public Map<String, FREFunction> getFunctions()
	{
		// Each call builds a fresh map of new function objects.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("shareFileFromUri", new SharingFileFromUri());
		functions.put("shareFileFromUriMultiple", new SharingFileFromUriMultiple());
		functions.put("getMimeType", new SharingFileGetMimeType());
		return functions;
	}

	public void dispose()
	{
	}
}
