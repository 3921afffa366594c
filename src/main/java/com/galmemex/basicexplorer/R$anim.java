/*
 * Constant int ids naming animation resources; the values are consecutive, and the code uses them
 * only as lookup keys.
 */
package com.galmemex.basicexplorer;

public final class R$anim {
	public static final int geleftin = 0x7f040000;
	public static final int geleftout = 0x7f040001;
	public static final int gespacein = 0x7f040002;
	public static final int gespaceout = 0x7f040003;
	public static final int geupin = 0x7f040004;
	public static final int geupout = 0x7f040005;
	public static final int zoomin = 0x7f040006;
	public static final int zoomout = 0x7f040007;
}
