package app.call.pay;

import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.ui2.MainThreadViewModel;
import app.event2.CoinChangeEvent;
import app.eventbus.EventBus;
import app.eventbus.BindEventBus;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Publishes coins and rate. It registers for coin events in onStart and unregisters in onStop.
 */
@BindEventBus
public final class PayEventViewModel extends MainThreadViewModel<CallPayData> {
    public String userId;
    public final CallPayData coinsState = new CallPayData(0);

    /** The pay parameters of the call on screen: the call controller writes its call id here on each pay click. */
    public static final class CallPayParams {
        public int callId;
    }

    public final CallPayParams payParams = new CallPayParams();
    /** Republishes {@link #payParams} after each write, for the pay panel of the call. */
    public final app.state3.ObservableValue<CallPayParams> payParamsData = new app.state3.ObservableValue<>();

    /** liveData, under the name the call pay window observes the coins and rate by. */
    public final androidx.lifecycle.MutableLiveData<CallPayData> getCoinsData() {
        return liveData;
    }

    @Override
    public final void onStop() {
        EventBus.instance.unregister(this);
    }

    @Override
    public final void onStart() {
        String accountId = this.userId;
        String cachedId = accountId == null ? null : accountId;
        // With no cached user, no state is published, but the bus registration still happens.
        UserInfo info = UserRepository.getCachedAccountId(cachedId);
        if (info != null) {
            int coins = AccountRepository.INSTANCE.getCoinBalance();
            CallPayData state = this.coinsState;
            state.coins = coins;
            // the rate is taken from the user only once
            if (state.rate < 0) {
                state.rate = info.getValidRate();
            }
            this.liveData.setValue(state);
        }

        EventBus.instance.registerIfSubscribed(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCoinsUpdate(CoinChangeEvent event) {
        this.coinsState.coins = event.coin;
        this.liveData.setValue(this.coinsState);
    }
}
