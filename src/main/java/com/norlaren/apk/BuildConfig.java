package com.norlaren.apk;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.norlaren.apk";
    public static final String BUILD_TYPE = "release";
    public static final String OAK = "YOUR_APP_KEY";
    public static final String UTSVersion = "45353233313146";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 100140;
    public static final String VERSION_NAME = "1.0.14";
}
