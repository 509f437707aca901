/*
 * Implements every repository fetch the same way. Each builds a request message and asks the
 * AnchorService for a Flow of responses, passing the user-action RPC reason and
 * FakeCallOptions.MIDDLE. It then runs the matching continuation class on Dispatchers.IO, which
 * awaits the Flow's first element and unpacks it into a Success. The Flow is obtained on the
 * calling thread; only the wait for its first element happens in the IO context. fetchBatchStatus
 * is the only method that can pass a cache mode; the other three pass null in that position.
 */
package app.connection;

import com.beltevik.lib.scommon.RPCReason;

import app.anchor.AnchorService;
import app.anchor.AnchorServiceImpl;
import app.anchor.AnchorStatusScene;
import app.anchor.BatchGetAnchorStatusRequest;
import app.anchor.BatchGetAnchorStatusResponse;
import app.anchor.CheckAnchorPictureRequest;
import app.anchor.EmptyMessage;
import app.anchor.AudienceInfo;
import app.anchor.ListLiveAudienceRequest;
import app.anchor.ShowContentMessage;

import app.message.ExpiringValue;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;

import app.paging2.Result2;

import app.text.AppUtils;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class ChatRepositoryImpl implements ChatRepository {

    /**
     * This field is typed as the AnchorService interface, although the constructor accepts only
     * the concrete AnchorServiceImpl.
     */
    public final AnchorService client;

    public ChatRepositoryImpl(AnchorServiceImpl anchorService) {
        this.client = anchorService;
    }

    @Override
    public final Object fetchAnchorInfo(String anchorId, String roomId, Continuation<? super Result2<ShowContentMessage>> continuation2) {
        FakeCallOptions fakeCallOptions = FakeCallOptions.MIDDLE;

        String i = AppUtils.decode("");
        Flow flow1 = this.client.checkAnchorPicture(new CheckAnchorPictureRequest(anchorId, roomId, 4), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, fakeCallOptions, i);

        // AnchorFetchContinuation turns the response's ShowContentMessage body into the Success
        // that this call yields.
        return CoroutineLauncher.runInContext(Dispatchers.IO, (new AnchorFetchContinuation(flow1, null)), continuation2);
    }

    @Override
    public final Object fetchBatchStatus(List<String> anchorId, AnchorStatusScene cacheMode, Continuation<? super Result2<BatchGetAnchorStatusResponse>> continuation2) {
        FakeCallOptions fakeCallOptions = FakeCallOptions.MIDDLE;

        String i = AppUtils.decode("");
        // Only BATCH_GET_ANCHOR_STATUS_SCENE_LIVE selects CacheMode.PERSISTENT_PRECEDE. Every
        // other scene, and a null scene, passes null as the cache argument.
        Flow flow1 = this.client.batchGetAnchorStatus(new BatchGetAnchorStatusRequest(anchorId, 6), RPCReason.RPC_REASON_USER_ACTION.getValue(), cacheMode == AnchorStatusScene.BATCH_GET_ANCHOR_STATUS_SCENE_LIVE ? CacheMode.PERSISTENT_PRECEDE : null, null, fakeCallOptions, i);

        return CoroutineLauncher.runInContext(Dispatchers.IO, (new StatusFetchContinuation(flow1, null)), continuation2);
    }

    @Override
    public final Object fetchItemList(String roomId, Continuation<? super Result2<? extends List<AudienceInfo>>> continuation2) {
        FakeCallOptions fakeCallOptions = FakeCallOptions.MIDDLE;

        String i = AppUtils.decode("");
        // This fetch is paired with ListFetchContinuation, which returns the response's audience
        // list as it stands.
        Flow flow1 = this.client.listLiveAudience(new ListLiveAudienceRequest(roomId, 2), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, fakeCallOptions, i);

        return CoroutineLauncher.runInContext(Dispatchers.IO, (new ListFetchContinuation(flow1, null)), continuation2);
    }

    @Override
    public final Object fetchStatus(Continuation<? super Result2<? extends List<ExpiringValue>>> continuation2) {
        FakeCallOptions fakeCallOptions = FakeCallOptions.MIDDLE;

        String i = AppUtils.decode("");
        // The method takes no input, so the request is an empty message. ItemsFetchContinuation
        // converts the response's items into ExpiringValue objects.
        Flow flow1 = this.client.listAnchorRecall(new EmptyMessage(0), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, fakeCallOptions, i);

        return CoroutineLauncher.runInContext(Dispatchers.IO, (new ItemsFetchContinuation(flow1, null)), continuation2);
    }
}
