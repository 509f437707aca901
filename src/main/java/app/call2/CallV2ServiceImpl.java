package app.call2;

import app.call.report.CallStateManager;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.CallUser;

/**
 * The app's Startable: the v2 call service that the incoming-call controllers (the push room's,
 * the private room's and the web game's) hand a "v2" call to. onStop answers the ringing call,
 * onStart hangs it up. It acts on the call state the incoming call left: its caller
 * (AppUtils.currentUser, set when the call came in) and the AV chatting flag set while it rings.
 */
public final class CallV2ServiceImpl implements Startable {

    /**
     * The answer: the call goes on with its caller, who becomes the call's tag, as the call
     * repository records it before it opens the call screen.
     */
    @Override
    public void onStop() {
        CallStateManager state = CallStateManager.InstanceHolder.getInstance();
        CallUser caller = AppUtils.currentUser;
        state.avCallTagId = String.valueOf(caller.getUid());
        state.setAvChatting(AppUtils.stripNoiseChars("Cal$lUs%erA&cti'vit(y_s)tar*tCa+ll3"), state.avCallTagId, true);
    }

    /**
     * The hang-up: the ringing call ends here, so the AV chatting flag is cleared as the incoming
     * call's finish clears it; otherwise the next call would be answered busy.
     */
    @Override
    public void onStart() {
        CallStateManager state = CallStateManager.InstanceHolder.getInstance();
        state.setAvChatting(AppUtils.stripNoiseChars("fin$ish%Cal&l"), state.avCallTagId, false);
    }
}
