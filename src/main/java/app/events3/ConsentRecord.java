/*
 * Holds one consent answer (status, whether consent applies, and its timestamp) and turns it into
 * a JSON payload. The static merge picks which of two consent states to keep, and logs each case
 * where the incoming one wins.
 */
package app.events3;

import app.consent.ConsentStatus;
import app.diagnostics2.DiagnosticLog;
import app.handlers.LogMessages;
import app.json3.JsonObjectWrapper;
import app.text.AppUtils;
import logging.Logger;
import logging.TaggedLogger;

public final class ConsentRecord implements ConsentState {
    public final ConsentStatus state;
    public final boolean applies;
    public final long timestampMillis;

    public static final TaggedLogger LOGGER;

    static {
        Logger logger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(logger, logger,
            AppUtils.stripNoiseChars("Tra$cke%r"),
            AppUtils.stripNoiseChars("Pay$loa%dCo&nse'nt"));
    }

    /** {@link #LOGGER} under the name the profile manager reads it by (set after the block above sets it). */
    public static final TaggedLogger logger = LOGGER;

    public ConsentRecord(boolean applies, ConsentStatus state, long timestampMillis) {
        this.applies = applies;
        this.state = state;
        this.timestampMillis = timestampMillis;
    }

    /**
     * Decides whether the incoming consent state replaces the current one.
     */
    public static ConsentState merge(ConsentState consentState, ConsentState consentState2) {
        // Both arguments must be ConsentRecord instances or null, since each is cast. A null
        // incoming state keeps the current one, even when that is null.
        ConsentRecord consentRecord = consentState2 == null ? null : (ConsentRecord) consentState2;
        
        if (consentRecord == null) {
            return consentState;
        }
        if (consentState == null) {
            LOGGER.verbose(AppUtils.stripNoiseChars("Con$sen%t u&pda'ted( un)kno*wn +to ,kno-wn"));
            return consentRecord;
        }
        
        // An answer replaces no answer: if the current state is NOT_ANSWERED and the incoming
        // state is anything else, the incoming record wins.
        if (consentRecord.state != ConsentStatus.NOT_ANSWERED && ((ConsentRecord) consentState).state == ConsentStatus.NOT_ANSWERED) {
            LOGGER.verbose(AppUtils.stripNoiseChars("Con$sen%t u&pda'ted( no)t a*nsw+ere,d t-o a.nsw/ere0d"));
            return consentRecord;
        } 
        // Example: a current record with applies=true and NOT_ANSWERED, against an incoming one
        // with applies=false and NOT_ANSWERED, fails the check above but passes this one, so the
        // incoming record is kept.
        if (((ConsentRecord) consentState).applies && !consentRecord.applies && ((ConsentRecord) consentState).state == ConsentStatus.NOT_ANSWERED) {
            LOGGER.verbose(AppUtils.stripNoiseChars("Con$sen%t u&pda'ted( no)t a*ppl+ies, to- no.t a/ppl0ies"));
            return consentRecord;
        }
        
        return consentState;
    }

    public final JsonObjectWrapper toPayload() {
        JsonObjectWrapper data = JsonObjectWrapper.empty();
        
        data.putBoolean(AppUtils.stripNoiseChars("app$lie%s"), this.applies);
        data.putString(AppUtils.stripNoiseChars("sta$te"), this.state.key);
        // putLong takes the value before the key, unlike putBoolean and putString above.
        data.putLong(this.timestampMillis, AppUtils.stripNoiseChars("sta$te_%tim&e"));

        return data;
    }
}
