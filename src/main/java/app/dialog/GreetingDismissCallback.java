package app.dialog;

import app.ui2.LtrDialog;

/* Dismisses the dialog when the star animation signals its end. */
public final class GreetingDismissCallback implements gEx.u_2 {
    public final LtrDialog $dialog;

    public GreetingDismissCallback(LtrDialog $dialog) {
        this.$dialog = $dialog;
    }

    @Override
    public final void gh() {
    }

    @Override
    public final void ha() {
    }

    /**
     * Only this end notification acts. Pause and the other callbacks are empty, so the dialog
     * stays open through them.
     */
    @Override
    public final void n() {
        this.$dialog.dismiss();
    }

    @Override
    public final void onPause() {
    }
}
