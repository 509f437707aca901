/*
 * Registers a listener for audit configuration results and starts a feature submission, but only
 * once initialized is true. Before that, the method logs and returns without touching the
 * submitter. Otherwise it installs a ConfigListener that logs the given flag with the config's
 * enabled, logging and sandbox flags. It then runs a FeatureSubmitRunnable through ThreadUtil,
 * with argument 2 when the flag is true and 1 when it is false.
 */
package app.util3;

import app.audit.FeatureSubmitter;
import app.config.listener.ConfigListener;
import app.config.options.ConfigOptions;
import app.main.FeatureSubmitRunnable;
import app.text.StringDecoder;
import app.thread.ThreadUtil;
import launcher.CoroutineLauncher;
import logs.BoolAppender;
import logs.BoolInfoLogger;

public final class AuditLogin {
    public static boolean initialized;

    public static void registerAuditResultListener(final boolean z) {
        if (!initialized) {
            AppLogger.info(
                    StringDecoder.stripNoiseChars("Rev$iew%Lib"),
                    StringDecoder.stripNoiseChars("reg$ist%erA&udi'tRe(sul)tLi*ste+ner, is-Log.in=")
                            + z
                            + StringDecoder.stripNoiseChars(" is$ no%t i&nit")
            );
            return;
        }

        // The anonymous listener captures z, so each registration logs its own call's flag next to
        // whatever config arrives later.
        ConfigListener configListener = new ConfigListener() {
            @Override
            public final void onConfigChanged(ConfigOptions config) {
                String tag = StringDecoder.stripNoiseChars("Rev$iew%Lib");
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.stripNoiseChars("aud$itR%esu&lt:' is(Log)in="));
                BoolAppender.appendBoolThen(builder, z, ", a$udi%tTo&ggl'e=");
                BoolAppender.appendBoolThen(builder, config.enabled, ", i$sFi%rst&Pub'=");
                BoolAppender.appendBoolThen(builder, config.logging, ", i$sIn%tra&net'=");
                BoolInfoLogger.appendAndLog(builder, config.sandbox, tag);
            }
        };

        FeatureSubmitter submitter = CoroutineLauncher.featureSubmitter;
        if (submitter != null) {
            // This replaces any listener set earlier on the shared submitter. With no submitter,
            // the listener is dropped and nothing is submitted.
            submitter.listener = configListener;
        }

        if (z) {
            if (submitter != null) {
                ThreadUtil.execute(new FeatureSubmitRunnable(submitter, 2));
            }
        } else if (submitter != null) {
            ThreadUtil.execute(new FeatureSubmitRunnable(submitter, 1));
        }
    }
}
