/*
 * Bridges EventBus payment events back to a suspended caller: for one order, the first matching
 * finish or interrupt event resumes the stored continuation with a Boolean.
 */
package app.galvivia;

import app.event2.GiftFlag;
import app.event2.HeartbeatResponse;
import app.event2.ResultHolder;
import app.eventbus.EventBus;
import app.eventbus.BindEventBus;
import kotlin.coroutines.Continuation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public final class PayResultWaiter {
    public final HeartbeatResponse order;
    /**
     * Must be set before a matching event arrives; both handlers read it.
     */
    public Continuation<? super Boolean> continuation;

    public PayResultWaiter(HeartbeatResponse heartbeatResponse) {
        this.order = heartbeatResponse;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPayFinish(GiftFlag giftFlag) {
        // Reference comparison, so only the same order instance matches.
        if (giftFlag.gift != this.order) {
            return;
        }
        // Unregistering first stops further events from reaching this waiter.
        EventBus.instance.unregister(this);
        Continuation<? super Boolean> continuationVar = this.continuation;
        if (continuationVar == null) {
            continuationVar = null;
        }
        continuationVar.resumeWith(giftFlag.enabled);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPayInterrupt(ResultHolder resultHolder) {
        if (resultHolder.result != this.order) {
            return;
        }
        EventBus.instance.unregister(this);
        Continuation<? super Boolean> continuationVar = this.continuation;
        if (continuationVar == null) {
            continuationVar = null;
        }
        // An interrupt always resumes with false.
        continuationVar.resumeWith(false);
    }
}
