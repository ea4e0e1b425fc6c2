package com.fendalix.ViewBase64DataFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.konylabs.android.KonyMain;
import com.konylabs.vm.Function;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ViewDataFileTest {
	private final KonyMain konyMain = Robolectric.setupActivity(KonyMain.class);
	private Object[] callbackArgs;
	private final Function callback = new Function() {
		public Object[] execute(Object[] args) {
			callbackArgs = args;
			return null;
		}
	};

	@Test
	public void viewFileOpensTheFileThenDeletesItAndCallsBack() throws Exception {
		ViewDataFile.viewFile("aGVsbG8=", "application/pdf", "report", callback);
		File file = new File(konyMain.getFilesDir(), "report.pdf");
		assertArrayEquals("hello".getBytes("UTF-8"), Files.readAllBytes(file.toPath()));

		ShadowActivity.IntentForResult started = shadowOf(konyMain).getNextStartedActivityForResult();
		assertEquals(49374, started.requestCode);
		assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
		assertEquals(Uri.fromFile(file), started.intent.getData());
		assertEquals("application/pdf", started.intent.getType());

		shadowOf(konyMain).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertFalse(file.exists());
		assertArrayEquals(new Object[] { "requestCode:49374", "resultCode:" + Activity.RESULT_CANCELED }, callbackArgs);
	}

	@Test
	public void unknownMimeTypeGivesContentFile() {
		ViewDataFile.viewFile("aGVsbG8=", "application/x-unknown-kind", "report", callback);
		assertTrue(new File(konyMain.getFilesDir(), "content.file").exists());
	}
}
