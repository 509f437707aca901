/*
 * Turns one click into one of several actions picked by the actionId fixed at construction, with
 * target as the object acted on. Ids 0 and 1 finish or go back from an activity, 2 stores the
 * confirm field's text, and 3 dismisses a dialog. Any other id forwards the click to a
 * TranslateViewHolder. A target whose type does not match its case throws ClassCastException on
 * click.
 */
package app.ui4;

import app.account.AboutActivity;
import app.chat.message.TranslateViewHolder;
import app.runtime.HostActivity;
import app.storage.IdStore;
import app.text.AppUtils;
import app.ui.binding.ExchangeFormBinding;
import app.util3.ToastUtils;
import webbase.BaseWebActivity;
import kotlin.Lazy;
import threading.MainThread;
import ui.web.payment.PaymentWebActivity;

import android.app.Dialog;
import android.os.Handler;
import android.text.Editable;

/* Click listener whose behaviour is chosen by actionId: closing screens, storing the entered id, dismissing a dialog, or forwarding an item click. */
public final class DialogActionClickRouter implements android.view.View.OnClickListener {

    public final int actionId;

    public final java.lang.Object target;

    public DialogActionClickRouter(java.lang.Object target, int actionId) {
        super();
        this.actionId = actionId;
        this.target = target;
    }

    @java.lang.Override
    public final void onClick(android.view.View it) {
        int actionId = this.actionId;
        java.lang.Object target = this.target;
        switch (actionId) {
            case 0: {
                HostActivity activity = (AboutActivity) target;
                int defaultFlag = AboutActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 1: {
                PaymentWebActivity activity = (PaymentWebActivity) target;
                BaseWebActivity.Companion baseCompanion = PaymentWebActivity.baseCompanion;
                activity.onBackPressed();
                return;
            }
            case 2: {
                ExchangeFormBinding p0 = (ExchangeFormBinding) target;
                Handler mainHandler = MainThread.handler;
                // Any exception while reading, saving or showing the toast is printed and
                // swallowed, so a failure here leaves the screen as it was instead of crashing the
                // click.
                try {
                    Editable text = p0.etConfirm.getText();
                    String txt;
                    if (text != null) {
                        txt = text.toString();
                    } else {
                        txt = null;
                    }
                    // A null or empty field does nothing: no save and no toast.
                    if (txt != null && txt.length() != 0) {
                        IdStore.INSTANCE.save(txt, AppUtils.stripNoiseChars("ent$ert%ain&_sn's_d(id"));
                        Lazy instanceHolder = ToastUtils.instanceHolder;
                        // The toast shows a fixed prefix followed by the saved text, so the user
                        // sees exactly what was stored.
                        ToastUtils.showLongText(AppUtils.stripNoiseChars("did$ su%cce&ss:").concat(txt));
                    }
                } catch (Exception err) {
                    err.printStackTrace();
                }
                return;
            }
            case 3: {
                ((Dialog) target).dismiss();
                return;
            }
            // Every id other than 0 to 3 lands here.
            default: {
                ((TranslateViewHolder) target).onItemClick();
                return;
            }
        }
    }
}
