/*
 * Reacts to a dialog being cancelled: it builds an action value with FormatHelper.logValue, puts
 * it on one analytics event and sends that event, and only then runs the callback given at
 * construction, so the event goes out before whatever the callback does.
 */
package account.dialog;

import analytics.params.FormatHelper;
import analytics.sender.EventSender;

import android.content.DialogInterface;

import app.analytics.EventLogger;
import app.login3.EmptyUnitAction;
import app.text.StringDecoder;
import app.util3.AppLogger;

import kotlin.jvm.functions.Function0;

public final class DeleteAccountCancelListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    @Override
    public final void onCancel(DialogInterface it) {
        // The value returned by logValue is the only parameter put on the event below.
        String action = FormatHelper.logValue("rep$ort%Per&man'ent(lyD)ele*teD+ial,ogC-los.e", AppLogger.backupAppLogger,
                StringDecoder.stripNoiseChars("Del$ete%Acc&oun'tRe(por)ter"), "clo$se");
        EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("del$ete%_ac&cou'nt_(per)man*ent+ly_,del-ete"));
        event.putParam(StringDecoder.stripNoiseChars("eve$nt_%act&ion"), action);
        EventSender.INSTANCE.send(event, false, 3);

        // The callback runs last, so an exception from building or sending the event would keep it
        // from running.
        this.callback.invoke();
    }

    public DeleteAccountCancelListener(EmptyUnitAction callback) {
        super();
        this.callback = callback;
    }
}
