package app.config;

import app.core.DeviceInfo2;

import chat.beltevik.videocall.DatingApplication;

/** The app's name, as the log packer names its zip file by. */
public final class AppInfo {
    private AppInfo() {
    }

    /** The application's label (DeviceInfo2.getAppName), read once when first used. */
    public static final String appName = DeviceInfo2.getAppName(DatingApplication.instance);
}
