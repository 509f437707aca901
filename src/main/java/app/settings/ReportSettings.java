/*
 * Immutable report settings: weight, title, URL and an enabled flag. Both constructors assign
 * disabled the same value as enabled, so the two fields never differ.
 */
package app.settings;

import app.text.StringDecoder;

public final class ReportSettings {

    public final boolean enabled;
    public final double weight;
    public final String title;
    public final String url;
    /** {@link #enabled} under the name the install job reads it by: it holds general.sdk_disabled. */
    public final boolean disabled;

    public ReportSettings() {
        this.enabled = false;
        this.weight = 0.0;
        this.title = StringDecoder.decode("");
        this.url = StringDecoder.decode("");
        this.disabled = this.enabled;
    }

    /**
     * The argument order differs from the field order: weight, title, enabled, url.
     */
    public ReportSettings(double weight, String title, boolean enabled, String url) {
        this.enabled = enabled;
        this.weight = weight;
        this.title = title;
        this.url = url;
        this.disabled = enabled;
    }
}
