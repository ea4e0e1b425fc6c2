// Stand-in for Kony's ActivityResultListener: told of a started activity's result.
package com.konylabs.ffi;

import android.content.Intent;

public interface ActivityResultListener {
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
