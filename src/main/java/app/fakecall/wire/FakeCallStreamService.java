package app.fakecall.wire;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

/**
 * Wire service FakeCallService: TriggerFakeCall, whose one response comes as a cold flow.
 */
public interface FakeCallStreamService extends Service {
    Flow<ApiResponse<TriggerFakeCallResponse>> triggerFakeCall(TriggerFakeCallRequest request, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
