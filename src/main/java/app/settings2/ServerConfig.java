/*
 * Holds immutable settings for a periodic server fetch. They are built from a mutable Builder
 * whose fields the caller fills in before passing it to the constructor. The constructor checks
 * the builder, then copies its values, and uses an AppSignature when no id provider was set.
 */
package app.settings2;

import android.content.Context;

import chat.beltevik.videocall.DatingApplication;

import app.config.sync.AppSignature;

import app.text.StringDecoder;

import app.util.ErrorHelpers;

public final class ServerConfig {

    public final Context appContext;

    public final long intervalSeconds;

    public final ValueProvider idProvider;

    public final String host;

    public final String path;

    public final int schemaVersion;

    /** The fields under the getter names the Java config steps read them by. */
    public final Context getAppContext() {
        return appContext;
    }

    public final long getIntervalSeconds() {
        return intervalSeconds;
    }

    public final String getHost() {
        return host;
    }

    public final int getSchemaVersion() {
        return schemaVersion;
    }

    public ServerConfig(Builder builder) {
        // Each check passes a condition that is true when the value is invalid: a null or empty
        // host or path, or an interval of zero or less. The null test comes first, so length() is
        // never called on null.
        ErrorHelpers.assertNotEmpty(builder.host == null || builder.host.length() == 0, StringDecoder.stripNoiseChars("ser$ver%Hos&t c'an'(t e)mpt*y!"));
        ErrorHelpers.assertNotEmpty(builder.path == null || builder.path.length() == 0, StringDecoder.stripNoiseChars("ser$ver%Pat&h c'an'(t e)mpt*y!"));
        ErrorHelpers.assertNotEmpty(builder.intervalSeconds <= 0, StringDecoder.stripNoiseChars("Con$fig%Set&tin'g f(etc)hIn*ter+val,InS-eco.nds/ ne0ed 1> 0"));
        this.appContext = builder.context.getApplicationContext();
        this.host = builder.host;
        this.path = builder.path;
        this.intervalSeconds = builder.intervalSeconds;
        this.idProvider = builder.idProvider == null ? new AppSignature(appContext) : builder.idProvider;
        // The schema version is fixed at 1 whatever the builder holds.
        this.schemaVersion = 1;
    }

    public static final class Builder {

        public final Context context;

        public long intervalSeconds;

        public String host;

        public String path;

        public ValueProvider idProvider;

        public Builder(DatingApplication datingApplication) {
            this.context = datingApplication;
            // The interval defaults to 1800 seconds (30 minutes), which passes the constructor's
            // greater-than-zero check unless it is overwritten.
            this.intervalSeconds = 1800L;
        }
    }
}
