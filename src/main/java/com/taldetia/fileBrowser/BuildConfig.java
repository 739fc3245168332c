package com.taldetia.fileBrowser;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
