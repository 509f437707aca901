/*
 * Sends a trigger-call request through FakeCallStreamService and hands the returned response flow
 * to ResourceFetch. ResourceFetch is launched on the IO dispatcher, so the caller's continuation
 * gets a Result2 of TriggerFakeCallResponse.
 */
package app.room2;

import com.beltevik.lib.scommon.RPCReason;

import coroutines.CoroutineLauncher;
import app.concurrent.Dispatchers;
import kotlin.coroutines.Continuation;

import app.fakecall.wire.TriggerFakeCallSource;
import app.fakecall.wire.TriggerFakeCallResponse;
import app.fakecall.wire.TriggerFakeCallRequest;
import app.fakecall.wire.TriggerScene;
import app.fakecall.wire.CallBizInfo;
import app.fakecall.wire.FakeCallStreamService;

import app.network8.FakeCallOptions;
import app.paging2.Result2;
import app.proto2.ApiResponse;
import app.text.AppUtils;

import kotlinx.coroutines.flow.Flow;

public final class ResourceFetcher {
    public final FakeCallStreamService service;

    /**
     * The user-action reason code is read once per instance and sent with every request.
     */
    public final int reason = RPCReason.RPC_REASON_USER_ACTION.getValue();

    public ResourceFetcher(TriggerFakeCallSource service) {
        // This assignment compiles only because TriggerFakeCallSource is a FakeCallStreamService.
        this.service = service;
    }

    public final Object fetchResource(CallBizInfo callBizInfo, TriggerScene codecResult, String str, Continuation<? super Result2<TriggerFakeCallResponse>> continuation) {
        TriggerFakeCallRequest triggerFakeCallRequest = new TriggerFakeCallRequest(callBizInfo, codecResult, str, 8);
        Flow<ApiResponse<TriggerFakeCallResponse>> flow = this.service.triggerFakeCall(triggerFakeCallRequest, this.reason, null, null, FakeCallOptions.MIDDLE, AppUtils.decode(""));
        // ResourceFetch gets no continuation of its own; the caller's continuation is given to the
        // launcher.
        return CoroutineLauncher.launch(Dispatchers.IO, new ResourceFetch(flow, null), continuation);
    }
}
