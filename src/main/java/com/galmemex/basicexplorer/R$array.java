package com.galmemex.basicexplorer;

/**
 * Integer ids for array resources, one per constant. The constants are not in value order: text
 * has the lowest value and UMgenderList the highest, so position in this list says nothing about
 * the ids.
 */
public final class R$array {
	public static final int apk = 0x7f080004;
	public static final int doc = 0x7f080009;
	public static final int pdf = 0x7f080006;
	public static final int ppt = 0x7f080007;
	public static final int text = 0x7f080000;
	public static final int xls = 0x7f080008;
	public static final int db = 0x7f08000a;
	public static final int UMageList = 0x7f08000b;
	public static final int UMgenderList = 0x7f08000c;
	public static final int zip = 0x7f080005;
	public static final int image = 0x7f080003;
	public static final int music = 0x7f080001;
	public static final int video = 0x7f080002;
}
