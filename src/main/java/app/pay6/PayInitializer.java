package app.pay6;

import android.app.Application;
import android.content.Context;

import zalmevo.HistoryLoadCallback;

/**
 * Completion listener that reports a load failure and then clears the stored history.
 */
public final class PayInitializer implements CompletionListener {
    public final HistoryHelper.ResultCallback initCallback;
    public final Context context;

    public PayInitializer(Application context, HistoryLoadCallback initCallback) {
        this.context = context;
        this.initCallback = initCallback;
    }

    @Override
    public final void onComplete() {
        // The cast holds because the constructor only ever stores a HistoryLoadCallback. History
        // is cleared even without one.
        if (initCallback != null) {
            ((HistoryLoadCallback) initCallback).reportLoadFailure();
        }
        HistoryHelper.clearHistory(context);
    }
}
