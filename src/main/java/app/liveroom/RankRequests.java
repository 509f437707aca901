/*
 * Builds one rank request, serialises it to JSON and sends it through UserApi.requestRank, then
 * subscribes the result in the view model's scope. Bits of defaultsMask decide which parameters
 * are replaced by defaults before the request is built.
 */
package app.liveroom;

import chat.beltevik.videocall.lib_commons.model.PageInfo;
import chat.beltevik.videocall.lib_commons.model.RankRequestInfo;

import java.util.ArrayList;

import app.account3.AccountRepository;
import app.network.ServiceCache;
import app.text.StringDecoder;
import app.ui2.MainThreadViewModel;
import api.UserApi;
import lifecycle.RequestChain;
import lifecycle.RxRequest;
import kotlinx.coroutines.CoroutineStart;
import app.device2.JsonUtils;

public final class RankRequests extends MainThreadViewModel {
    public static RequestChain createRankRequest$default(RankRequests viewModel, String routerReference, String rankType, String rankedUserId, int timePeriod, int limit, int pageSize, int defaultsMask) {
        String routerReferenceValue;
        String rankedUserIdValue;
        int limitValue;
        // Bit 2 replaces rankType with a default from stripNoiseChars. This value becomes the
        // second RankRequestInfo argument.
        if ((defaultsMask & 2) != 0) {
            routerReferenceValue = StringDecoder.stripNoiseChars("");
        } else {
            routerReferenceValue = rankType;
        }
        // Bit 4 uses the current account's uid as the ranked user.
        if ((defaultsMask & 4) != 0) {
            AccountRepository.INSTANCE.getClass();
            rankedUserIdValue = AccountRepository.getUid();
        } else {
            rankedUserIdValue = rankedUserId;
        }
        // Bit 0x20 sets the page size to 50. Example: mask 0x24 gives the user's own uid and 50
        // while keeping rankType.
        limitValue = (defaultsMask & 0x20) != 0 ? 50 : pageSize;
        viewModel.getClass();
        ArrayList<RankRequestInfo> tokens = new ArrayList<>();
        // PageInfo takes timePeriod and the page size. limit is never defaulted and goes to
        // RankRequestInfo on its own.
        PageInfo parentRouter = new PageInfo(timePeriod, limitValue);
        tokens.add(new RankRequestInfo(routerReference, routerReferenceValue, rankedUserIdValue, limit, parentRouter));
        UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
        String rankKey = StringDecoder.stripNoiseChars("hii$u_r%ank");
        String json = JsonUtils.toJson(tokens);
        RxRequest observable = androidx.appcompat.app.oq.bz(userApi.requestRank(rankKey, json));
        observable.subscribe(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), CoroutineStart.DEFAULT);
        return observable;
    }
}
