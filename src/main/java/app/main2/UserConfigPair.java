/*
 * Pairs a UserConfigData with a string tag in two final fields set once by the constructor.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.UserConfigData;

public final class UserConfigPair {
    public final String tag;
    public final UserConfigData userConfig;

    public UserConfigPair(UserConfigData userConfigData, String str) {
        this.userConfig = userConfigData;
        this.tag = str;
    }
}
