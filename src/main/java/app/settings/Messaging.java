/*
 * Immutable pair of an enabled flag and a string key; the no-argument constructor sets enabled to
 * false.
 */
package app.settings;

import app.text.StringDecoder;

public final class Messaging {

    public final boolean enabled;
    public final String key;

    public Messaging() {
        this.enabled = false;
        this.key = StringDecoder.decode("");
    }

    public Messaging(boolean enabled, String key) {
        this.enabled = enabled;
        this.key = key;
    }
}
