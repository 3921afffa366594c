package com.galmemex.basicexplorer;

import java.io.File;

public final class MimeTypes {
    public static String getMimeType(File file) {
	String name = file.getName();
	// With no dot, lastIndexOf gives -1, so the whole name becomes the extension. For example,
	// "a.tar.GZ" yields "gz".
	String extension = name.substring(1 + name.lastIndexOf("."), name.length()).toLowerCase();
	String type = "*";
	if ((extension.equals("m4a")) || (extension.equals("mp3")) || (extension.equals("mid")) || (extension.equals("xmf")) || (extension.equals("ogg")) || (extension.equals("wav"))) {
	    type = "audio";
	} else if ((extension.equals("3gp")) || (extension.equals("mp4"))) {
	    type = "video";
	} else if ((extension.equals("jpg")) || (extension.equals("gif")) || (extension.equals("png")) || (extension.equals("jpeg")) || (extension.equals("bmp"))) {
	    type = "image";
	} else if (extension.equals("apk")) {
	    type = "application/vnd.android.package-archive";
	}
	if (extension.equals("apk")) {
	    return type;
	}
	return type + "/*";
    }
}
