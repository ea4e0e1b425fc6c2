/*
 * Lets other apps read files in the app's private files directory by content URI, naming the file
 * by the URI's last path segment only; the other provider operations do nothing and return null or
 * zero.
 */
package com.fendalix.ViewBase64DataFile;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class DataFileProvider extends ContentProvider {
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// The mode argument is ignored, so the file always opens read-only.
		return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	public boolean onCreate() { return true; }
	public String getType(Uri uri) { return null; }
	public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
	public Uri insert(Uri uri, ContentValues values) { return null; }
	public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
	public int delete(Uri uri, String where, String[] args) { return 0; }
}
