package app.main2;

import androidx.lifecycle.nY;
import app.ui2.MainThreadViewModel;
import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

/**
 * Holds observable fields only; nothing in this class writes them, so callers set every value.
 */
public final class UserViewModel extends MainThreadViewModel<Object> {
    public final nY<RefreshInfo<UserInfo>> refreshInfo = new nY<>();
    public final nY<String> message = new nY<>();
    public final nY<Boolean> loading = new nY<>();
    public final nY<Boolean> isSuccess = new nY<>();
    public final nY<Integer> count = new nY<>();
    /** The nearby users loaded so far, in list order (page 1 replaces them), as the greet by position reads them. */
    public final java.util.ArrayList<UserInfo> nearByUsers = new java.util.ArrayList<>();
}
