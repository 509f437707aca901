/*
 * Holds the state of a follow-list screen. Cached and refreshed pages arrive in liveData as
 * RefreshInfo, failure callbacks land in requestFailure and errorMessage, and deleteFollows
 * results go to follows. refresh first shows the cached page for the current list type when asked
 * to preload, then asks FollowRepository to refresh it. The two anonymous listeners turn
 * follow-sync and session callbacks into these values, and onCleared removes them from
 * FollowRepository's callback collections.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import app.abtest.FollowRepository;
import app.abtest.FollowSyncCallback;
import app.abtest.SessionCallback;
import app.text.AppUtils;
import app.ui2.MainThreadViewModel;
import app.util3.AppLogger;
import app.util3.ToastUtils;
import chat.beltevik.videocall.lib_commons.model.FollowInfo;
import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.RequestFailInfo;

import java.util.ArrayList;
import java.util.List;

public final class FollowViewModel extends MainThreadViewModel<RefreshInfo<FollowInfo>> {
  public int page = 1;
  public final androidx.lifecycle.MutableLiveData<RequestFailInfo> requestFailure = new androidx.lifecycle.MutableLiveData<>();
  public final androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();
  public final androidx.lifecycle.MutableLiveData<List<FollowInfo>> follows = new androidx.lifecycle.MutableLiveData<>();
  public final FollowSyncCallback followListener = new FollowSyncCallback() {
    @Override
    public void saveFollows(List<? extends FollowInfo> list, boolean z, boolean z2) {
      // Wraps a snapshot of the list with the two flags passed in; setValue means this callback
      // must arrive on the main thread.
      FollowViewModel.this.liveData.setValue(new RefreshInfo(kotlin.collections.CollectionsKt.toList((Iterable) list), z, z2, false, null, 24, null));
    }

    @Override
    public void deleteFollows(List<? extends FollowInfo> list) {
      // toList publishes a new list rather than the caller's instance.
      FollowViewModel.this.follows.setValue(kotlin.collections.CollectionsKt.toList((Iterable) list));
    }

    @Override
    public void clearAll() {
    }
  };

  public final SessionCallback errorListener = new SessionCallback() {
    @Override
    public void onStateChanged(String str, boolean z) {
      // The flag and message are paired into one RequestFailInfo for observers.
      FollowViewModel.this.requestFailure.setValue(new RequestFailInfo(z, str));
    }

    @Override
    public void onMessage(String str) {
      AppLogger.instance.error(AppUtils.stripNoiseChars("Fol$low%Vie&wMo'del"), AppUtils.stripNoiseChars("dq-$fol%low& er'ror(=").concat(str));
    }

    @Override
    public void onFailure(String str) {
      FollowViewModel.this.errorMessage.setValue(str);
      // The failure text is both published and shown as a short toast.
      ToastUtils.showShortText(str);
    }
  };

  // 逐一清除原本已添加的Session、Message回调
  @Override
  public final void onCleared() {
    FollowRepository.syncCallbacks.remove(followListener);
    FollowRepository.syncCallbacksSecondary.remove(followListener);
    FollowRepository.syncCallbacksTertiary.remove(followListener);
    FollowRepository.sessionCallbacks.remove(errorListener);
    FollowRepository.sessionCallbacksSecondary.remove(errorListener);
  }

  public final void refresh(boolean force, boolean preload) {
    if (preload) {
      int curPage = page;
      // Copies the cached follows for the current list type; for example, page 2 with three cached
      // entries gives a list of three that is shown at once.
      List<FollowInfo> followList = new ArrayList(FollowRepository.getFollows(curPage));
      // An empty cache posts nothing, leaving the previous value in place until the repository
      // refresh reports.
      if (!followList.isEmpty()) {
        liveData.setValue(new RefreshInfo(followList, false, true, false, null, 24, null));
      }
    }
    // Runs whether or not preload was requested, and force is passed through unchanged.
    FollowRepository.refreshFollows(page, force);
  }

  // The follow screen's names for the members above.

  /** page, which holds the list type (1 following, 2 follower, any other friends). */
  public final int getFollowType() {
    return page;
  }

  public final void setFollowType(int type) {
    page = type;
  }

  public final FollowSyncCallback getFollowListListener() {
    return followListener;
  }

  public final androidx.lifecycle.MutableLiveData<RefreshInfo<FollowInfo>> getFollowerInfo() {
    return liveData;
  }

  public final MutableLiveData<RequestFailInfo> getRequestFailError() {
    return requestFailure;
  }

  public final MutableLiveData<List<FollowInfo>> getFollowListData() {
    return follows;
  }

  public final void loadFollows(boolean force, boolean preload) {
    refresh(force, preload);
  }
}
