package com.galmemex.basicexplorer;

public final class R {
}
