/*
 * Holds the script callback and the file Uri for one viewer launch. When the result arrives, it
 * deletes the file first and then passes the codes to the callback as 'requestCode:N' and
 * 'resultCode:N' strings.
 */
package com.fendalix.ViewBase64DataFile;

import android.content.Intent;
import android.net.Uri;

import com.konylabs.ffi.ActivityResultListener;
import com.konylabs.vm.Function;

public class ResultListener implements ActivityResultListener {
	private Function cb;
	private Uri fileUrl;
	
	public ResultListener(Function callBack,Uri fileUrl){
		
		this.cb=callBack;
		this.fileUrl=fileUrl;
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		CreateFile.deleteFile(fileUrl);
		try {
			cb.execute(new Object[] { "requestCode:"+requestCode, "resultCode:"+resultCode });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
