/*
 * Entry point for the native extension: each createContext call builds a new
 * SharingFileExtensionContext, and initialize and dispose do nothing.
 */
package com.lordeNia.sharing;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SharingFileExtension
	implements FREExtension
{
	public FREContext createContext(String extId)
	{
		return new SharingFileExtensionContext();
	}

	public void dispose()
	{
	}

	public void initialize()
	{
	}
}
