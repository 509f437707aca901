/*
 * Completion listener that NativePresenter.rebuildList passes to PaymentUtils.dispatch; on
 * completion it only logs an error under the presenter's log tag.
 */
package zalmevo;

import app.pay6.CompletionListener;
import app.support.Logger;
import app.text.AppUtils;

public final class GoogleNotReadyCallback implements CompletionListener {
    @Override
    public final void onComplete() {
        Logger.error(
                NativePresenter.logTag,
                AppUtils.stripNoiseChars("Goo$gle% Tr&an 'is (not) re*ady")
        );
    }
}
