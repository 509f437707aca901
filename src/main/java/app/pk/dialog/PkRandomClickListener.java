/*
 * Handles the random-match tap in PkEnterDialogFragment. It disables the icon and shows the host's
 * dialog if present. It then calls startConnect, routing success to PkStartSuccessHandler and
 * failure to PkStartFailureHandler, and runs it in the host fragment's lifecycle coroutine scope.
 * Finally it logs a click event and posts a delayed runnable on the icon.
 */
package app.pk.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.oq;
import androidx.lifecycle.LifecycleKt;

import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.live.api.LiveApiService;
import app.misc.LoadingDialogHelper;
import app.network.ServiceCache;
import app.text.AppUtils;
import lifecycle.RxRequest;
import kotlinx.coroutines.CoroutineStart;

public final class PkRandomClickListener implements View.OnClickListener {
    public final View view;
    public final PkEnterDialogFragment host;

    public PkRandomClickListener(ImageView view, PkEnterDialogFragment host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        // The static requestCode is read into a local here, but the request below does not pass it
        // on.
        int reqType = PkEnterDialogFragment.requestCode;

        Dialog dialog = host.getDialogValue();
        if (dialog != null) {
            dialog.show();
        }

        LiveApiService service = ServiceCache.getService(LiveApiService.class, true, true);
        // startConnect is called with the fixed values 1 and 102.
        RxRequest request = oq.bz(service.startConnect(1, 102));
        request.success.observe(host, new PkStartSuccessHandler(host));
        request.failure.observe(null, new PkStartFailureHandler(host));
        // The observers are registered before launch; the request runs in the coroutine scope of
        // the host fragment's lifecycle.
        request.launchIn(LifecycleKt.getCoroutineScope(host.getLifecycle()), CoroutineStart.DEFAULT);
        LoadingDialogHelper.resetDialogState(request);

        String typeValue = AppUtils.stripNoiseChars("cli$ck_%mat&ch_'pk");
        EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("anc$hor%_pk"));
        logger.put(AppUtils.stripNoiseChars("typ$e"), typeValue);
        // This uses the same event name as the dialog's show event but a different type value.
        EventSender.Companion.send(logger, false, 3);

        view.postDelayed(new PkRandomReenableRunnable(view), 600);
    }
}
