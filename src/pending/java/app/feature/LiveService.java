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
  String getServiceName();

  String getBaseUrl();

  String getPlatform();

  Flow<ApiResponse<PopupSchedule>> popupPush(PopupTypeMessage2 request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<AbTestResponse>> abTest(AbTestRequest request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<TranslationSceneInfo>> operateTranslation(TranslationSceneSwitch request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<HaveTranslationResponse>> haveTranslation(EmptyMessageA request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<ShowContentMessage>> getAnchorIntroducePopInfo(
      GetAnchorIntroducePopInfoRequest request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<EmptyMessageC>> popupOpt(PopupTypeMessage request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<EmptyMessageB>> reportBussVerc(DeviceSceneReport request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);
}
