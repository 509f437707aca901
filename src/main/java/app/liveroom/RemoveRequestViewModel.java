/*
 * Sends a manageRoomManagerRole call with the remove action for str, str2 and str3. It resets the
 * request's dialog state, subscribes it in the view model's scope and returns it to the caller.
 */
package app.liveroom;

import app.live.api.LiveApiService;
import app.misc.LoadingDialogHelper;
import app.network.ServiceCache;
import app.text.StringDecoder;
import app.ui2.MainThreadViewModel;
import kotlinx.coroutines.CoroutineStart;
import lifecycle.RequestChain;
import lifecycle.RxRequest;

public final class RemoveRequestViewModel extends MainThreadViewModel<Object> {
    public final RequestChain<Object> removeRequest(String str, String str2, String str3) {
        LiveApiService liveApi = ServiceCache.getService(LiveApiService.class, true, true);
        RxRequest request = androidx.appcompat.app.oq.bz(liveApi.manageRoomManagerRole(str, StringDecoder.stripNoiseChars("rem$ove"), str2, str3));

        // The dialog reset comes before subscribing here, the reverse of HomeBannerViewModel's
        // order.
        LoadingDialogHelper.resetDialogState(request);
        request.subscribe(androidx.lifecycle.ViewModelKt.getViewModelScope(this), CoroutineStart.DEFAULT);
        return request;
    }
}
