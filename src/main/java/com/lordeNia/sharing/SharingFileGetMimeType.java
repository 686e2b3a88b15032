/*
 * Returns the MIME type of a file path or content URI as a string, or null when no type can be
 * found. Content URIs are looked up through the content resolver, and any other string is matched
 * by the extension of its last path part.
 */
package com.lordeNia.sharing;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.io.File;
import java.net.URLConnection;

public class SharingFileGetMimeType implements FREFunction {

	public FREObject call(FREContext context, FREObject[] args) {
		Activity activity = context.getActivity();
		Context ctx = activity.getApplicationContext();

		String file = "";
		try {
			file = args[0].getAsString();
		} catch (FRETypeMismatchException e) {
		} catch (FREInvalidObjectException e) {
		} catch (FREWrongThreadException e) {
		}

		FREObject ret = null;
		String mimeType = null;

		// Plain paths are guessed from the file name, content URIs are asked from the resolver
		if(file.indexOf("content://") != 0)
		{
			// Only the name after the last separator is passed. For example, /sdcard/a.png becomes
			// a.png, which maps to image/png, and an unknown extension gives null.
			mimeType = URLConnection.guessContentTypeFromName(new File(file).getName());
		}
		else
		{
			final Uri data = Uri.parse(file);
			mimeType = ctx.getContentResolver().getType(data);
		}


		try
		{
			ret = FREObject.newObject(mimeType);
		}
		catch (Exception e) {
		}

		return ret;
	}

}
