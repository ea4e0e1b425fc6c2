// Stand-in for Kony's KonyMain, the app's main activity.
package com.konylabs.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.konylabs.ffi.ActivityResultListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores the latest instance statically and passes activity results to listeners keyed by request
 * code.
 */
public class KonyMain extends Activity {
	private static KonyMain actContext;
	private final Map<Integer, ActivityResultListener> listeners = new HashMap<>();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actContext = this;
	}

	public static KonyMain getActContext() {
		return actContext;
	}

	public void registerActivityResultListener(int requestCode, ActivityResultListener listener) {
		listeners.put(requestCode, listener);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		ActivityResultListener listener = listeners.get(requestCode);
		if (listener != null) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}
}
