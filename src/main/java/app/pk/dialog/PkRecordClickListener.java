/*
 * Handles the record tap in PkEnterDialogFragment. It opens a fixed web URL through the
 * WebDialogHandler found via AppJoint, then logs a click event and posts a delayed runnable on the
 * icon.
 */
package app.pk.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.call2.WebDialogHandler;
import app.text.AppUtils;
import app.text.MessageFormatter;

import chat.beltevik.videocall.lib_commons.model.web.CommonWebUrlKt;

import com.beltevik.lib.appjoint.AppJoint;

public final class PkRecordClickListener implements View.OnClickListener {
    public final View view;
    public final PkEnterDialogFragment host;

    public PkRecordClickListener(ImageView view, PkEnterDialogFragment host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);

        // Open the PK record page
        FragmentActivity fragment = host.getActivity();
        // A null activity skips opening the page but still logs the event and schedules the
        // runnable.
        if (fragment != null) {
            // The handler is looked up on every tap, and a non-null result is cast to
            // WebDialogHandler.
            Object handler = AppJoint.b5.b5(WebDialogHandler.class);
            if (handler != null) {
                ((WebDialogHandler) handler).openUrl(fragment, CommonWebUrlKt.getHOST_LIVE_PK_RECORD_URL());
            } else {
                // This message is built only when no handler is found, using MessageFormatter with
                // the WebDialogHandler class between two literals.
                String msg = MessageFormatter.format(
                        "Nee$d i%mpl& ",
                        new StringBuilder(),
                        WebDialogHandler.class,
                        " in$ter%fac&e");
                // Throwing here skips the event and the delayed post, so the icon stays
                // unclickable after this tap.
                throw new IllegalStateException(msg.toString());
            }
        }

        // Pingback
        String typeValue = AppUtils.stripNoiseChars("cli$ck_%rec&ord");
        EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("anc$hor%_pk"));
        logger.put(AppUtils.stripNoiseChars("typ$e"), typeValue);
        EventSender.Companion.send(logger, false, 3);

        // Reached only when the page opened or there was no activity.
        view.postDelayed(new PkRecordReenableRunnable(view), 600);
    }
}
