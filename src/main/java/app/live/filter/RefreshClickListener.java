/*
 * Click handler for the wall reload control. It disables the control, starts a verifyLive request
 * in the fragment's lifecycle scope, and sends the response to AudioPermissionHandler through the
 * request's LiveData. While the fragment is still attached it shows a loading dialog, and it
 * re-enables the control after a delay.
 */
package app.live.filter;

import android.view.View;
import android.widget.LinearLayout;

import app.live.api.LiveApiService;

import app.misc.LoadingDialogHelper;

import app.network.ServiceCache;

import app.network.form.EmptyFormBody;

import kotlinx.coroutines.CoroutineStart;

import lifecycle.RxRequest;

public final class RefreshClickListener implements View.OnClickListener {
    public final View wallReloadLayout;
    public final LiveWallFragment fragment;

    public RefreshClickListener(LinearLayout wallReloadLayout, LiveWallFragment liveWallFragment) {
        this.wallReloadLayout = wallReloadLayout;
        this.fragment = liveWallFragment;
    }

    @Override
    public final void onClick(View view) {
        View view2 = wallReloadLayout;
        // Disabled first so that repeated taps cannot start overlapping requests while this one is
        // set up.
        view2.setClickable(false);
        int flags = LiveWallFragment.FLAGS;
        LiveWallFragment liveWallFragment = fragment;
        RxRequest request = androidx.appcompat.app.oq.bz(ServiceCache.getService(LiveApiService.class, true, true).verifyLive(EmptyFormBody.getEmptyBody()));
        AudioPermissionHandler handler = new AudioPermissionHandler(liveWallFragment);
        // The response is observed with the fragment as the lifecycle owner, so delivery stops
        // once the fragment's lifecycle is destroyed.
        request.liveData.observe(liveWallFragment, handler);
        // The request is launched in the fragment lifecycle's coroutine scope, so its run is tied
        // to that lifecycle.
        request.start(androidx.lifecycle.LifecycleKt.getCoroutineScope(liveWallFragment.getLifecycle()), CoroutineStart.DEFAULT);
        // No loading dialog is shown for a fragment that is being removed or is already detached.
        if (!liveWallFragment.isRemoving() && !liveWallFragment.isDetached()) {
            LoadingDialogHelper.showLoading(request, liveWallFragment, liveWallFragment.getContext(), true, null);
        }
        LoadingDialogHelper.resetDialogState(request);
        // Re-enable the button after a short pause to block repeated taps
        view2.postDelayed(new ClickEnabler(view2), 600L);
    }
}
