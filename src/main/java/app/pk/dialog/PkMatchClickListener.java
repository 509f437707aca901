/*
 * Handles a tap on PkAgainDialog's match button. The action depends on the static
 * PkAgainDialog.pkStatus: two status values show a toast, and one sends an again-PK request. Every
 * branch then posts PkMatchReenableRunnable on the button 600 ms later.
 */
package app.pk.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.oq;

import app.live.api.LiveApiService;
import app.misc.LoadingDialogHelper;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.util3.ToastUtils;
import lifecycle.RxRequest;
import kotlinx.coroutines.CoroutineStart;

import chat.beltevik.videocall.R;

/**
 * Click listener for match button - shows appropriate toast based on PK status or requests another PK
 */
public final class PkMatchClickListener implements View.OnClickListener {
    public final View view;
    public final PkAgainDialog fragment;

    public PkMatchClickListener(TextView view, PkAgainDialog fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        // The status is a static shared across instances, so it is read fresh on each tap.
        int status = PkAgainDialog.pkStatus;
        // Status 3 shows toast_pk_ing and status 5 shows toast_waiting_matching. Any value other
        // than 3, 4 or 5 leads only to the delayed post.
        if (status == 3) {
            ToastUtils.showShortText(fragment.getString(R.string.toast_pk_ing));
        } else if (status == 5) {
            ToastUtils.showShortText(fragment.getString(R.string.toast_waiting_matching));
        } else if (status == 4) {
            LiveApiService service = ServiceCache.getService(LiveApiService.class, true, true);
            // The request carries an empty form body.
            RxRequest request = oq.bz(service.requestAgainPk(EmptyFormBody.create()));
            request.success.observe(fragment, new PkAgainSuccessHandler(fragment));
            request.failure.observe(null, PkAgainErrorHandler.INSTANCE);
            // Observers are attached before launching, and the request is tied to the fragment's
            // view lifecycle owner.
            request.launchWithLifecycle(fragment.getViewLifecycleOwner(), CoroutineStart.DEFAULT);
            LoadingDialogHelper.resetDialogState(request);
        }

        view.postDelayed(new PkMatchReenableRunnable(view), 600);
    }
}
