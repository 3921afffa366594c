/*
 * Shows a text file whose path arrives in the "path" intent extra, decoded as UTF-8, with the path
 * above the content. A missing extra closes the screen, and a read failure shows a toast before
 * closing; pause and resume are reported to MobclickAgent.
 */
package com.galmemex.basicexplorer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class FileViewerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.file_viewer);
		
		Intent intent = getIntent();
		String path = intent.getStringExtra("path");
		if(path == null){
			// finish() does not stop onCreate, so the else branch keeps the views from being
			// filled when no path was given.
			finish();
		} else {
			String str = readFile(path, "UTF-8");
			// A file that can't be read is not shown as if it were empty.
			if (str == null) {
				Toast.makeText(this, R$string.permission_denied, Toast.LENGTH_SHORT).show();
				finish();
				return;
			}
			((TextView) findViewById(R$id.TextFileName)).setText(path);
			((TextView) findViewById(R$id.TextContent)).setText(str);
		}
	}

	/**
	 * Reads the whole file into a buffer sized by file.length(). A missing or unreadable file, or a
	 * read error, yields null.
	 */
	private static String readFile(String path, String charsetName){
		File file = new File(path);
		// File.length() gives 0 for a missing file, so the buffer is then empty and the open that
		// follows fails with FileNotFoundException, returning null.
		byte[] b = new byte[(int) file.length()];
		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(file);
			inputStream.read(b);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally{
			if(inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// An unsupported charset leaves the result as the empty string, not null.
		String text = "";
		try {
			text = new String(b,charsetName);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return text;
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
}
