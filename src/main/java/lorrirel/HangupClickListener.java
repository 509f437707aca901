/*
 * Handles a tap on the stored button. It locks the button, sends an action to SmartMatchFragment,
 * and reports an analytics event built from the current CallState and presenter. It then posts
 * ReenableClickRunnable to run 600 ms later.
 */
package lorrirel;

import android.view.View;
import android.widget.ImageView;

import app.analytics2.AnalyticsReporter;
import app.call.pay.CallPresenter;
import app.callstate.CallState;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;

public final class HangupClickListener implements View.OnClickListener {

    public final View button;
    public final SmartMatchFragment callView;

    public HangupClickListener(ImageView imageView, SmartMatchFragment smartMatchFragment) {
        this.button = imageView;
        this.callView = smartMatchFragment;
    }

    @Override
    public final void onClick(View view) {
        // The stored button is locked, not the clicked view passed in.
        View view2 = this.button;
        // Ignore further clicks until ReenableClickRunnable runs
        view2.setClickable(false);
        String alChecks = AppUtils.stripNoiseChars("all");
        String action = AppUtils.stripNoiseChars("han$gup");
        Boolean boolVal = Boolean.TRUE;

        String reporter = null;
        String onChecks = null;
        CallExtraInfo extraInfo;

        this.callView.dispatchAction(alChecks, action, boolVal);

        CallState state = this.callView.callState;
        // Each report field falls back to the stripNoiseChars result when callState or the nested
        // value is null.
        String st2 = (state == null || (reporter = state.callerId) == null) ? AppUtils.stripNoiseChars("") : state.callerId;
        CallState state1 = this.callView.callState;
        String st3 = (state1 == null || (extraInfo = state1.extraInfo) == null || (reporter = extraInfo.getMeetMatchTag()) == null) ? AppUtils.stripNoiseChars("") : reporter;

        CallPresenter impl = this.callView.viewModel;
        // String.valueOf gets a boxed Float, so a missing presenter yields the text "null" and a
        // wait time of 2.5f yields "2.5".
        String valueOf = String.valueOf(impl != null ? Float.valueOf(impl.waitTime) : null);
        CallState state2 = this.callView.callState;
        String st4 = (state2 == null || (extraInfo = state2.extraInfo) == null || (onChecks = extraInfo.getCallTagId()) == null) ? AppUtils.stripNoiseChars("") : onChecks;
        CallState state3 = this.callView.callState;
        String st5 = (state3 == null || (reporter = state3.roomId) == null) ? AppUtils.stripNoiseChars("") : state3.roomId;

        String stripNoise = AppUtils.stripNoiseChars("clo$se");
        // Arguments go in the order wait time, match tag, close tag, caller id, call tag id, room
        // id.
        AnalyticsReporter.reportMatchConnect(valueOf, st3, stripNoise, st2, st4, st5);

        // postDelayed runs the runnable on the button's UI thread after 600 ms.
        view2.postDelayed(new ReenableClickRunnable(view2), 600L);
    }
}
