/*
 * Holds the banner and game lists and starts banner requests through ContentApi. loadBanners wraps
 * the getBanners call in an RxRequest, subscribes it in the view model's scope and resets its
 * dialog state. It then returns the same request so callers can chain on it.
 */
package app.liveroom;

import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;

import java.util.List;

import api.ContentApi;
import app.error2.ListHolder;
import app.misc.LoadingDialogHelper;
import app.network.ServiceCache;
import app.ui2.MainThreadViewModel;
import lifecycle.RequestChain;
import lifecycle.RxRequest;
import kotlinx.coroutines.CoroutineStart;

public final class HomeBannerViewModel extends MainThreadViewModel<UserInfo> {
    public final ListHolder<List<CmsBannerInfo>> bannerList = new ListHolder<>(0);
    public final ListHolder<List<GameInfo>> gameList = new ListHolder<>(0);

    /** bannerList, under the name the banner click reads the room's banners by. */
    public final ListHolder<List<CmsBannerInfo>> banners = bannerList;

    public final RequestChain<List<CmsBannerInfo>> loadBanners(String str) {
        ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
        RxRequest request = androidx.appcompat.app.oq.bz(contentApi.getBanners(str));
        // Subscription happens before the dialog reset here. RemoveRequestViewModel does these two
        // steps in the opposite order.
        request.subscribe(androidx.lifecycle.ViewModelKt.getViewModelScope(this), CoroutineStart.DEFAULT);
        LoadingDialogHelper.resetDialogState(request);
        return request;
    }

    /** loadBanners under the name the me page's banner load calls. */
    public final RequestChain<List<CmsBannerInfo>> load(String str) {
        return loadBanners(str);
    }
}
