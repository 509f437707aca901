/*
 * Reports the final value of autoUse as an event once, when this ViewModel is cleared; one of two
 * action strings is chosen by that flag, and the event is sent through EventSender.
 */
package app.bag2;

import androidx.lifecycle.ViewModel;

import analytics.sender.EventSender;

import app.analytics.EventLogger;
import app.text.AppUtils;

public final class CouponAutoUseTracker extends ViewModel {
    public boolean autoUse;

    @Override
    public final void onCleared() {
        String action;
        if (this.autoUse) {
            action = AppUtils.stripNoiseChars("tur$n_o%n");
        } else {
            action = AppUtils.stripNoiseChars("tur$n_o%ff");
        }

        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("pac$kag%e_a&uto'mat(ica)lly*_us+e"));
        event.putParam(AppUtils.stripNoiseChars("eve$nt_%act&ion"), action);
        EventSender.instance.send(event, false, 3);
    }
}
