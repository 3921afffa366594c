package com.galmemex.basicexplorer;

/**
 * Three style ids written in decimal; 2131165184 is 0x7f070000 in hex, and textStyle holds the
 * lowest of the three.
 */
public final class R$style {
    public static final int infoDialog = 2131165185;
    public static final int infoDumultipleDialog = 2131165186;
    public static final int textStyle = 2131165184;
}
