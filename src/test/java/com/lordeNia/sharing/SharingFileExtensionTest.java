/*
 * Exercises the three sharing functions through the context's name table in Robolectric. A fake
 * content provider is registered under authority "docs". Each test gets a fresh activity and
 * context from setUp. Shares are inspected by pulling the inner send intent out of the activity
 * that the function started.
 */
package com.lordeNia.sharing;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SharingFileExtensionTest
{
	// Stands for another app's provider.
	public static class DocsProvider extends ContentProvider
	{
		public boolean onCreate() { return true; }
		/**
		 * Reports application/pdf for any URI. The methods below are no-ops returning null or 0.
		 */
		public String getType(Uri uri) { return "application/pdf"; }
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	private static final Uri DOC = Uri.parse("content://docs/a.pdf");
	private Activity activity;
	private FREContext context;

	@Before
	public void setUp()
	{
		Robolectric.setupContentProvider(DocsProvider.class, "docs");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = new SharingFileExtension().createContext(null);
		// The context must know this activity, because shared() reads the intents started on it.
		context.setActivity(activity);
	}

	private FREObject call(String name, FREObject... args)
	{
		// An unregistered name makes get return null, so the call throws NullPointerException.
		return context.getFunctions().get(name).call(context, args);
	}

	private Intent shared()
	{
		// getNextStartedActivity removes the intent it returns, so each share must be read once,
		// in order.
		return Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
	}

	@Test
	public void getMimeTypeReadsNameOrProvider() throws Exception
	{
		// Three cases: a ".png" path gives image/png, a content URI gives the provider's type, and
		// a path with no extension gives null.
		assertEquals("image/png", call("getMimeType", FREObject.newObject("/sdcard/a/photo.png")).getAsString());
		assertEquals("application/pdf", call("getMimeType", FREObject.newObject(DOC.toString())).getAsString());
		assertNull(call("getMimeType", FREObject.newObject("/sdcard/a/notes")).getAsString());
	}

	@Test
	public void shareFileFromUriSendsTheStreamWithTheProvidersType()
	{
		// Text is passed as null, and the assertions below expect no EXTRA_TEXT at all rather than
		// an empty one.
		call("shareFileFromUri", FREObject.newObject(DOC.toString()), FREObject.newObject("Subject"), null);
		Intent intent = shared();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals(DOC, intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
		assertEquals("application/pdf", intent.getType());
		assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		assertEquals("Subject", intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertFalse(intent.hasExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareFileFromUriMultipleSendsStreamsInOrder()
	{
		Uri png = Uri.parse("file:///sdcard/b.png");
		FREArray uris = new FREArray(FREObject.newObject(DOC.toString()), FREObject.newObject(png.toString()));
		call("shareFileFromUriMultiple", uris, null, null, FREObject.newObject("image/*"));
		Intent intent = shared();
		assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
		// Streams must come back in the array's order, DOC then png.
		assertEquals(Arrays.asList(DOC, png), intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
		assertEquals("image/*", intent.getType());
		call("shareFileFromUriMultiple", uris, null, null, null);
		assertEquals("*/*", shared().getType());
	}
}
