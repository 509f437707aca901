package app.lorrirel;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import app.call.pay.CallPresenter;
import app.callstate.CallState;
import app.ui2.ComponentLifecycleBase;

import chat.beltevik.videocall.internal.widget.intimacy.IntimacyRelationCallView;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The connected-call component whose listeners and collectors live in this package (face-detection
 * repeats, the mask switch, the intimacy and level-tip collectors, the duration text, the scale
 * and level-tip animations), with the fields and the report call they use. report sends to the
 * other components of the call, as every component's sendEvent does. The tree holds neither its
 * layout nor the code that finds its views, so the views stay unset until a caller sets them.
 */
public class LorriRelComponent extends ComponentLifecycleBase<CallState> {
    public View guideLayout;
    public TextView countDownTv;
    public boolean faceDetected;
    public CallState callInfo;
    public StateFlow<Integer> roleFlow;
    public IntimacyRelationCallView intimacyView;
    public CallPresenter presenter;
    public View userLevelTipTv;
    public View animatedView;
    public ValueAnimator sceneAnimator;

    /** Sends [data] to the other components under [command] and [event]. */
    public final void report(String command, String event, Object data) {
        sendEvent(command, event, data);
    }

    /** The component takes no commands of its own; each one is logged. */
    @Override
    public boolean shouldHandleCommand(String command, String event, Object data) {
        logCommand(command, event, data);
        return false;
    }
}
