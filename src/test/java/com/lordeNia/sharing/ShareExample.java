/*
 * Runs one sharing function from the command line inside a Robolectric activity and prints what it
 * produced. The function name and comma-separated arguments come from system properties and are
 * wrapped as FREObjects. The call goes through the same name table the runtime uses. It then
 * prints the returned string, if any, and the send intent found inside the first activity the call
 * started.
 */
package com.lordeNia.sharing;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

// Does the AIR runtime's part; see README.
@RunWith(RobolectricTestRunner.class)
public class ShareExample
{
	@Test
	public void run() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREContext context = new SharingFileExtension().createContext(null);
		context.setActivity(activity);
		String function = System.getProperty("function");
		// A limit of -1 keeps trailing empty fields, so "x,," gives three arguments. With no args
		// property, the result is one empty argument.
		String[] given = System.getProperty("args", "").split(",", -1);
		FREObject[] args = new FREObject[given.length];
		for(int i = 0; i < given.length; i++)
		{
			// An empty field becomes a null argument, which is how an optional parameter is left
			// out.
			args[i] = given[i].isEmpty() ? null : FREObject.newObject(given[i]);
		}
		// The function property must be set. For the multiple variant, the first field is a
		// semicolon list, so "a;b" is replaced by an FREArray of two strings.
		if(function.equals("shareFileFromUriMultiple"))
		{
			args[0] = new FREArray(Arrays.stream(given[0].split(";")).map(FREObject::newObject).toArray(FREObject[]::new));
		}
		FREObject result = context.getFunctions().get(function).call(context, args);
		if(result != null)
		{
			System.out.println("result: " + result.getAsString());
		}
		// Returns null when the call started nothing. Otherwise the real send intent is read from
		// the wrapper's EXTRA_INTENT.
		Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
		if(chooser != null)
		{
			Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
			// Reading EXTRA_STREAM through getExtras prints either a single Uri or a list,
			// whichever the function stored.
			System.out.println("action: " + intent.getAction() + "\ntype: " + intent.getType()
				+ "\nstreams: " + intent.getExtras().get(Intent.EXTRA_STREAM)
				+ "\nsubject: " + intent.getStringExtra(Intent.EXTRA_SUBJECT)
				+ "\ntext: " + intent.getStringExtra(Intent.EXTRA_TEXT));
		}
	}
}
