/*
 * Logging sink keyed by tag, taking a lazily built info message, a GlideException or a plain
 * string; GlideLog holds the default.
 */
package app.image.compose;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.functions.Function0;

public interface GlideLogger {
    void info(String tag, Function0<String> message);

    void error(String tag, GlideException exception);

    void logMessage(String tag, String message);
}
