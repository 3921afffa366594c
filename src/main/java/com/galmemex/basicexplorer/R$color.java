package com.galmemex.basicexplorer;

/**
 * Two color resource ids; white holds the lower value even though it is listed second.
 */
public final class R$color {
	public static final int black = 0x7f050001;
	public static final int white = 0x7f050000;
}
