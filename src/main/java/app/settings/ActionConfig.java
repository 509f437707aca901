/*
 * Immutable holder of a match flag, an optional detail string and an optional deep-link JSON
 * object; toBundle copies them into a new JSON wrapper.
 */
package app.settings;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.text.StringDecoder;

public final class ActionConfig {

    public final boolean matched;
    public final JsonObject2 deepLink;
    public final String detail;

    public ActionConfig(boolean matched, String detail, JsonObject2 deepLink) {
        this.matched = matched;
        this.detail = detail;
        this.deepLink = deepLink;
    }

    public final JsonObjectWrapper toBundle() {
        JsonObjectWrapper b = JsonObjectWrapper.empty();
        b.putBoolean(StringDecoder.decode("mat$ch"), this.matched);

        // A null detail or deepLink is left out of the bundle rather than written as null. The
        // match flag is written every time.
        if (this.detail != null) {
            b.putString(StringDecoder.decode("det$ail"), this.detail);
        }

        if (this.deepLink != null) {
            b.putObject(this.deepLink, StringDecoder.decode("dee$pli%nk"));
        }

        return b;
    }
}
