/*
 * Fetches claim info by opening a message stream on the client given to the constructor. The
 * resulting flow is passed uncollected to FirstResultCollector, which is run through withContext
 * on the IO dispatcher. The collector's Success or error value is what fetchEvent finally resumes
 * the caller with.
 */
package app.account5;

import app.norlato.GetPelleNiaClaimInfoRequest;
import app.norlato.GetPelleNiaClaimInfoResponse;
import app.norlato.MessageService;
import app.pellenia.MessageServiceClient;
import app.network8.FakeCallOptions;
import app.paging2.Result2;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

import com.beltevik.lib.scommon.RPCReason;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

public final class EventRepositoryImpl implements EventRepository {
    /**
     * The constructor stores the MessageServiceClient here, typed as MessageService, and every
     * fetch goes through it.
     */
    public final MessageService service;

    public EventRepositoryImpl(MessageServiceClient service) {
        this.service = service;
    }

    @Override
    public final Object fetchEvent(Continuation<? super Result2<GetPelleNiaClaimInfoResponse>> continuation) {
        // The request is built with argument 0 and the user-action RPC reason. The flow is only
        // created here; collecting it is the collector's job.
        Flow<ApiResponse<GetPelleNiaClaimInfoResponse>> flow = service.streamMessages(
                new GetPelleNiaClaimInfoRequest(0), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null,
                FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        // Runs on Dispatchers.getIO(); the caller gets FirstResultCollector's Success or error value, never the
        // raw flow.
        return BuildersKt.withContext(Dispatchers.getIO(), new FirstResultCollector(flow, null), continuation);
    }
}
