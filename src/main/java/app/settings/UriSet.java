/*
 * Immutable bundle of twelve named Uri values plus a JSON details object. The no-argument
 * constructor sets every Uri to Uri.EMPTY and details to an empty JSON wrapper, giving an instance
 * with no links and no null fields. The full constructor stores its thirteen arguments exactly as
 * given, in field order, without checks.
 */
package app.settings;

import android.net.Uri;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

public final class UriSet {

    public final Uri homeUri;
    public final Uri aboutUri;
    public final Uri privacyUri;
    public final Uri termsUri;
    public final Uri supportUri;
    public final Uri contactUri;
    public final Uri faqUri;
    public final Uri reportUri;
    public final Uri shareUri;
    public final Uri rateUri;
    public final Uri feedbackUri;
    public final Uri helpUri;
    public final JsonObject2 details;

    public UriSet() {
        // One Uri.EMPTY reference is shared by all twelve fields. Uri values are immutable, so no
        // field can change what the others see.
        Uri defaultValue = Uri.EMPTY;
        this.homeUri = defaultValue;
        this.aboutUri = defaultValue;
        this.privacyUri = defaultValue;
        this.termsUri = defaultValue;
        this.supportUri = defaultValue;
        this.contactUri = defaultValue;
        this.faqUri = defaultValue;
        this.reportUri = defaultValue;
        this.shareUri = defaultValue;
        this.rateUri = defaultValue;
        this.feedbackUri = defaultValue;
        this.helpUri = defaultValue;
        this.details = JsonObjectWrapper.empty();
    }

    public UriSet(
            Uri homeUri,
            Uri aboutUri,
            Uri privacyUri,
            Uri termsUri,
            Uri supportUri,
            Uri contactUri,
            Uri faqUri,
            Uri reportUri,
            Uri shareUri,
            Uri rateUri,
            Uri feedbackUri,
            Uri helpUri,
            JsonObject2 details
    ) {
        // No null or emptiness checks are made here, so callers decide whether a missing link
        // arrives as null or as Uri.EMPTY.
        this.homeUri = homeUri;
        this.aboutUri = aboutUri;
        this.privacyUri = privacyUri;
        this.termsUri = termsUri;
        this.supportUri = supportUri;
        this.contactUri = contactUri;
        this.faqUri = faqUri;
        this.reportUri = reportUri;
        this.shareUri = shareUri;
        this.rateUri = rateUri;
        this.feedbackUri = feedbackUri;
        this.helpUri = helpUri;
        this.details = details;
    }
}
