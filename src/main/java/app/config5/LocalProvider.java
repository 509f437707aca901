/*
 * A config source that serves the string in Holder.config.config. It reports itself enabled only
 * while that field is non-null. Its version is fixed at construction, and refresh only writes a
 * debug line.
 */
package app.config5;

import app.config7.Holder;
import app.remoteconfig.ConfigSource;
import app.reporting.AppLogKt;
import app.text.AppUtils;

import common.CallComponent;

import kotlin.coroutines.Continuation;

public final class LocalProvider implements ConfigSource {
    public final String label = AppUtils.stripNoiseChars("Loc$al");
    /**
     * Set once when the object is built, so getVersion returns the same value however often
     * refresh runs.
     */
    public final long createdAt = System.currentTimeMillis();

    @Override
    public final String getSource() {
        return this.label;
    }

    @Override
    public final long getVersion() {
        return this.createdAt;
    }

    @Override
    public final boolean isEnabled() {
        return Holder.config.config != null;
    }

    @Override
    public final void refresh() {
        CallComponent loggerLazy = AppLogKt.loggerLazy;
        String describe = ConfigSource.ConfigFormatter.describe(this);
        AppLogKt.debug(describe, AppUtils.stripNoiseChars("ini$t ") + this.label);
    }

    @Override
    public final Object load(Continuation<? super String> continuation) {
        // Reads the shared field at call time and returns straight away, so load never suspends. A
        // null field falls back to the stripped empty literal.
        String config2 = Holder.config.config;
        if (config2 == null) {
            config2 = AppUtils.stripNoiseChars("");
        }
        return config2;
    }
}
