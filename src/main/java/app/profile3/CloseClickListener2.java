/*
 * Close handler for the preview screen. It disables the icon, releases the host fragment's player
 * and finishes the hosting activity if there is one. It then posts an ErrorPayload with code 12289
 * on the EventBus and schedules the icon to be re-enabled 600 ms later.
 */
package app.profile3;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.event2.ErrorPayload;
import app.eventbus.EventBus;

public final class CloseClickListener2 implements View.OnClickListener {
    public final View clickedView;
    public final PreviewFragment host;

    public CloseClickListener2(ImageView imageView, PreviewFragment previewFragment) {
        this.clickedView = imageView;
        this.host = previewFragment;
    }

    @Override
    public final void onClick(View v) {
        View clickedView = this.clickedView;
        clickedView.setClickable(false);
        PreviewFragment host = this.host;
        host.releasePlayer();
        Activity activity = host.getActivity();
        // getActivity() is null once the fragment is detached; in that case the player is still
        // released and the event is still posted.
        if (activity != null) {
            activity.finish();
        }
        EventBus.postMessage(new ErrorPayload(12289, null));
        // Re-enable the view after a short delay to block repeated clicks.
        clickedView.postDelayed(new CloseClickReenableRunnable(clickedView), 600L);
    }
}
