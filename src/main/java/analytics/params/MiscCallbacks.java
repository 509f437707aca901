/*
 * Several single-method callbacks plus static logging helpers share this class. cY sets a static
 * flag on fq3.b5 and calls its b5 method when enabled. fromBundle delegates to
 * MediaMetadata.CREATOR, and transform forwards a String to c_2.e8. log sends OkHttp log lines to
 * AppLog under a fixed tag. The static helpers strip noise characters from their message text with
 * StringDecoder.stripNoiseChars before handing it to an AppLogger, and several of them are just
 * aliases for another helper.
 */
package analytics.params;

import android.os.Bundle;

import app.filter3.AppLog;

import app.main.AppComponent;

import inject.CachedProvider;
import inject.Observable2;

import app.text.StringDecoder;

import app.util3.AppLogger;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaMetadata;

import com.netease.nimlib.util.f;
import com.netease.nimlib.session.reliable.c_2;

import java.util.ArrayList;

import okhttp3.logging.HttpLoggingInterceptor;

public final class MiscCallbacks implements aK0.dq_2.cx, fxW.kt.b5, Bundleable.Creator, f.a, HttpLoggingInterceptor.Logger {
    @Override
    public void cY(boolean enabled) {
        // A false argument does nothing.
        if (enabled) {
            fq3.b5 instance = fq3.b5.b5_5;
            // Skipped while the class is flagged as crashing; a failure is reported instead of thrown.
            if (!fyK.b5.b5_5.contains(fq3.b5.class)) {
                try {
                    // The flag is set before the call, so it stays true even if the call throws.
                    fq3.b5.n = true;
                    fq3.b5.b5_5.b5();
                } catch (Throwable e) {
                    // Catching Throwable means Errors are passed to this report as well as
                    // exceptions.
                    fyK.b5.b5(fq3.b5.class, e);
                }
            }
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return MediaMetadata.CREATOR.fromBundle(bundle);
    }

    @Override
    public Object transform(Object input) {
        // The input must be a String; any other type throws ClassCastException.
        return c_2.e8((String) input);
    }

    /**
     * Appends delta, adds the builder's full text to list and returns a new empty builder. The
     * caller must carry on with the returned builder, because the one passed in still holds the
     * old text.
     */
    public static StringBuilder appendAndReset(StringBuilder builder, long delta, ArrayList list) {
        builder.append(delta);
        list.add(builder.toString());
        return new StringBuilder();
    }

    /**
     * Plain int arithmetic that wraps on overflow; for example, a=2, b=3, c=1, d=4 gives (2*3+1)*4
     * = 28.
     */
    public static int computeIndex(int a, int b, int c, int d) {
        return (a * b + c) * d;
    }

    /**
     * Both message and result are stripped, but tag is used as given. Returning the stripped
     * result lets a caller log and obtain a value in one expression.
     */
    public static String logAndGet(String message, AppLogger logger, String tag, String result) {
        logger.debug(tag, StringDecoder.stripNoiseChars(message));
        return StringDecoder.stripNoiseChars(result);
    }

    /**
     * Appends to the caller's builder without clearing it, so text already in it is logged too;
     * the error is added through its string form.
     */
    public static void logError(String message, StringBuilder builder, Throwable error, AppLogger logger, String tag) {
        builder.append(StringDecoder.stripNoiseChars(message));
        builder.append(error);
        logger.error(tag, builder.toString());
    }

    /** {@link #logFlag} under the name the chat input's lock-mark visibility collector logs by. */
    public static void logBoolean(String message, StringBuilder builder, boolean value, AppLogger logger, String tag) {
        logFlag(message, builder, value, logger, tag);
    }

    /**
     * Like logError, but logs at debug level and appends the boolean as true or false.
     */
    public static void logFlag(String message, StringBuilder builder, boolean value, AppLogger logger, String tag) {
        builder.append(StringDecoder.stripNoiseChars(message));
        builder.append(value);
        logger.debug(tag, builder.toString());
    }

    /**
     * Each call wraps a new ServiceProvider for component and id in its own CachedProvider; T is
     * not checked here.
     */
    public static <T> Observable2<T> toIndexed(AppComponent component, int id) {
        return new CachedProvider<>(new AppComponent.ServiceProvider<T>(component, id));
    }

    @Override
    public void log(String msg) {
        kotlin.Lazy logger = AppLog.logger;
        // Every OkHttp line is logged under the same stripped tag, at info level.
        AppLog.info(StringDecoder.stripNoiseChars("okh$ttp"), msg);
    }

    /** The same as logAndGet, under the name the super-lucky gift view's detach log calls. */
    public static String crashlyticsCallbacks(String message, AppLogger logger, String tag, String result) {
        return logAndGet(message, logger, tag, result);
    }

    /** The same as logAndGet, under the name part of the callers use. */
    public static String logAndReturn(String message, AppLogger logger, String tag, String result) {
        return logAndGet(message, logger, tag, result);
    }
}
