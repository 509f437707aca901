/*
 * Holds a list and a sized store, which are allocated only for variant 1. Its lookups hand out a
 * stored value only when that value has the expected type.
 */
package app.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import storage.SizedStore;
import system.ProcessUtils;

public final class ConfigHolder
{
    public List values;
    public SizedStore token;

    // Variant 1 allocates both holders; any other variant leaves them unset.
    public ConfigHolder(
            final int variant
    ) {
        if (variant != 1) {
            this.values = null;
            this.token = null;
            return;
        }
        this.values = new ArrayList<>();
        this.token = new SizedStore(4);
    }

    /**
     * Returns the stored value when it is a Boolean. Otherwise the answer comes from
     * ProcessUtils.isInstantApp2 for the given context.
     */
    public final synchronized boolean isEnabled(
            final Context context
    ) {
        final Object stored = this.values;
        final Boolean enabled = stored instanceof Boolean ? (Boolean) stored : null;
        return enabled != null ?
                enabled :
                ProcessUtils.isInstantApp2(
                        context
                ) ;
    }

    /**
     * Returns null unless the stored object is a String.
     */
    public final synchronized String getToken() {
        final Object stored = this.token;
        return stored instanceof String ? (String) stored : null;
    }
}
