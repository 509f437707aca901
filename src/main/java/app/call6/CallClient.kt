/*
 * Exposes four remote calls as cold Flows that each emit one ApiResponse and then complete. Every
 * method follows the same path: it encodes the request, gets a Launcher from AppJoint, and passes
 * the bytes to requestWithDefaults with the client's appId, sessionKey and endpoint. A callback
 * then decodes the reply with the matching response ADAPTER and resumes the suspended coroutine
 * with either the result or a failure. Cancelling the collector cancels the underlying call. The
 * methods differ only in their request and response types and their decoded method string.
 */
package app.call6

import app.coroutine.resumeWithFailure
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.StringDecoder.AppUtils
import app.text.StringDecoder.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The four constructor values are shared by every call. defaultOptions is used only when a caller
 * passes a null cacheMode.
 */
class CallClient(
  @JvmField val endpoint: String,
  @JvmField val appId: String,
  @JvmField val sessionKey: String,
  @JvmField val defaultOptions: CacheMode
) : CallSignalService {
  /**
   * The flow builder is cold, so nothing is sent until the Flow is collected, and each new
   * collection sends a fresh request. The collector receives exactly one ApiResponse or an
   * exception, never both.
   */
  override fun subscribeRoomState(request: ChatRoomView, flags: Int, cacheMode: CacheMode?,
      networkKey: Long?, options: FakeCallOptions?, localTag: String?): Flow<ApiResponse<CancelOutboundCallRsp>> = flow {
    emit(suspendCancellableCoroutine<ApiResponse<CancelOutboundCallRsp>> { cont ->
      if (LogFlags.debugEnabled) {
        AppLog.info(AppUtils.decode("Cal\$l"), AppUtils.decode("Can\$cel%Out&bou'ndC(all) re*que+ste,d: ") + request)
        // Registration with ProtoRegistry runs only while debug logging is on, and it runs before
        // the request is sent.
        ProtoRegistry.register(endpoint, AppUtils.decode("Cal\$l.C%anc&elO'utb(oun)dCa*ll"), ChatRoomView.ADAPTER, CancelOutboundCallRsp.ADAPTER)
      }
      // If no Launcher is bound, the IllegalStateException is thrown inside the suspending block.
      // It reaches the collector before any request is made.
      val launcher = AppJoint.b5.b5(Launcher::class.java)
          ?: throw IllegalStateException(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
      val wireReq = request.encode()
      // The elvis picks the caller's mode when one is given. For example, a null cacheMode sends
      // defaultOptions, while a non-null one overrides it for this call only.
      val call = launcher.requestWithDefaults(this@CallClient.appId, this@CallClient.sessionKey,
          cacheMode ?: defaultOptions, endpoint, AppUtils.decode("Cal\$l.C%anc&elO'utb(oun)dCa*ll"), flags, wireReq,
          networkKey = networkKey, options = options, localTag = localTag) { wireResp ->
        if (wireResp.isSuccess()) {
          // There are three outcomes here. A null body yields a default-constructed
          // CancelOutboundCallRsp. A decode exception resumes the continuation with that failure,
          // and the labelled return then skips the resume on the next line. A continuation may be
          // resumed only once, so that return must stay.
          val respObj = runCatching { wireResp.body?.let { CancelOutboundCallRsp.ADAPTER.decode(it) } }.getOrElse { resumeWithFailure(it, cont); return@requestWithDefaults } ?: CancelOutboundCallRsp()
          // The headers, serverTime and seqId are copied from the wire response alongside the
          // decoded object. The debug log below runs after resume, so it cannot delay the caller.
          cont.resume(ApiResponse(respObj, wireResp.headers, wireResp.serverTime, wireResp.seqId))
          if (LogFlags.debugEnabled) AppLog.info(AppUtils.decode("Cal\$l"), AppUtils.decode("Can\$cel%Out&bou'ndC(all) re*spo+nse,: ") + respObj)
        } else {
          AppLog.error(AppUtils.decode("Cal\$l"), AppUtils.decode("Can\$cel%Out&bou'ndC(all) re*spo+nse,: ") + wireResp)
          // A non-success reply becomes a NetException carrying the status code and message, the
          // error code and message, the headers, the raw body and the seqId. Callers can inspect
          // these fields from the thrown exception.
          resumeWithFailure(NetException(wireResp.statusCode, wireResp.statusMessage, wireResp.errorCode, wireResp.errorMessage,
              wireResp.headers, wireResp.body, wireResp.seqId), cont)
        }
      }
      // This handler is registered after requestWithDefaults returns because it needs the call
      // object. Cancelling the collecting coroutine logs a warning and cancels the in-flight call.
      cont.invokeOnCancellation {
        AppLog.warn(AppUtils.decode("Cal\$l"), AppUtils.decode("Can\$cel%Out&bou'ndC(all) wa*s c+anc,ele-d"))
        call.cancel()
      }
    })
  }
  /**
   * Same request path as subscribeRoomState, but it sends a FileUtils request and decodes a
   * TryOutboundCallRsp.
   */
  override fun subscribeSceneEvents(request: FileUtils, flags: Int, cacheMode: CacheMode?,
      networkKey: Long?, options: FakeCallOptions?, localTag: String?): Flow<ApiResponse<TryOutboundCallRsp>> = flow {
    // The Flow emits once, when the callback resumes this continuation.
    emit(suspendCancellableCoroutine<ApiResponse<TryOutboundCallRsp>> { cont ->
      if (LogFlags.debugEnabled) {
        AppLog.info(AppUtils.decode("Cal\$l"), AppUtils.decode("Try\$Out%bou&ndC'all( re)que*ste+d: ") + request)
        ProtoRegistry.register(endpoint, AppUtils.decode("Cal\$l.T%ryO&utb'oun(dCa)ll"), FileUtils.ADAPTER, TryOutboundCallRsp.ADAPTER)
      }
      val launcher = AppJoint.b5.b5(Launcher::class.java)
          ?: throw IllegalStateException(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
      val wireReq = request.encode()
      val call = launcher.requestWithDefaults(this@CallClient.appId, this@CallClient.sessionKey,
          cacheMode ?: defaultOptions, endpoint, AppUtils.decode("Cal\$l.T%ryO&utb'oun(dCa)ll"), flags, wireReq,
          networkKey = networkKey, options = options, localTag = localTag) { wireResp ->
        if (wireResp.isSuccess()) {
          // A missing body gives TryOutboundCallRsp(). A decode error fails the continuation and
          // returns before the resume.
          val respObj = runCatching { wireResp.body?.let { TryOutboundCallRsp.ADAPTER.decode(it) } }.getOrElse { resumeWithFailure(it, cont); return@requestWithDefaults } ?: TryOutboundCallRsp()
          cont.resume(ApiResponse(respObj, wireResp.headers, wireResp.serverTime, wireResp.seqId))
          if (LogFlags.debugEnabled) AppLog.info(AppUtils.decode("Cal\$l"), AppUtils.decode("Try\$Out%bou&ndC'all( re)spo*nse+: ") + respObj)
        } else {
          AppLog.error(AppUtils.decode("Cal\$l"), AppUtils.decode("Try\$Out%bou&ndC'all( re)spo*nse+: ") + wireResp)
          // The failure carries the same wire fields as the other methods, so callers can handle
          // all four errors the same way.
          resumeWithFailure(NetException(wireResp.statusCode, wireResp.statusMessage, wireResp.errorCode, wireResp.errorMessage,
              wireResp.headers, wireResp.body, wireResp.seqId), cont)
        }
      }
      // A cancelled collector cancels the pending TryOutboundCall request.
      cont.invokeOnCancellation {
        AppLog.warn(AppUtils.decode("Cal\$l"), AppUtils.decode("Try\$Out%bou&ndC'all( wa)s c*anc+ele,d"))
        call.cancel()
      }
    })
  }
  /**
   * Same pattern again, mapping a GameStateRequest to a CallProfileMessage response.
   */
  override fun subscribeGameState(request: GameStateRequest, flags: Int, cacheMode: CacheMode?,
      networkKey: Long?, options: FakeCallOptions?, localTag: String?): Flow<ApiResponse<CallProfileMessage>> = flow {
    emit(suspendCancellableCoroutine<ApiResponse<CallProfileMessage>> { cont ->
      if (LogFlags.debugEnabled) {
        AppLog.info(AppUtils.decode("Cal\$l"), AppUtils.decode("Sho\$wMi%sse&dOu'tbo(und)Cal*lMo+del, re-que.ste/d: ") + request)
        ProtoRegistry.register(endpoint, AppUtils.decode("Cal\$l.S%how&Mis'sed(Out)bou*ndC+all,Mod-el"), GameStateRequest.ADAPTER, CallProfileMessage.ADAPTER)
      }
      // The Launcher is looked up on every collection rather than cached, so a binding made later
      // is picked up by the next collect.
      val launcher = AppJoint.b5.b5(Launcher::class.java)
          ?: throw IllegalStateException(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
      val wireReq = request.encode()
      val call = launcher.requestWithDefaults(this@CallClient.appId, this@CallClient.sessionKey,
          cacheMode ?: defaultOptions, endpoint, AppUtils.decode("Cal\$l.S%how&Mis'sed(Out)bou*ndC+all,Mod-el"), flags, wireReq,
          networkKey = networkKey, options = options, localTag = localTag) { wireResp ->
        if (wireResp.isSuccess()) {
          // A null body decodes to a default CallProfileMessage(), not to null, so the emitted
          // response object is never null.
          val respObj = runCatching { wireResp.body?.let { CallProfileMessage.ADAPTER.decode(it) } }.getOrElse { resumeWithFailure(it, cont); return@requestWithDefaults } ?: CallProfileMessage()
          cont.resume(ApiResponse(respObj, wireResp.headers, wireResp.serverTime, wireResp.seqId))
          if (LogFlags.debugEnabled) AppLog.info(AppUtils.decode("Cal\$l"), AppUtils.decode("Sho\$wMi%sse&dOu'tbo(und)Cal*lMo+del, re-spo.nse/: ") + respObj)
        } else {
          AppLog.error(AppUtils.decode("Cal\$l"), AppUtils.decode("Sho\$wMi%sse&dOu'tbo(und)Cal*lMo+del, re-spo.nse/: ") + wireResp)
          resumeWithFailure(NetException(wireResp.statusCode, wireResp.statusMessage, wireResp.errorCode, wireResp.errorMessage,
              wireResp.headers, wireResp.body, wireResp.seqId), cont)
        }
      }
      // The cancellation handler cancels only this call; other in-flight calls made through the
      // same client are unaffected.
      cont.invokeOnCancellation {
        AppLog.warn(AppUtils.decode("Cal\$l"), AppUtils.decode("Sho\$wMi%sse&dOu'tbo(und)Cal*lMo+del, wa-s c.anc/ele0d"))
        call.cancel()
      }
    })
  }
  /**
   * Maps a LastCallTimeReq to a LastCallTimeRsp through the same encode, request and decode
   * sequence.
   */
  override fun subscribeMatchResult(request: LastCallTimeReq, flags: Int, cacheMode: CacheMode?,
      networkKey: Long?, options: FakeCallOptions?, localTag: String?): Flow<ApiResponse<LastCallTimeRsp>> = flow {
    emit(suspendCancellableCoroutine<ApiResponse<LastCallTimeRsp>> { cont ->
      if (LogFlags.debugEnabled) {
        AppLog.info(AppUtils.decode("Cal\$l"), AppUtils.decode("Get\$Las%tCa&llT'ime( re)que*ste+d: ") + request)
        ProtoRegistry.register(endpoint, AppUtils.decode("Cal\$l.G%etL&ast'Cal(lTi)me"), LastCallTimeReq.ADAPTER, LastCallTimeRsp.ADAPTER)
      }
      val launcher = AppJoint.b5.b5(Launcher::class.java)
          ?: throw IllegalStateException(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))
      val wireReq = request.encode()
      // The method string passed here has to match the one registered above, because both name the
      // same remote call.
      val call = launcher.requestWithDefaults(this@CallClient.appId, this@CallClient.sessionKey,
          cacheMode ?: defaultOptions, endpoint, AppUtils.decode("Cal\$l.G%etL&ast'Cal(lTi)me"), flags, wireReq,
          networkKey = networkKey, options = options, localTag = localTag) { wireResp ->
        if (wireResp.isSuccess()) {
          // Decoding follows the same three-way rule: a decoded object, a default
          // LastCallTimeRsp() for an empty body, or a failure with an early return.
          val respObj = runCatching { wireResp.body?.let { LastCallTimeRsp.ADAPTER.decode(it) } }.getOrElse { resumeWithFailure(it, cont); return@requestWithDefaults } ?: LastCallTimeRsp()
          cont.resume(ApiResponse(respObj, wireResp.headers, wireResp.serverTime, wireResp.seqId))
          if (LogFlags.debugEnabled) AppLog.info(AppUtils.decode("Cal\$l"), AppUtils.decode("Get\$Las%tCa&llT'ime( re)spo*nse+: ") + respObj)
        } else {
          AppLog.error(AppUtils.decode("Cal\$l"), AppUtils.decode("Get\$Las%tCa&llT'ime( re)spo*nse+: ") + wireResp)
          // Any non-success status resumes the coroutine with a NetException, which the collector
          // sees as a thrown exception.
          resumeWithFailure(NetException(wireResp.statusCode, wireResp.statusMessage, wireResp.errorCode, wireResp.errorMessage,
              wireResp.headers, wireResp.body, wireResp.seqId), cont)
        }
      }
      cont.invokeOnCancellation {
        AppLog.warn(AppUtils.decode("Cal\$l"), AppUtils.decode("Get\$Las%tCa&llT'ime( wa)s c*anc+ele,d"))
        // This cancels the network call so that no callback resumes a continuation that has
        // already been cancelled.
        call.cancel()
      }
    })
  }
}
