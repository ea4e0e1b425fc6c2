/*
 * Runs ViewDataFile.viewFile under Robolectric and checks the whole round trip: the content is
 * written to the files directory under a name built from the title and MIME type, a view intent is
 * started on a content URI, and the activity result deletes the file and calls the callback.
 */
package com.fendalix.ViewBase64DataFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.konylabs.android.KonyMain;
import com.konylabs.vm.Function;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewDataFileTest {
	/**
	 * Setting up the activity runs onCreate, so the stub's static actContext points at this
	 * instance for each test.
	 */
	private final KonyMain konyMain = Robolectric.setupActivity(KonyMain.class);
	private Object[] callbackArgs;
	private final Function callback = args -> {
		callbackArgs = args;
		return null;
	};

	@Test
	public void viewFileOpensTheFileThenDeletesItAndCallsBack() throws Exception {
		// Registering the provider under the package name lets the intent's content URI be opened
		// below; the second test skips this and only checks the written file.
		Robolectric.setupContentProvider(DataFileProvider.class, konyMain.getPackageName());
		ViewDataFile.viewFile("aGVsbG8=", "application/pdf", "report", callback);

		Intent started = shadowOf(konyMain).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("content", started.getData().getScheme());
		// The Base64 content must come back through the provider as the bytes of "hello".
		assertArrayEquals("hello".getBytes(), konyMain.getContentResolver().openAssetFileDescriptor(started.getData(), "r").createInputStream().readAllBytes());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION, started.getFlags());
		assertEquals("application/pdf", started.getType());

		shadowOf(konyMain).receiveResult(started, Activity.RESULT_CANCELED, null);
		assertFalse(new File(konyMain.getFilesDir(), "report.pdf").exists());
		// The callback receives the request code and the result code as two labelled strings.
		assertArrayEquals(new Object[] { "requestCode:49374", "resultCode:" + Activity.RESULT_CANCELED }, callbackArgs);
	}

	@Test
	public void unknownMimeTypeGivesContentFile() {
		ViewDataFile.viewFile("aGVsbG8=", "application/x-unknown-kind", "report", callback);
		assertTrue(new File(konyMain.getFilesDir(), "content.file").exists());
	}
}
