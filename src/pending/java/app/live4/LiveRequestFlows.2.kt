package app.live4

import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import strings.AppUtils
import strings.MessageFormatter

internal class LiveRequestFlows {
  // Sends the encoded request through the Launcher service and emits the response handed to the callback.
  suspend fun FlowCollector<ApiResponse>.liveGiftInfoFlow(
    message: LiveApiRequest,
    service: LiveWireRequest,
    cacheMode: CacheMode?,
    priority: Int,
    timeoutMs: Long?,
    options: FakeCallOptions?,
    fakeMethod: String?,
  ) {
    // Suspends until the callback resumes the continuation; the value is emitted only after that,
    // outside this block.
    val response = suspendCancellableCoroutine { cont: CancellableContinuation<ApiResponse> ->
      if (LogFlags.debugEnabled) {
        AppLog.debug(
          AppUtils.stripNoiseChars("Liv\$eCo%re"),
          AppUtils.stripNoiseChars("Get\$Ent%erT&ick'etI(nfo) re*que+ste,d: ") + message,
        )
        // Registration runs only while debug logging is on, alongside the debug log line.
        ProtoRegistry.register(
          sessionKey = service.sessionKey,
          methodPath = AppUtils.stripNoiseChars("Liv\$eCo%re.&Get'Ent(erT)ick*etI+nfo"),
          requestAdapter = LiveApiRequest.ADAPTER,
          responseAdapter = LiveApiResponse.ADAPTER,
        )
      }
      // With no Launcher bound, this throws inside the suspend block, so the caller fails before
      // any request is sent.
      val launcher = AppJoint.b5.b5(Launcher::class.java)
        ?: throw IllegalStateException(
          MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e").toString()
        )
      val handle = launcher.request(
        baseUrl = service.baseUrl,
        appVersion = service.appVersion,
        cacheMode = cacheMode ?: service.defaultCacheMode,
        sessionKey = service.sessionKey,
        methodPath = AppUtils.stripNoiseChars("Liv\$eCo%re.&Get'Ent(erT)ick*etI+nfo"),
        priority = priority,
        payload = message.encode(),
        timeoutMs = timeoutMs,
        options = options,
        fakeMethod = fakeMethod,
        callback = ResponseHandler(cont),
      )
      // If the collecting coroutine is cancelled while waiting, the request handle is passed to
      // CancelHandler.
      cont.invokeOnCancellation { CancelHandler(handle).invoke(it) }
    }
    // Exactly one response is emitted per call.
    emit(response)
  }
}
