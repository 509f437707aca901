/*
 * Holds process-wide defaults for image loading: the request-builder factory taken from
 * GlideConfig, the default Scope and a replaceable logger. The default logger writes to
 * android.util.Log, invokes the info message supplier on every info call with no level check, and
 * logs a GlideException as its stack trace text.
 */
package app.image.compose;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.glide.GlideConfig;

import scopes.Scope;
import scopes.Scopes;

import app.text.AppUtils;

import app.util2.GifUtils;

public final class GlideLog {

    public static final Scope defaultScope;
    public static final Function1<Context, RequestBuilder<Drawable>> defaultConfig;
    /**
     * Not final, so it can be replaced; DrawableFlowFetcher reads it on each run rather than
     * keeping its own copy.
     */
    public static GlideLogger logger;
    static {
        defaultConfig = GlideConfig.defaultFactory;
        defaultScope = Scopes.Defaults.DEFAULT;

        logger = new GlideLogger() {

            @Override
            public void info(String tag, Function0<String> message) {
                    Log.i(tag, message.invoke());
            }

            @Override
            public void error(String tag, GlideException e) {
                String str;
                // A null exception still produces an error line, with fixed placeholder text
                // instead of a stack trace.
                if (e != null)
                    str = GifUtils.stackTraceToString(e);
                else
                    str = AppUtils.stripNoiseChars("Gli$deE%xce&pti'on (is )nul*l");
                Log.e(tag, str);
            }

            @Override
            public void logMessage(String tag, String message) {
                Log.e(tag, message);
            }
        };

    }
}
