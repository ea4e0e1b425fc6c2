/*
 * Script-facing entry point that writes the decoded content to a private file and opens it in a
 * viewer. The listener it passes deletes the file and calls back afterwards.
 */
package com.fendalix.ViewBase64DataFile;

import android.net.Uri;

import com.konylabs.vm.Function;

public class ViewDataFile {
	public static void viewFile(final String content,final String mimeType,final String title,Function callback){
		System.out.println("the viewFile entry began");
		CreateFile dataFile=new CreateFile();
		System.out.println("teh viewFile");
		Uri fileToOpen=dataFile.writeBase64ContentToFile(content, mimeType, title);
		System.out.println("created file in this path --->"+fileToOpen);
		dataFile.openFile(fileToOpen, mimeType, new ResultListener(callback, fileToOpen));
	}
}
