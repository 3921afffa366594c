package com.galmemex.basicexplorer;

/**
 * Declares no constants, so no attribute ids are available through this class.
 */
public final class R$attr {
}
