/*
 * Immutable enabled flag, message and label array. The default is enabled, with two labels and a
 * message all produced by the string decoder.
 */
package app.settings;

import app.text.StringDecoder;

public final class TrackingLabels {

    public final boolean enabled;
    public final String message;
    public final String[] labels;

    public TrackingLabels() {
        this.enabled = true;
        this.labels = new String[] { StringDecoder.decode("fac$ebo%ok"), StringDecoder.decode("ins$tag%ram") };
        this.message = StringDecoder.decode("");
    }

    /**
     * The labels array is stored as given, not copied.
     */
    public TrackingLabels(boolean enabled, String[] labels, String message) {
        this.enabled = enabled;
        this.labels = labels;
        this.message = message;
    }
}
