/*
 * View model that connects BlockManager's static callback lists to LiveData. refresh registers its
 * two listeners on BlockManager.stateObservers and BlockManager.observers, and onStop removes
 * them. Because the lists are static, a listener left registered keeps this view model reachable,
 * so the two calls belong in pairs. mListener turns page results into a RefreshInfo on the
 * inherited liveData, or a RequestFailInfo on requestFailData. chatListener sends loaded lists to
 * blockListData and failed ones to refreshBlockData. fetchBlocks hands a RefreshBlocksJob, built
 * with the view model's scope, to kii.dq_2.aM.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.BlockInfo;
import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.RequestFailInfo;
import chat.beltevik.videocall.lib_commons.model.ResponseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.abtest.AbTestCallback;
import app.abtest.BlockManager;
import app.abtest.ListCallback;
import app.ui2.MainThreadViewModel;

public final class BlockListRepository extends MainThreadViewModel<RefreshInfo<BlockInfo>> {

    /**
     * Set by mListener when a request fails, carrying canLoadMore and the failure message.
     */
    public final androidx.lifecycle.MutableLiveData<RequestFailInfo> requestFailData = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<ResponseWrapper<List<BlockInfo>>> blockListData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<ResponseWrapper<List<BlockInfo>>> refreshBlockData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * blockListData under the names the photo walls reload on (a block list change restarts their
     * paging, as the other walls observing blockListData do).
     */
    public final androidx.lifecycle.MutableLiveData<ResponseWrapper<List<BlockInfo>>> getSubscribeResult() {
        return blockListData;
    }

    /**
     * Returns the same object as getSubscribeResult and the blockListData field, so observers of
     * any of the three receive the same updates.
     */
    public final androidx.lifecycle.MutableLiveData<ResponseWrapper<List<BlockInfo>>> getFavoriteResult() {
        return blockListData;
    }

    @Override
    public final void refresh() {
        CopyOnWriteArrayList<AbTestCallback> observerList = BlockManager.stateObservers;
        // The contains check stops repeated refresh calls from registering the same listener
        // twice.
        if (!observerList.contains(mListener)) {
            observerList.add(mListener);
        }

        CopyOnWriteArrayList<ListCallback> observers = BlockManager.observers;
        if (!observers.contains(chatListener)) {
            observers.add(chatListener);
        }
    }

    public final void fetchBlocks(boolean loadMore, boolean isRefresh) {
        // The argument order differs: isRefresh becomes the job's refresh flag and loadMore
        // becomes its notify flag.
        kii.dq_2.aM(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new RefreshBlocksJob(isRefresh, loadMore, null), 3);
    }

    @Override
    public final void onStop() {
        CopyOnWriteArrayList<AbTestCallback> observerList = BlockManager.stateObservers;
        // Removing a listener that was never added changes nothing, so onStop before refresh has
        // no effect.
        observerList.remove(mListener);
        BlockManager.observers.remove(chatListener);
    }

    public final AbTestCallback mListener = new AbTestCallback() {
        @Override
        public final void onResult(ArrayList list, boolean hasMore, boolean canLoadMore, boolean loadMore, boolean success, String msg) {
            // setValue throws unless called on the main thread, so both listeners' callbacks must
            // arrive there.
            if (success) {
                liveData.setValue(new RefreshInfo<BlockInfo>(list, hasMore, loadMore, false, null, 24, null));
            } else {
                requestFailData.setValue(new RequestFailInfo(canLoadMore, msg));
            }
        }
    };

    public final ListCallback chatListener = new ListCallback() {
        @Override
        public final void onLoaded(String requestId, ArrayList arrayList, boolean loadMore) {
            // Each successful load replaces the previous value and carries the list, loadMore and
            // the requestId it answers.
            blockListData.setValue(
                    new ResponseWrapper<List<BlockInfo>>(arrayList, loadMore, requestId));
        }

        @Override
        public final void onFailed(String requestId, ArrayList arrayList, boolean loadMore) {
            // Failures go to a separate LiveData with the same three values, so observers of
            // blockListData see only successful loads.
            refreshBlockData.setValue(
                    new ResponseWrapper<List<BlockInfo>>(arrayList, loadMore, requestId));
        }
    };
}
