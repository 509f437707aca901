/*
 * Holds player settings that the constructor always sets the same way: audio focus and caching
 * enabled, a new DefaultPlayerFactory and a new MediaViewImpl.
 */
package app.videoplayer;

import app.media5.MediaViewImpl;

public final class PlayerConfig {

    public final boolean enableAudioFocus;
    public final DefaultPlayerFactory playerFactory;

    public final boolean enableCache;
    public final MediaViewImpl mediaCache;

    public PlayerConfig(PlayerConfigBuilder builder) {
        enableAudioFocus = true;
        enableCache = true;
        playerFactory = new DefaultPlayerFactory();
        mediaCache = new MediaViewImpl();
    }

    public static final class PlayerConfigBuilder {
    }
}
