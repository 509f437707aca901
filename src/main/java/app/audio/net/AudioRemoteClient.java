package app.audio.net;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

/**
 * Both streams take the same options; followDelayMs is a boxed Long and may be null.
 */
public interface AudioRemoteClient extends Service {
    Flow<ApiResponse<DnsProviderEntry>> streamImStatus(AudioTemplateSaveRequest imStatusRequest, int encoding, CacheMode cacheMode, Long followDelayMs, FakeCallOptions fakeCallOptions, String netCode);

    Flow<ApiResponse<AudioListResponse>> streamMallInfo(AudioTemplateListRequest mallInfoRequest, int encoding, CacheMode cacheMode, Long followDelayMs, FakeCallOptions fakeCallOptions, String netCode);
}
