/*
 * Opens the Android share sheet for one file given as a URI string. The MIME type comes from the
 * content resolver, and the optional subject and message arguments are added only when they are
 * not null. The function returns null whether or not sharing starts.
 */
package com.lordeNia.sharing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class SharingFileFromUri implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Activity activity = context.getActivity();
		Context ctx = activity.getApplicationContext();
		
		String file = "";
		String subject = null;
		String message = null;
		
		try {
			file = args[0].getAsString();
			subject = args[1] != null ? args[1].getAsString() : null;
			message = args[2] != null ? args[2].getAsString() : null;
		} catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e) { return null; }

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		final Uri data = Uri.parse(file);
		// The resolver returns null for a URI it has no type for, so the intent is then sent with
		// no type.
		String mimeType = ctx.getContentResolver().getType(data);		
		intent.setType(mimeType);
		// Lets the app the user picks read the content URI without holding its own permission.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.putExtra(Intent.EXTRA_STREAM, data);
		if(subject != null)
		{
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		}
		if(message != null)
		{
			intent.putExtra(Intent.EXTRA_TEXT, message);
		}
		
		// Wrapping the intent in a chooser shows the picker every time instead of using a saved
		// default app.
		activity.startActivity(Intent.createChooser(intent, "Share File"));
		
		return null;
	}
	
}
