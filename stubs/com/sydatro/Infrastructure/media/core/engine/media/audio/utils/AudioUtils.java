package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

/**
 * Stand-in for the media SDK's audio utilities and their Holder. The tree only names the two
 * types as class literals (app.detector.EngineDumper's filter skips instances of them when it dumps
 * the engine's object graph); no member of either is used, so they hold none.
 */
public final class AudioUtils {
    public static final class Holder {
    }
}
