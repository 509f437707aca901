/*
 * Handles a dialog cancel, such as a back press or an outside touch. It logs the same event name
 * and action values as CloseClickListener, then runs the close callback. It does not dismiss,
 * because a cancel already dismisses the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import app.analytics.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.text.AppUtils;
import analytics.sender.ShowOptions;

public final class PermissionCancelListener implements DialogInterface.OnCancelListener {
    public final Function0<Unit> callback;

    public PermissionCancelListener(CameraRetrieveCloseAction cameraRetrieveCloseAction) {
        callback = cameraRetrieveCloseAction;
    }
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("per$mis%sio&n_r'equ(est)_po*pup"));
        eventLogger.putParam(AppUtils.stripNoiseChars("eve$nt_%act&ion"), AppUtils.stripNoiseChars("clo$se"));
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        // Runs after the event has been logged, so the event is logged before the callback runs.
        callback.invoke();
    }
}
