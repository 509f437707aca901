/*
 * Turns a released back key on the pay dialog into a call to its onPayButtonClick. The call is
 * throttled by the dialog's own pendingWaitTime and clickDelayMs. It happens only while the flag
 * cached in ReviewFlags reads false; once that flag holds true, the check on the next line stops
 * the stored value from being read again.
 */
package app.controller;

import app.diagnostics.MmkvStore;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.KeyEvent;


import app.text.StringDecoder.AppUtils;

import app.util2.ReviewFlags;

public final class KeyBackListener implements DialogInterface.OnKeyListener {
    public final PayHalfDialog owner;

    public KeyBackListener(PayHalfDialog payHalfDialog) {
        this.owner = payHalfDialog;
    }
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = PayHalfDialog.DEFAULT_VALUE;
        // Key code 4 is KEYCODE_BACK; every other key returns false, so the dialog handles it as
        // usual.
        if (i == 4) {
            int action = keyEvent.getAction();
            // Action 1 is ACTION_UP, so one press clicks at most once, not on key down or on
            // repeats.
            if (action == 1 && !ReviewFlags.active) {
                String key = AppUtils.stripNoiseChars("rev$iew%er");
                // The stored flag is cached; only a false value lets the back key trigger the click
                if (!(ReviewFlags.active = MmkvStore.getBoolean(key, Boolean.TRUE))) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    PayHalfDialog payHalfDialog = this.owner;
                    // For example, with clickDelayMs 500 and the last click at 10000 ms, a release
                    // at 10300 ms returns false, while one at 10600 ms stores the new time and
                    // clicks.
                    if (elapsedRealtime - payHalfDialog.pendingWaitTime > payHalfDialog.clickDelayMs) {
                        payHalfDialog.pendingWaitTime = SystemClock.elapsedRealtime();
                        payHalfDialog.onPayButtonClick();
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
