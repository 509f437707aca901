package app.feature

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import com.squareup.wire.Service
import kotlinx.coroutines.flow.Flow

/**
 * Wire service. Each call returns a Flow of ApiResponse and takes the same trailing options:
 * timeout in milliseconds, cache mode, a nullable boxed sampleRate, fake-call options and a tag.
 * Several request types here are shared with other services, so changing them affects those calls
 * too.
 */
interface LiveService : Service {
  val serviceName: String

  val baseUrl: String

  val platform: String

  fun popupPush(request: PopupTypeMessage2,
      timeoutMillis: Int,
      cacheMode: CacheMode?,
      sampleRate: Long?,
      fakeCall: FakeCallOptions?,
      tag: String?): Flow<ApiResponse<PopupSchedule>>

  fun abTest(request: AbTestRequest,
      timeoutMillis: Int,
      cacheMode: CacheMode?,
      sampleRate: Long?,
      fakeCall: FakeCallOptions?,
      tag: String?): Flow<ApiResponse<AbTestResponse>>

  fun operateTranslation(request: TranslationSceneSwitch,
      timeoutMillis: Int,
      cacheMode: CacheMode?,
      sampleRate: Long?,
      fakeCall: FakeCallOptions?,
      tag: String?): Flow<ApiResponse<TranslationSceneInfo>>

  fun haveTranslation(request: EmptyMessageA,
      timeoutMillis: Int,
      cacheMode: CacheMode?,
      sampleRate: Long?,
      fakeCall: FakeCallOptions?,
      tag: String?): Flow<ApiResponse<HaveTranslationResponse>>

  /** [haveTranslation] under the name the main page's translation check (app.main2.TranslationSync) asks by. */
  fun hasTranslation(request: EmptyMessageA,
      timeoutMillis: Int,
      cacheMode: CacheMode?,
      sampleRate: Long?,
      fakeCall: FakeCallOptions?,
      tag: String?): Flow<ApiResponse<HaveTranslationResponse>> =
      haveTranslation(request, timeoutMillis, cacheMode, sampleRate, fakeCall, tag)

  fun getAnchorIntroducePopInfo(
      request: GetAnchorIntroducePopInfoRequest,
      timeoutMillis: Int,
      cacheMode: CacheMode?,
      sampleRate: Long?,
      fakeCall: FakeCallOptions?,
      tag: String?): Flow<ApiResponse<ShowContentMessage>>

  fun popupOpt(request: PopupTypeMessage,
      timeoutMillis: Int,
      cacheMode: CacheMode?,
      sampleRate: Long?,
      fakeCall: FakeCallOptions?,
      tag: String?): Flow<ApiResponse<EmptyMessageC>>

  fun reportBussVerc(request: DeviceSceneReport,
      timeoutMillis: Int,
      cacheMode: CacheMode?,
      sampleRate: Long?,
      fakeCall: FakeCallOptions?,
      tag: String?): Flow<ApiResponse<EmptyMessageB>>
}
