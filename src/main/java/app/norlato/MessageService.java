package app.norlato;

import com.squareup.wire.Service;

import app.network8.FakeCallOptions;
import app.network8.CacheMode;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

/**
 * Single call that streams monthly card claim info responses for the given
 * GetPelleNiaClaimInfoRequest.
 */
public interface MessageService<T> extends Service {
    Flow<ApiResponse<GetPelleNiaClaimInfoResponse>> streamMessages(T getPelleNiaClaimInfoRequest, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
