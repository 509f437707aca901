/*
 * Applies one channel event code to a BaseLivePusher on whatever thread runs it. Code 6 marks a
 * successful join: the pusher resets its retry and error state, cancels the pending push check,
 * posts a bus message and reports the join. Code 9 marks a leave and sets hasLeftChannel when the
 * user id belongs to the current account. Codes 12 to 15 forward remote anchor events, and any
 * other code is only logged.
 */
package live.room.ui;

import chat.beltevik.videocall.R;

import analytics.params.LogHelper;
import analytics.params.FileStringUtils;
import app.account3.AccountRepository;
import app.analytics4.RoomTracker;
import app.chatroom.CallUiHelper;
import app.eventbus.EventBus;
import app.live.rtc.RtcManager;
import app.handlers.LogFormat;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import live.room.model.CallSignalCmdA;
import live.room.model.CallSignalCmdB;

public final class LiveActionRunnable implements Runnable {
    public final int action;
    public final BaseLivePusher pusher;
    public final int userId;

    public LiveActionRunnable(final int action, final BaseLivePusher pusher, final int userId) {
        this.action = action;
        this.pusher = pusher;
        this.userId = userId;
    }

    @Override
    public final void run() {
        final int userId = this.userId;
        final int action = this.action;
        final BaseLivePusher pusher = this.pusher;
        // The join branch and the leave branch are both skipped entirely while pusher.resumed is
        // false, so an event arriving after a pause changes no state.
        if (action == 6) {
            if (pusher.resumed) {
                pusher.onResumeState();
                if (pusher.isPk) {
                    pusher.onPageShown();
                }
                pusher.hasLeftChannel = false;
                RtcManager.inChannel = true;
                pusher.mainHandler.removeCallbacks(pusher.checkPushRunnable);
                pusher.lastErrorCode = 0;
                pusher.retryCount = 0;
                // This is read before isPushing is set to true below, so a repeated join while
                // pushing is already on shows no second success toast.
                if (!pusher.isPushing) {
                    ToastUtils.showShortText(ResourceUtils.getStringById(R.string.text_start_live_success));
                }
                pusher.isPushing = true;
                pusher.isLeaving = false;
                CallUiHelper.retryCount = 2;
                EventBus.postMessage(new CallSignalCmdB(8201, (Object) null));
                RoomTracker.reportAnchorLinkSimple(RoomTracker.INSTANCE, AppUtils.stripNoiseChars("act$ion%_jo&in_'cha(nne)l"), userId);
            }
        }
        else if (action != 9) {
            // For example, action 13 with userId 42 calls onAnchorOffline(42), while action 20
            // falls to the default and only logs the action and the uid.
            switch (action) {
                case 12:
                    pusher.onAnchorJoined(userId);
                    break;
                case 13:
                    pusher.onAnchorOffline(userId);
                    break;
                case 14:
                    EventBus.postMessage(new CallSignalCmdA(8204, Integer.valueOf(userId)));
                    RoomTracker.reportAnchorLinkSimple(RoomTracker.INSTANCE, AppUtils.stripNoiseChars("onF$irs%tRe&mot'eVi(deo)Dec*ode+d"), userId);
                    break;
                case 15: {
                    final String message = FileStringUtils.appendTranslatedInt("ACT$ION%_FI&RST'_RE(MOT)E_V*IDE+O_F,RAM-E u.id=", new StringBuilder(), userId);
                    AppLogger.info(BaseLivePusher.TAG, message);
                    EventBus.postMessage(new CallSignalCmdA(8206, Integer.valueOf(userId)));
                    break;
                }
                default:
                    AppLogger.info(BaseLivePusher.TAG, LogFormat.rangeText("act$ion%=", new StringBuilder(), action, " ui$d=", userId));
                    break;
            }
        }
        else {
            if (pusher.resumed) {
                RtcManager.inChannel = false;
                // The user id is compared as a string with the current account. Only a match for
                // the local user flags the channel as left and posts the message below;
                // RtcManager.inChannel is cleared either way.
                pusher.hasLeftChannel = LogHelper.matchesCurrent(AccountRepository.INSTANCE, String.valueOf(userId));
                if (pusher.hasLeftChannel) {
                    EventBus.postMessage(new CallSignalCmdB(8194, Boolean.TRUE));
                }
            }
        }
    }
}
