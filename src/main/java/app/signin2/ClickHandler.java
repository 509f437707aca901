/*
 * Dispatches a click to one of three actions chosen by the type given at construction, casting the
 * stored target to the class that action needs. Type 0 opens the pending entry's route through
 * DeeplinkRouter and logs a click event carrying the entry's type code. Type 1 restarts video
 * playback, but only after a player error. Any other type forwards the click to the preview top
 * bar's back listener.
 */
package app.signin2;

import app.analytics.EventLogger;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.internal.widget.SignInEnterView;

import com.luck.picture.lib.PicturePreviewActivity;

import activity.ActivityAction;

import analytics.params.FormatHelper;

import preview.PreviewTopBar;

import analytics.sender.ShowOptions;

import text.StringDecoder;

import upload.DeeplinkRouter;

import app.video.flow.VideoContentFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; target must be of the class that branch casts to, or the click
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // 0: permanent entry, 1: video retry, otherwise: preview back button
        switch (type) {
            case 0: {
                PopupController controller = (PopupController) target;
                DeeplinkRouter router = DeeplinkRouter.INSTANCE;
                FragmentActivity fragment = controller.fragment;
                FragmentActivity activity = fragment == null ? null : fragment;
                ActivityAction pendingEntry = controller.pendingEntry;
                // With no pending entry, a null route is passed to the router.
                router.open(activity, pendingEntry != null ? pendingEntry.getRoute() : null);
                String action = StringDecoder.stripNoiseChars("cli$ck");
                int defaultValue = SignInEnterView.DEFAULT_VALUE;
                ActivityAction entry = controller.pendingEntry;
                // A null entry passes a null type to toCode, so the event still gets a type value.
                String entryType = SignInEnterView.RechargeTypeMapper.toCode(entry != null ? entry.getType() : null);
                EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("per$man%ent&_en'try"));
                FormatHelper.putTwoTranslated("eve$nt_%act&ion", event, action, "typ$e", entryType);
                ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
                break;
            }
            case 1: {
                VideoContentFragment videoFragment = (VideoContentFragment) target;
                // Clearing the flag before restarting means further clicks do nothing until
                // playerError is set again.
                if (videoFragment.playerError) {
                    videoFragment.playerError = false;
                    videoFragment.startPlayback();
                }
                break;
            }
            default: {
                PreviewTopBar.OnBackListener backListener = ((PreviewTopBar) target).backListener;
                // With no listener set the click is ignored; a listener that isn't a
                // PicturePreviewActivity makes the cast fail.
                if (backListener != null) {
                    ((PicturePreviewActivity) backListener).onBackPressed();
                }
                break;
            }
        }
    }
}
