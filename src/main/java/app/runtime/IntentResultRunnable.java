/*
 * Defers delivery of one of two kinds of result: an intent sender failure returned to an activity
 * result registry, or a push error code handed to a live room controller. Each constructor fixes
 * the kind and the meaning of owner, payload and code. run then casts these back according to the
 * kind.
 */
package app.runtime;

import android.content.Intent;
import android.content.IntentSender;

import kotlin.Lazy;
import core.AppUtils;
import app.liveroom3.LiveRoomController;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import chat.streammet.videocall.R;

import java.io.Serializable;

public final class IntentResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Serializable payload;
    public final int code;

    /**
     * Kind 1: code is a push error code and payload is its message.
     */
    public IntentResultRunnable(int i, LiveRoomController liveRoomController, String message) {
        this.kind = 1;
        this.code = i;
        this.owner = liveRoomController;
        this.payload = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 reports the failed launch to the registry for its request code, with result
            // code 0 and the exception carried as an extra on an intent with the intent sender
            // request action.
            case 0:
                ((HostActivity.ResultRegistry) this.owner).deliverResult(this.code, 0, new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.payload));
                return;
            default:
                int i = this.code;
                LiveRoomController liveRoomController = (LiveRoomController) this.owner;
                String str = (String) this.payload;
                // Codes 5001 and 5007 pass without a message, 5002 shows a connection lost toast,
                // and any other code logs an error with the code appended.
                if (i != 5001) {
                    if (i != 5002) {
                        if (i != 5007) {
                            AppLogger.instance.error(AppUtils.stripNoiseChars("xhs$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("toa$stE%rro&r=") + i);
                        }
                    } else {
                        Lazy lazyValue = ToastUtils.mainLooperLazy;
                        ToastUtils.showShortText(ResourceUtils.getStringById(R.string.text_pusher_connection_lost));
                    }
                }
                // handleFailed runs only when the code differs from the last one stored, so a run
                // of repeats is handled once; codes 5002, 5002, 5001 call it for the first and
                // third only.
                if (liveRoomController.retryCount != i) {
                    liveRoomController.handleFailed(i, str);
                }
                liveRoomController.retryCount = i;
                return;
        }
    }

    public IntentResultRunnable(HostActivity.ResultRegistry contract, int i, IntentSender.SendIntentException exception) {
        this.kind = 0;
        this.owner = contract;
        this.code = i;
        this.payload = exception;
    }
}
