/*
 * Handles a close click on a permission dialog. It disables the view, logs an event with an action
 * parameter, runs the close callback, dismisses the dialog and makes the view clickable again
 * after 600 ms.
 */
package app.dialog;

import android.view.View;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.text.AppUtils;
import app.ui2.LtrDialog;

public final class CloseClickListener implements View.OnClickListener {
    public final View view;
    /**
     * Holds the CameraRetrieveCloseAction given to the constructor, typed as a Kotlin
     * Function0<Unit>.
     */
    public final Function0<Unit> onClose;
    public final LtrDialog dialog;

    public CloseClickListener(
            View view,
            LtrDialog dialog,
            CameraRetrieveCloseAction cameraRetrieveCloseAction) {
        this.view = view;
        this.onClose = cameraRetrieveCloseAction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View anotherView) {
        // Blocks repeat taps until ReenableCloseClickTask runs 600 ms later.
        view.setClickable(false);
        EventLogger eventLogger = new EventLogger(
                AppUtils.stripNoiseChars("per$mis%sio&n_r'equ(est)_po*pup"));
        eventLogger.putParam(
                AppUtils.stripNoiseChars("eve$nt_%act&ion"),
                AppUtils.stripNoiseChars("clo$se"));
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        // The callback runs before dismiss(), so it sees the dialog while it is still showing.
        onClose.invoke();
        dialog.dismiss();
        view.postDelayed(new ReenableCloseClickTask(view), 600L);
    }

    public static final class ReenableCloseClickTask implements Runnable {
        public final View view;

        public ReenableCloseClickTask(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            this.view.setClickable(true);
        }
    }
}
