/*
 * Logs every message it receives as an error under a fixed tag, with a fixed prefix before the
 * message text; state changes and failures are ignored.
 */
package app.main2;

import app.abtest.SessionCallback;
import app.text.StringDecoder;
import app.util3.AppLogger;

public final class ErrorLogListener implements SessionCallback {
    @Override
    public final void onStateChanged(String userId, boolean following) {
    }

    @Override
    public final void onMessage(String message) {
        AppLogger.INSTANCE.error(StringDecoder.stripNoiseChars("Use$rIn%foV&M"), StringDecoder.stripNoiseChars("dq-$fol%low& er'ror(=").concat(message));
    }

    @Override
    public final void onFailure(String error) {
    }
}
