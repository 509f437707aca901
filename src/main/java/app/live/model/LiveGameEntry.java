/*
 * Immutable holder pairing a live game's info and config with a display title and an autoplay
 * flag; the constructor resolves defaulted arguments once, so the fields never change afterwards.
 */
package app.live.model;

import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig;

public final class LiveGameEntry {
    public final GameInfo gameInfo;
    public final LiveGameConfig gameConfig;
    public final String title;
    public final boolean autoplay;

    // Bits set in mask mark arguments that take their default value.
    public LiveGameEntry(GameInfo gameInfo, LiveGameConfig gameConfig, String title, boolean autoplay, int mask) {
        // Only bits 4 and 8 of mask are read; bit 4 replaces the passed title with a fixed decoded
        // string.
        String resolvedTitle = (mask & 4)!=0 ? StringDecoder.stripNoiseChars("gam$e_c%lic&k") : title;
        // Bit 8 forces autoplay off; for example, mask 12 replaces both values, and mask 0 keeps
        // both arguments as given.
        boolean resolvedAutoplay = (mask & 8)!=0 ? false : autoplay;
        this.gameInfo = gameInfo;
        this.gameConfig = gameConfig;
        this.title = resolvedTitle;
        this.autoplay = resolvedAutoplay;
    }
}
