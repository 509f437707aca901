package app.feature;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

/**
 * Wire service. Each call returns a Flow of ApiResponse and takes the same trailing options:
 * timeout in milliseconds, cache mode, a nullable boxed sampleRate, fake-call options and a tag.
 * Several request types here are shared with other services, so changing them affects those calls
 * too.
 */
public interface LiveService extends Service {
  Flow<ApiResponse<PopupSchedule>> getPopupSchedule(EmptyMessageA request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<AbTestResponse>> getAbTest(AbTestRequest request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<TranslationSceneInfo>> getTranslationSceneInfo(TranslationSceneSwitch request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<HaveTranslationResponse>> checkHaveTranslation(EmptyMessageB request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<GetAnchorIntroducePopInfoRequest>> getAnchorIntroducePopInfo(
      DnsProviderEntry request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<ShowContentMessage>> getCallComponent(PopupTypeMessage request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<BillingListener>> reportDeviceScene(DeviceSceneReport request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);
}
