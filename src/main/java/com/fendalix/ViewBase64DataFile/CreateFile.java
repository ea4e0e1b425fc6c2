/*
 * Decodes Base64 text into a file in the app's private files directory, opens it in another app
 * with an ACTION_VIEW intent, and deletes it later. writeBase64ContentToFile returns the
 * content-scheme Uri that openFile needs; openFile registers the listener before starting the
 * viewer, and the static deleteFile lets that listener remove the file once the viewer returns.
 */
package com.fendalix.ViewBase64DataFile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.konylabs.android.KonyMain;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class CreateFile {

	public CreateFile(){
	}
	 public Uri writeBase64ContentToFile(final String content, final String mimeType, final String title) 
	    {
	        // Fallback name, used when the title is null or MimeTypeMap knows no extension for the
	        // MIME type; 'application/pdf' with title 'report' gives 'report.pdf'.
	        String fileName = "content.file";
	        String fileExt = null;
	        if (mimeType != null)
	        {
	            fileExt = getFileExtension(mimeType);                
	        }
	        if (title != null && fileExt != null)
	        {
	            fileName = title + "." + fileExt;
	        }
	        System.out.println("the problem is here writeBase64ContentToFile in decoding");
	        // Base64.DEFAULT accepts line breaks in the input; malformed input makes decode throw
	        // IllegalArgumentException, which nothing here catches.
	        byte[] contentDecoded = Base64.decode(content, Base64.DEFAULT);
	        System.out.println("the problem is here writeBase64ContentToFile"); 
	        String filePath = KonyMain.getActContext().getFilesDir() + "/" + fileName;
	        System.out.println("created file in this path --->"+filePath);
	        
	        File file = new File(KonyMain.getActContext().getFilesDir(), fileName);
	        OutputStream out = null;
	        System.out.println("About to write file---->"+file.getPath());
	        
	        try {
	            // Private: the viewer app reads it through DataFileProvider
	            out = new BufferedOutputStream(KonyMain.getActContext().openFileOutput(fileName, Context.MODE_PRIVATE));
	            
	            out.write(contentDecoded);
	            System.out.println("File written---->");
	        }
	        catch (FileNotFoundException e) {
	            e.printStackTrace();
	        }
	        catch (IOException e) {
	            e.printStackTrace();
	        }
	        finally {
	            try {
	                if (out != null) {
	                    out.close();
	                }
	            }
	            catch(IOException e) {
	                e.printStackTrace();
	            }
	        }
	        
	        // Only the scheme and authority change, so the absolute file path stays as the Uri
	        // path and deleteFile can find the file again through getPath().
	        Uri fileToOpen = Uri.fromFile(file).buildUpon().scheme("content").authority(KonyMain.getActContext().getPackageName()).build();
	        return fileToOpen;
	    }
	 
	 public String getFileExtension(final String mimeType)
	 {
	     String fileExtension = null;
	     if (mimeType != null)
	     {
	         // Translate the MIME type into a file extension
	         fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
	     }
	     return fileExtension;
	 }
	 
	public void openFile(Uri fileToOpen, String mimeType, ResultListener result) {
		System.out.println("teh value f the files are");
		int REQUEST_CODE = 49374;
		// The same request code ties this listener to the startActivityForResult call below, so
		// the listener runs when the viewer returns.
		KonyMain.getActContext().registerActivityResultListener(REQUEST_CODE, result);
	    final Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setDataAndType(fileToOpen, mimeType);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	    KonyMain.getActContext().startActivityForResult(intent, REQUEST_CODE);
	}
	
	/**
	 * Deletes the file only if it exists and is writable; the result of delete is ignored.
	 */
	public static void deleteFile(Uri fileToOpen) {
		File deletefile = new File(fileToOpen.getPath());
		if (deletefile.exists()) {
			if (deletefile.canWrite()) {
				deletefile.delete();
			}
		}
	}	
}
