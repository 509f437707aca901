package app.main2;

import androidx.lifecycle.MutableLiveData;
import app.ui2.MainThreadViewModel;
import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

/**
 * Holds observable fields only; nothing in this class writes them, so callers set every value.
 */
public final class UserViewModel extends MainThreadViewModel<Object> {
    public final MutableLiveData<RefreshInfo<UserInfo>> refreshInfo = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
    /** The nearby users loaded so far, in list order (page 1 replaces them), as the greet by position reads them. */
    public final java.util.ArrayList<UserInfo> nearByUsers = new java.util.ArrayList<>();
}
