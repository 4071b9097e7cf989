package com.meltaro.dubaitram;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
