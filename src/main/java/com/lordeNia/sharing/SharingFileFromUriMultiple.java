/*
 * Opens the Android share sheet for several files at once. The first argument is an array of URI
 * strings. Optional subject, message and MIME type arguments follow, and each is used only when it
 * is not null. No MIME type is looked up here, so the caller's type or a wildcard is sent.
 */
package com.lordeNia.sharing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.util.ArrayList;

public class SharingFileFromUriMultiple implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		Activity activity = context.getActivity();
		
		String subject = null;
		String message = null;
		String mimeType = null;
		ArrayList<Uri> uris = new ArrayList<Uri>();
		
		try
		{
			FREArray arr = (FREArray)args[0];
			// Each element is parsed as a URI in array order, so the stream list matches the
			// caller's order.
			for(int i=0; i<arr.getLength(); i++)
			{
				uris.add(Uri.parse(arr.getObjectAt(i).getAsString()));
			}
			
			subject = args[1] != null ? args[1].getAsString() : null;
			message = args[2] != null ? args[2].getAsString() : null;
			mimeType = args[3] != null ? args[3].getAsString() : null;
		}
		catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e){ return null; }

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND_MULTIPLE);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		// Without a caller type the wildcard lets apps for any file type offer to receive the
		// batch.
		intent.setType(mimeType != null ? mimeType : "*/*");
		if(subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		if(message != null) intent.putExtra(Intent.EXTRA_TEXT, message);
		
		activity.startActivity(Intent.createChooser(intent, "Share File"));
		
		return null;
	}
	
}
