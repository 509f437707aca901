/*
 * Requests PK rank entries from LiveApiService and delivers them to results. The request runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.liveroom;

import app.error2.ListHolder;
import app.live.api.LiveApiService;
import app.live.model2.PkRankInfo;
import app.network.ServiceCache;
import app.ui2.MainThreadViewModel;
import kotlinx.coroutines.flow.Flow;
import lifecycle.RequestChain;
import lifecycle.RxRequest;

public final class SearchViewModel extends MainThreadViewModel {
  public final ListHolder<PkRankInfo> results = new ListHolder<>(0);

  // Requests one page of 20 entries and feeds it into results.
  public final void loadPage(int indexOrPage, String algoLabel, String token2) {
    // algoLabel, token2 and indexOrPage are passed to getPkRank unchanged.
    Flow flow = ServiceCache.getService(LiveApiService.class, true, true).getPkRank(algoLabel, token2, indexOrPage, 20);
    RequestChain.execute(new RxRequest<>(flow, results), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
  }
}
