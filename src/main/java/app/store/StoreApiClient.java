/*
 * Store calls backed by one ImFreeTimesService: each method builds a fresh request flow with the
 * user-action RPC reason and hands it, with a matching lambda that reads its first response and
 * Dispatchers.IO, to CoroutineLauncher.withContext, returning whatever that call returns. Nothing
 * is cached between calls.
 */
package app.store;

import app.message.CopywriterList;
import app.message.FreeTimesState;
import app.paging2.Result2;
import app.proto2.ApiResponse;
import app.text.AppUtils;
import app.network8.FakeCallOptions;
import app.wire.shop.ChatDetailConfigRequest;
import app.wire.shop.FreeTimesExhausted;
import app.wire.shop.ImFreeTimesService;
import app.wire.shop.TargetUid;
import app.wire.shop.TopCopywriterResponse;

import okio.ByteString;

import com.beltevik.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import dispatch.Dispatchers;

import kotlinx.coroutines.flow.Flow;

public final class StoreApiClient implements StoreApi {
    public final ImFreeTimesService rpc;

    public StoreApiClient(ImFreeTimesService rpc) {
        this.rpc = rpc;
    }

    @Override
    public final Object fetchFreeStatus(Continuation<? super Result2<FreeTimesState>> continuation) {
        // The free status call sends a ChatDetailConfigRequest carrying ByteString.EMPTY to
        // watchRecharge; the first FreeTimesExhausted response is mapped by FreeStatusLambda.
        Flow<ApiResponse<FreeTimesExhausted>> flow = this.rpc.watchRecharge(new ChatDetailConfigRequest(ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null,
                FakeCallOptions.MIDDLE, AppUtils.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new StoreApiClient$FreeStatusLambda(flow, null), continuation);
    }

    @Override
    public final Object fetchItems(long freeTimes, Continuation<? super Result2<CopywriterList>> continuation) {
        // The freeTimes argument becomes the first TargetUid field, paired with ByteString.EMPTY,
        // and is sent through watchFreeTimes.
        TargetUid request = new TargetUid(freeTimes, ByteString.EMPTY);
        Flow<ApiResponse<TopCopywriterResponse>> watchFreeTimes = this.rpc.watchFreeTimes(request, RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null,
                FakeCallOptions.MIDDLE, AppUtils.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new StoreApiClient$ItemsLambda(watchFreeTimes, null), continuation);
    }
}
