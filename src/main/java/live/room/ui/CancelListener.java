/*
 * Dialog cancel handler whose kind selects the behaviour: kind 0 only runs the callback, while any
 * other kind first logs a close action, then sends an analytics event carrying that action, and
 * finally runs the callback.
 */
package live.room.ui;

import android.content.DialogInterface;

import analytics.sender.ShowOptions;
import analytics.params.MiscCallbacks;
import app.analytics.EventLogger;
import app.util3.AppLogger;
import app.text.AppUtils;

import kotlin.jvm.functions.Function0;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public final Function0 callback;

    public CancelListener(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        Function0 function0 = this.callback;
        // Only 0 is special-cased; for example kind 1 or -5 both take the reporting branch.
        switch (i) {
            case 0:
                function0.invoke();
                break;
            default:
                String action = MiscCallbacks.logAndGet("rep$ort%Acc&oun'tDe(act)iva*ted+Dia,log-Clo.se",
                        AppLogger.instance, AppUtils.stripNoiseChars("Del$ete%Acc&oun'tRe(por)ter"), "clo$se");
                EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars(
                        "del$ete%_ac&cou'nt_(coo)lin*g_o+ff_,per-iod"));
                eventLogger.putParam(AppUtils.stripNoiseChars("eve$nt_%act&ion"), action);
                ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
                // Runs after the event is dispatched, so the report goes out even if the callback
                // throws.
                function0.invoke();
                break;
        }
    }
}
