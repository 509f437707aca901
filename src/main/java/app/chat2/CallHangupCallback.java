package app.chat2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The recommended-user list's view model: the paged user list (LoadPageOfUsers, ApplyPageResult)
 * and the following-live list (RefreshUserList, ApplyRefreshResult), each published to its live
 * data and kept in its own list, with their error messages.
 */
public final class CallHangupCallback extends ViewModel {

    /** The log tag the page loader writes under. */
    public final String tag = CallHangupCallback.class.getSimpleName();

    /** The page last asked for: 1 on a refresh, one more for each further page. */
    public int page;

    /** Users asked for per page (chosen: nothing in the tree shows this list's page size). */
    public final int pageSize = 20;

    public final ArrayList<UserInfo> pagedUsers = new ArrayList<>();
    public final ArrayList<UserInfo> users = new ArrayList<>();

    public final MutableLiveData<RefreshInfo<UserInfo>> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<RefreshInfo<UserInfo>> refreshLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> pageError = new MutableLiveData<>();
    public final MutableLiveData<String> loadError = new MutableLiveData<>();

    /** Loads the first page (isRefresh) or the next one, with the list's filter and sub-filter. */
    public final void loadPage(boolean isRefresh, String filter, String subFilter, Function1<? super RefreshInfo<UserInfo>, Unit> onResult) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new LoadPageOfUsers(isRefresh, this, filter, subFilter, onResult, null));
    }

    /** Reloads the following-live list. */
    public final void refresh(Function1<? super RefreshInfo<UserInfo>, Unit> onResult) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new RefreshUserList(this, onResult, null));
    }
}
