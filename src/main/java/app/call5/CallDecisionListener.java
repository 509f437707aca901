/*
 * Acts on the answer to an incoming-call decision. On a yes, it launches DelayedFinish in the
 * activity's lifecycle scope so the activity closes after a short wait. On a no, it shows the
 * call-rejected toast and finishes the activity at once.
 */
package app.call5;

import androidx.annotation.NonNull;

import app.call.activity.AnchorIncomingCallActivity;

import app.util3.ToastUtils;

import chat.beltevik.videocall.R;

import app.call4.ResultCallback;

import kotlin.Lazy;

import unnamed.ChatHelperUtils;

public final class CallDecisionListener implements ResultCallback {
    @NonNull public final AnchorIncomingCallActivity activity;

    public CallDecisionListener(@NonNull AnchorIncomingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean granted) {
        if (granted) {
            kii.dq_2.aM(ChatHelperUtils.getLifecycleScope(activity), null, null, new DelayedFinish(activity, null), 3);
        }
        else {
            Lazy holder = ToastUtils.holder;
            ToastUtils.showLongResource(R.string.avchat_call_reject);
            activity.finish();
        }
    }
}
