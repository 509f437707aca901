/*
 * Loads the detail of a live gift bag by id through LiveApiService and feeds the resulting flow
 * into the rewards list holder. The request runs in viewModelScope, so it is cancelled when the
 * view model is cleared.
 */
package app.liveroom;

import app.error2.ListHolder;
import app.live.api.LiveApiService;
import app.network.ServiceCache;
import app.ui2.MainThreadViewModel;
import chat.beltevik.videocall.live.data.RechargeRewardInfo;
import kotlinx.coroutines.flow.Flow;
import lifecycle.RequestChain;
import lifecycle.RxRequest;

public final class RechargeRewardViewModel extends MainThreadViewModel<RechargeRewardInfo> {
  public final ListHolder<RechargeRewardInfo> rewards = new ListHolder<>(0);

  public final void loadRewards(int bagId) {
    Flow flow = ServiceCache.getService(LiveApiService.class, true, true).getLiveGiftBagDetail(bagId);
    RequestChain.execute(new RxRequest<>(flow, rewards), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
  }
}
