/*
 * Drives viewFile once by hand, taking the content, MIME type and title from system properties,
 * then prints the viewer intent, the callback's arguments after a RESULT_OK result, and the files
 * left in the files directory, which shows whether the file was removed.
 */
package com.fendalix.ViewBase64DataFile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.konylabs.android.KonyMain;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays the Kony app's part; the README gives the command that starts it.
@RunWith(RobolectricTestRunner.class)
public class ViewFileExample {
	@Test
	public void run() {
		KonyMain konyMain = Robolectric.setupActivity(KonyMain.class);
		// A property that is not set gives null here.
		ViewDataFile.viewFile(System.getProperty("content"), System.getProperty("mimeType"), System.getProperty("title"), args -> {
			System.out.println("callback got " + Arrays.toString(args));
			return null;
		});
		Intent viewer = shadowOf(konyMain).getNextStartedActivity();
		System.out.println("viewer intent " + viewer);
		shadowOf(konyMain).receiveResult(viewer, Activity.RESULT_OK, null);
		System.out.println("files left " + Arrays.toString(konyMain.getFilesDir().list()));
	}
}
