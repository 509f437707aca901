package app.chat.input;

import android.view.View;

import analytics.params.MiscCallbacks;

import app.util3.AppLogger;

import app.text.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Applies each lock flag from the chat state chain to the input panel, logging every value under a
 * fixed tag before acting on it.
 */
public final class VisibilityFlowCollector<T> implements FlowCollector {
    public final InputPanel panel;

    public VisibilityFlowCollector(InputPanel inputPanel) {
        this.panel = inputPanel;
    }


    /**
     * true shows the lock panel and hides the keyboard; false sets the panel GONE. A missing
     * lock panel skips only the visibility change.
     */
    public final Object emit(boolean z, Continuation<? super Unit> continuation) {
        AppLogger logger = AppLogger.INSTANCE;
        String tag = AppUtils.decode("Bas$eCh%atI&npu'tPa(nel)Vie*wCo+ntr,oll-er");
        // Logged before the null check, so each value is recorded even when there is no lock
        // panel.
        MiscCallbacks.logBoolean("loc$kMa%rkV&isi'ble( ", new StringBuilder(), z, logger, tag);
        View view = this.panel.lockPanel;
        if (view != null) {
            view.setVisibility(z ? View.VISIBLE : View.GONE);
        }
        if (z) {
            // Runs whether or not lockPanel exists, so showing the lock always dismisses the
            // keyboard.
            this.panel.hideKeyboard();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Untyped entry used by the flow; a value that is not a Boolean fails this cast.
        return emit(((Boolean) obj).booleanValue(), (Continuation<? super Unit>) continuation);
    }
}
