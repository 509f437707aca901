/*
 * On construction, copies the audio-focus flag into enabled from a shared PlayerConfig.
 * getSharedConfig creates that config on first use, checking for null both before and inside a
 * lock on PlayerConfig.class, so concurrent first callers build it only once.
 */
package app.videoplayer;

import java.util.LinkedHashMap;

public final class PlayerManager {


    public static PlayerManager instance;
    public final boolean enabled;

    public PlayerManager() {
        new LinkedHashMap<>();
        enabled = getSharedConfig().enableAudioFocus;
    }

    public static PlayerConfig sharedConfig;

    public static PlayerConfig getSharedConfig() {
        if (sharedConfig == null) {
            synchronized (PlayerConfig.class) {
                if (sharedConfig == null) {
                    sharedConfig = new PlayerConfig(new PlayerConfig.PlayerConfigBuilder());
                }
            }
        }
        return sharedConfig;
    }
}
