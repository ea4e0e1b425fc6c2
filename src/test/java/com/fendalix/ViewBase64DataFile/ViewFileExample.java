package com.fendalix.ViewBase64DataFile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.konylabs.android.KonyMain;
import com.konylabs.vm.Function;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

// Plays the Kony app's part: mvn -q test -Dtest=ViewFileExample -Dcontent=aGVsbG8= -DmimeType=text/plain -Dtitle=note
@RunWith(RobolectricTestRunner.class)
public class ViewFileExample {
	@Test
	public void run() {
		KonyMain konyMain = Robolectric.setupActivity(KonyMain.class);
		ViewDataFile.viewFile(System.getProperty("content"), System.getProperty("mimeType"), System.getProperty("title"), new Function() {
			public Object[] execute(Object[] args) {
				System.out.println("callback got " + Arrays.toString(args));
				return null;
			}
		});
		for (File file : konyMain.getFilesDir().listFiles()) {
			System.out.println("file " + file.getName() + " (" + file.length() + " bytes)");
		}
		ShadowActivity.IntentForResult started = shadowOf(konyMain).getNextStartedActivityForResult();
		System.out.println("viewer intent " + started.intent + " for request " + started.requestCode);
		shadowOf(konyMain).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
		System.out.println("files left " + Arrays.toString(konyMain.getFilesDir().list()));
	}
}
