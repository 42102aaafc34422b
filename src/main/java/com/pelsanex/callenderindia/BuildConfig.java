package com.pelsanex.callenderindia;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
