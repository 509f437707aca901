/*
 * Runnable that holds an owner controller, an int argument and a kind, and on run either forwards
 * the argument to the room controller's render handler or logs a DoubleLinkHolder's container
 * heights. The three fields are final, so one instance repeats the same action each time it runs.
 */
package app.liveroom3;

import android.view.View;

import app.live2.BaseLiveController;

import text.AppUtils;

import app.util3.AppLogger;

public final class DeferredViewTask implements Runnable {
    public final int kind;
    public final BaseLiveController owner;
    public final int argument;

    public DeferredViewTask(BaseLiveController owner, int argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kind 0 forwards argument to the room controller's render handler (the liveroom3
        // BaseLiveController's handleRemoteRenderSuccess). Any other kind treats owner as
        // DoubleLinkHolder and only logs heights.
        switch (this.kind) {
            case 0:
                app.liveroom3.BaseLiveController.handleRemoteRenderSuccess((app.liveroom3.BaseLiveController) this.owner, this.argument);
                return;
            default:
                // The cast needs owner to really be a DoubleLinkHolder whenever kind is not 0;
                // otherwise run throws ClassCastException.
                DoubleLinkHolder doubleLinkHolder = (DoubleLinkHolder) this.owner;
                View view = doubleLinkHolder.primaryContainer;
                // A missing container is logged as null instead of a height, and a container that
                // has not been laid out yet reports 0.
                Integer num = view != null ? Integer.valueOf(view.getHeight()) : null;
                View view2 = doubleLinkHolder.secondaryContainer;
                Integer num2 = view2 != null ? Integer.valueOf(view2.getHeight()) : null;
                AppLogger.info(DoubleLinkHolder.logTag, AppUtils.stripNoiseChars("pkH$eig%ht2&=") + this.argument + AppUtils.stripNoiseChars(",he$igh%t1=") + num + AppUtils.stripNoiseChars(",he$igh%t2=") + num2);
                return;
        }
    }
}
