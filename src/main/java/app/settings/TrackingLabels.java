package app.settings;

import app.text.StringDecoder;

public final class TrackingLabels {

    public final boolean enabled;
    public final String message;
    public final String[] labels;
    // The same values under the names the Meta referrer job hands to ReferrerResolver.getMetaReferrer
    // (its sources and app id).
    public final String[] trackerLabels;
    public final String allKeysMessage;

    /**
     * Defaults to enabled with two decoded labels. The other constructor stores the given array
     * itself, not a copy.
     */
    public TrackingLabels() {
        this.enabled = true;
        this.labels = new String[] { StringDecoder.decode("fac$ebo%ok"), StringDecoder.decode("ins$tag%ram") };
        this.message = StringDecoder.decode("");
        this.trackerLabels = this.labels;
        this.allKeysMessage = this.message;
    }

    public TrackingLabels(boolean enabled, String[] labels, String message) {
        this.enabled = enabled;
        this.labels = labels;
        this.message = message;
        this.trackerLabels = labels;
        this.allKeysMessage = message;
    }
}
