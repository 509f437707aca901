package app.main2;

import androidx.lifecycle.MutableLiveData;
import app.account3.AccountRepository;
import app.helper.AudioMixingHelper;
import app.network.form.Response2;
import app.room3.PremiumEntrance;
import app.state3.ObservableValue;
import app.ui2.MainThreadViewModel;
import chat.beltevik.videocall.lib_commons.model.CashData;
import chat.beltevik.videocall.lib_commons.model.PunishData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;

// View model holding user info, two counters and the cash/punish responses
public final class CallViewModel extends MainThreadViewModel<UserInfo> {

    // Count reported through onActiveCountChanged
    public final MutableLiveData<Integer> unreadCount;

    // Count reported through onFollowerCountChanged
    public final MutableLiveData<Integer> onlineCount;

    // LiveData for cash operation responses
    public final MutableLiveData<Response2<CashData>> cashData;

    // LiveData for punishment/violation response
    public final MutableLiveData<Response2<PunishData>> punishData;

    // Observable room state, initially null
    public final ObservableValue<PremiumEntrance> callState;

    // Count listener for account repository
    public final AccountRepository.CountListener statusListener;

    /** The user info ({@link #liveData}, the same holder) under the name the user info load step posts to. */
    public final MutableLiveData<UserInfo> userInfo;

    // Create a new CallViewModel
    public CallViewModel() {
        this.userInfo = this.liveData;
        this.unreadCount = new MutableLiveData<>();
        this.onlineCount = new MutableLiveData<>();
        this.cashData = new MutableLiveData<>();
        this.punishData = new MutableLiveData<>();
        // Holds no room state until a value is set.
        this.callState = new ObservableValue<>(null);
        // Updates the counters when change occurs
        this.statusListener = new AccountRepository.CountListener() {
            // Last active count; starts at 0, so a first active count of 0 is not
            // posted.
            public int lastCount = 0;

            // Last follower count, kept apart from lastCount.
            private int lastFollowerCount = 0;

            @Override
            public final void onActiveCountChanged(int count) {
                // Repeated active counts are dropped, so observers see only changes.
                if (count == this.lastCount) {
                    return;
                }
                this.lastCount = count;
                unreadCount.setValue(count);
            }

            @Override
            public final void onFollowerCountChanged(int count) {
                // Zero follower counts are never posted; a nonzero one is stored in lastFollowerCount.
                if (count == 0) {
                    return;
                }
                this.lastFollowerCount = count;
                onlineCount.setValue(count);
            }
        };
    }

    /** callState (the task entrance ObserveEntranceCoroutine loads) under the name the me page observes it by. */
    public final ObservableValue<PremiumEntrance> getTaskEntrance() {
        return callState;
    }

    /** The user info (liveData), under the name the me page observes it by. */
    public final androidx.lifecycle.MutableLiveData<UserInfo> getToastData() {
        return liveData;
    }

    // Load user info on refresh
    @Override
    public final void refresh() {
        // Starts user loading in the view model scope, then registers the listener; onStop removes
        // it again.
        kii.dq_2.aM(AudioMixingHelper.getViewModelScope(this), null, null, new LoadUserInfoCoroutine(this, null), 3);
        updateListenerRegistration(true);
    }

    // Unregisters the status listener
    @Override
    public final void onStop() {
        updateListenerRegistration(false);
    }

    // Add or remove status listener
    public final void updateListenerRegistration(boolean isAdd) {
        AccountRepository.CountListener listener = this.statusListener;
        AccountRepository repository = AccountRepository.INSTANCE;
        if (isAdd) {
            ArrayList<AccountRepository.CountListener> listeners = AccountRepository.listeners;
            // The contains check stops repeated refresh calls from adding the listener twice, so
            // each change is delivered once.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                return;
            }
            return;
        }
        // Removing a listener that is not in the list leaves the ArrayList unchanged.
        AccountRepository.listeners.remove(listener);
    }
}
