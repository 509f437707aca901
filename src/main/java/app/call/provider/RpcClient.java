/*
 * Loads the profile list as a RemoteRequest. fetch builds an empty request, asks ProfileService
 * for a response flow tagged with a user-action reason, and lets RpcCallBody await its first item
 * on the IO dispatcher.
 */
package app.call.provider;

import com.beltevik.lib.scommon.RPCReason;

import app.network8.FakeCallOptions;
import app.paging2.Result2;
import app.proto2.ApiResponse;
import app.resource3.EmptyMessage;
import app.resource3.ListResourceRsp;
import app.resource3.ProfileService;
import app.text.AppUtils;

import kotlinx.coroutines.flow.Flow;

public final class RpcClient implements RemoteRequest {

    public final ProfileService service;
    public final int reasonCode;

    public RpcClient(ProfileService impl) {
        this.service = impl;
        // The reason code is read once at construction and reused by every fetch.
        this.reasonCode = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public final Object fetch(kotlin.coroutines.Continuation<? super Result2<ListResourceRsp>> completion) {
        EmptyMessage request = new EmptyMessage(0);
        // A new flow is requested on each fetch; the two nulls and the MIDDLE call options go to
        // fetchProfiles unchanged.
        Flow<ApiResponse<ListResourceRsp>> flow = service.fetchProfiles(request, reasonCode, null, null,
                                                                    FakeCallOptions.MIDDLE, AppUtils.stripNoiseChars(""));
        // Awaits the first emitted response inside the given coroutine context
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new RpcCallBody(flow, null), completion);
    }
}
