/*
 * Defers account-block commands while a call is active and hands them to BlockDialog's checker
 * once no call is running. Commands arrive on the main thread through EventBus. Outside a call
 * they go straight to the checker; during one, the latest command is parked in pendingBlock. A
 * LoadEvent, or a BooleanHolder event carrying false, later flushes the parked command if the call
 * state shows no call.
 */
package app.main;

import app.annotation.EventSubscriber;
import app.call.report.CallStateManager;
import app.event2.LoadEvent;
import app.text.AppUtils;
import app.util5.BooleanHolder;

import anchor.reward.BlockDialog;

import chat.beltevik.videocall.msg.nimsdk.customcmd.AccountBlockCmd;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventSubscriber
public final class AccountBlockHandler {
    /**
     * Holds at most one deferred command, so a second block during the same call overwrites the
     * first.
     */
    public AccountBlockCmd pendingBlock;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void blockEvent(AccountBlockCmd cmd) {
        CallStateManager manager = CallStateManager.InstanceHolder.getInstance();
        boolean inRoom = CallStateManager.InstanceHolder.getInstance().isInCall();
        if (inRoom) {
            this.pendingBlock = cmd;
            return;
        }
        BlockDialog.BlockChecker checker = BlockDialog.Companion;
        boolean msg = BlockDialog.suppressNext;
        checker.checkBlockStatus(cmd.getMsg());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void callEndEvent(LoadEvent event) {
        CallStateManager manager = CallStateManager.InstanceHolder.getInstance();
        boolean inRoom = CallStateManager.InstanceHolder.getInstance().isInCall();
        if (!inRoom) {
            showPendingBlock();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void privateEvent(BooleanHolder holder) {
        // Only a false value triggers the flush; true leaves any parked block waiting.
        if (!holder.value) {
            CallStateManager manager = CallStateManager.InstanceHolder.getInstance();
            boolean inRoom = CallStateManager.InstanceHolder.getInstance().isInCall();
            if (!inRoom) {
                showPendingBlock();
            }
        }
    }

    public final void showPendingBlock() {
        AccountBlockCmd cmd = this.pendingBlock;
        if (cmd != null) {
            BlockDialog.BlockChecker checker = BlockDialog.Companion;
            boolean msg = BlockDialog.suppressNext;
            String data = cmd.getMsg();
            if (data == null) {
                data = AppUtils.stripNoiseChars("");
            }
            checker.checkBlockStatus(data);
            // Cleared after the check so that a later flush event does not run the same block
            // again.
            pendingBlock = null;
        }
    }
}
