package com.dalribex.MegaCasinoBingo;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
