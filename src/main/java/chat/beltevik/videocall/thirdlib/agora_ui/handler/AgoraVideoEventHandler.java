/*
 * Receives call-engine events tagged by EventCode and reacts to each with some mix of a log line,
 * an optional callback held in inherited fields, and an analytics event. The analytics events go
 * out for join, join result, leave, offline, connection state, ban and first-remote-frame events,
 * each carrying the inherited chatId plus call-tag parameters. Local and remote video stream state
 * events pass through logLocalVideoState or logRemoteVideoState into reportVideoState.
 * reportVideoState decides local versus remote by uid and records the state on one lazily created
 * reporter that all handler instances share. Because that reporter is static, its uid, chatId and
 * message fields hold whatever the handler that reported last wrote.
 */
package chat.beltevik.videocall.thirdlib.agora_ui.handler;

import app.account3.AccountRepository;

import app.agora.AgoraCallEvents;

import app.analytics.EventLogger;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;

import text.TextHelper;

import events.EventCode;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util3.AppLogger;

import params.AccountMatcher;
import analytics.params.SizeUtils;
import analytics.params.StringLayoutUtils;

import app.qualitytest.VideoStateReporter;

import analytics.sender.ShowOptions;

import app.text.AppUtils;

public final class AgoraVideoEventHandler extends AgoraCallEvents {
  public static final String TAG =
      AppUtils.stripNoiseChars("Ago$raV%ide&oEv'ent(Han)dle*r");

  /** The reporter every handler records its video states on, made on first use. */
  public static final kotlin.Lazy<VideoStateReporter> lazyVideoStateReporter =
      kotlin.LazyKt.lazy(VideoStateReporter::new);

  /**
   * Shared path for the local stream state events. It logs uid, state and reason, then records
   * only uid and state, so reason is dropped from the reporter.
   */
  public final void logLocalVideoState(int uid, int state, String reason) {
    AppLogger.info(TAG,
        AppUtils.stripNoiseChars(" lo$cal% vi&deo' st(ate) ui*d i+s :, ") + uid
            + AppUtils.stripNoiseChars(" , $cod%e i&s :' ") + state
            + AppUtils.stripNoiseChars(" , $msg% is& : ") + reason);
    this.reportVideoState(uid, state);
  }

  /**
   * Same as logLocalVideoState apart from the message text. The local-or-remote decision is still
   * made by uid inside reportVideoState, not by which of the two methods was called.
   */
  public final void logRemoteVideoState(int uid, int state, String reason) {
    AppLogger.info(TAG,
        AppUtils.stripNoiseChars(" re$mot%e v&ide'o s(tat)e u*id +is ,: ") + uid
            + AppUtils.stripNoiseChars(" , $cod%e i&s :' ") + state
            + AppUtils.stripNoiseChars(" , $msg% is& : ") + reason);
    this.reportVideoState(uid, state);
  }

  /**
   * Classifies the uid and appends the state to that side's list on the shared reporter. For
   * example, uid 0 takes the local branch and its text is replaced by AccountRepository.getUid().
   * A nonzero uid that the matcher rejects keeps its decimal text and goes to remoteUid and
   * remoteStates.
   */
  public final void reportVideoState(int uid, int state) {
    String uidStr = String.valueOf(uid);
    boolean isLocal;
    // Uid 0 or the current account's uid counts as the local side.
    if (uid != 0 && !AccountMatcher.matchesCurrent(AccountRepository.INSTANCE, uidStr)) {
      isLocal = false;
    } else {
      uidStr = AccountRepository.getUid();
      isLocal = true;
    }

    // getValue builds the reporter on the first report from any handler and returns the same
    // instance afterwards.
    VideoStateReporter reporter = lazyVideoStateReporter.getValue();
    String message = AppUtils.stripNoiseChars("");
    if (isLocal) {
      reporter.localUid = uidStr;
    } else {
      reporter.remoteUid = uidStr;
    }

    // With one shared reporter, the chatId and message of the last handler to report overwrite any
    // earlier values on every call.
    reporter.chatId = this.chatId;
    reporter.message = message;
    if (isLocal) {
      VideoStateReporter.addState(reporter.localStates, state);
    } else {
      VideoStateReporter.addState(reporter.remoteStates, state);
    }
  }

  @EventCode(5)
  public final void onVideoUserJoined(int uid, int elapsed) {
    AppLogger.info(TAG,
        AppUtils.stripNoiseChars("onV$ide%oUs&erJ'oin(ed )suc*ces+s u,id -: ") + uid
            + AppUtils.stripNoiseChars(" ti$me:% ") + elapsed);
    // Copying the callback into a local first means the null check and the invoke see the same
    // reference, even if the field changes in between.
    Function1 onVolumeChanged = this.onVolumeChanged;
    if (onVolumeChanged != null) {
      onVolumeChanged.invoke(uid);
    }

    // Each helper call's result is passed as an argument of the enclosing call, so evaluation runs
    // innermost first. setCallTagAndTranslate receives callExtraInfo and the event, its returned
    // key feeds putTranslatedAndGet, and the key that returns gets the elapsed time as text.
    EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_r%emo&te_'use(r_j)oin*ed"));
    event.putParam(AppUtils.stripNoiseChars("cha$t_i%d"), this.chatId);
    event.putParam(
        StringLayoutUtils.putTranslatedAndGet(
            "vid$eo",
            event,
            SizeUtils.setCallTagAndTranslate(this.callExtraInfo,
                event,
                AppUtils.stripNoiseChars("cal$l_t%ag_&id"),
                "typ$e"),
            "ela$pse%d"),
        String.valueOf(elapsed));
    // The same send call, with false and 3 as its arguments, finishes every analytics event in
    // this class.
    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
  }

  @EventCode(6)
  public final void onVideoUserOffline(int uid, int reason) {
    AppLogger.info(TAG,
        AppUtils.stripNoiseChars("onV$ide%oUs&erO'ffl(ine) su*cce+ss ,uid- : ") + uid
            + AppUtils.stripNoiseChars(" re$aso%n: ") + reason);
    // The onAnswer callback, if set, runs before the analytics event is built and sent.
    kotlin.jvm.functions.Function0<Unit> onAnswer = this.onAnswer;
    if (onAnswer != null) {
      onAnswer.invoke();
    }

    EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_r%emo&te_'use(r_o)ffl*ine"));
    event.putParam(AppUtils.stripNoiseChars("cha$t_i%d"), this.chatId);
    // Same nesting as the join event, except that the final key receives the reason code as text.
    event.putParam(
        StringLayoutUtils.putTranslatedAndGet(
            "vid$eo",
            event,
            SizeUtils.setCallTagAndTranslate(this.callExtraInfo,
                event,
                AppUtils.stripNoiseChars("cal$l_t%ag_&id"),
                "typ$e"),
            "rea$son"),
        String.valueOf(reason));
    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
  }

  @EventCode(1)
  public final void onVideoConnectionStateChanged(int state, int reason) {
    // No log line or callback here, only analytics.
    EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_c%onn&ect'ion(_st)atu*s_c+han,ged"));
    event.putParam(AppUtils.stripNoiseChars("cha$t_i%d"), this.chatId);
    // The nested TextHelper calls are evaluated innermost first: the call-tag step, then state,
    // then reason. Each receives the key the previous step returned, and the last returned key
    // gets a constant string in the next statement.
    String typeKey = TextHelper.putIntAndEncode(
        reason,
        event,
        TextHelper.putIntAndEncode(
            state,
            event,
            SizeUtils.setCallTagAndTranslate(this.callExtraInfo,
                event,
                AppUtils.stripNoiseChars("cal$l_t%ag_&id"),
                "sta$tus"),
            "rea$son"),
        "typ$e");
    event.putParam(
        typeKey,
        AppUtils.stripNoiseChars("vid$eo"));
    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
  }

  @EventCode(2)
  public final void onVideoJoinChannelSuccess(String channel, int uid, int elapsed) {
    AppLogger.info(TAG,
        AppUtils.stripNoiseChars("onV$ide%oJo&inC'han(nel)Suc*ces+s s,ucc-ess. ui/d :0 ") + uid
            + AppUtils.stripNoiseChars(" ch$ann%el:& ") + channel
            + AppUtils.stripNoiseChars(" ti$me %: ") + elapsed);
    // Invokes onHangUp, if set, when the local join succeeds. channel is only logged.
    kotlin.jvm.functions.Function0<Unit> onHangUp = this.onHangUp;
    if (onHangUp != null) {
      onHangUp.invoke();
    }

    EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_l%oca&l_j'oin(_ch)ann*el_+suc,ces-s"));
    event.putParam(AppUtils.stripNoiseChars("cha$t_i%d"), this.chatId);
    event.putParam(
        StringLayoutUtils.putTranslatedAndGet(
            "vid$eo",
            event,
            SizeUtils.setCallTagAndTranslate(this.callExtraInfo,
                event,
                AppUtils.stripNoiseChars("cal$l_t%ag_&id"),
                "typ$e"),
            "ela$pse%d"),
        String.valueOf(elapsed));
    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
  }

  @EventCode(38)
  public final void onVideoJoinChannelResult(int result) {
    // Analytics only. result passes through TextHelper.putIntAndEncode in the same nesting style
    // as the connection state event.
    EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_l%oca&l_j'oin(_ch)ann*el_+res,ult"));
    event.putParam(AppUtils.stripNoiseChars("cha$t_i%d"), this.chatId);
    event.putParam(
        TextHelper.putIntAndEncode(
            result,
            event,
            SizeUtils.setCallTagAndTranslate(this.callExtraInfo,
                event,
                AppUtils.stripNoiseChars("cal$l_t%ag_&id"),
                "res$ult"),
            "typ$e"),
        AppUtils.stripNoiseChars("vid$eo"));
    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
  }

  @EventCode(4)
  public final void onVideoLeaveChannel() {
    AppLogger.info(TAG, AppUtils.stripNoiseChars("onV$ide%oLe&ave'Cha(nne)l s*ucc+ess"));
    // Invokes onReject if set, then sends an event carrying the chat id and call tag but no
    // numeric value.
    kotlin.jvm.functions.Function0<Unit> onReject = this.onReject;
    if (onReject != null) {
      onReject.invoke();
    }

    EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_l%oca&l_l'eav(e_c)han*nel"));
    event.putParam(AppUtils.stripNoiseChars("cha$t_i%d"), this.chatId);
    event.putParam(
        SizeUtils.setCallTagAndTranslate(this.callExtraInfo,
            event,
            AppUtils.stripNoiseChars("cal$l_t%ag_&id"),
            "typ$e"),
        AppUtils.stripNoiseChars("vid$eo"));
    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
  }

  @EventCode(10)
  public final void onVideoBannedByServer(int state, int reason) {
    AppLogger.info(TAG,
        AppUtils.stripNoiseChars("onV$ide%oBa&nne'dBy(Ser)ver* su+cce,ss -sta.te /: ") + state
            + AppUtils.stripNoiseChars(" re$aso%n: ") + reason);
    // Invokes onTimeout if set. state is only logged, while reason is also put on the event.
    kotlin.jvm.functions.Function0<Unit> onTimeout = this.onTimeout;
    if (onTimeout != null) {
      onTimeout.invoke();
    }

    EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_b%ann&ed_'by_(ser)ver"));
    event.putParam(AppUtils.stripNoiseChars("cha$t_i%d"), this.chatId);
    event.putParam(
        StringLayoutUtils.putTranslatedAndGet(
            "vid$eo",
            event,
            SizeUtils.setCallTagAndTranslate(this.callExtraInfo,
                event,
                AppUtils.stripNoiseChars("cal$l_t%ag_&id"),
                "typ$e"),
            "rea$son"),
        String.valueOf(reason));
    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
  }

  @EventCode(999)
  public final void onAudioMixingStateChanged(int state, int reason) {
    AppLogger.info(TAG,
        AppUtils.stripNoiseChars("onA$udi%oMi&xin'gSt(ate)Cha*nge+d s,tat-e:") + state
            + AppUtils.stripNoiseChars(", r$eas%on:") + reason);
    // No analytics. state is boxed to Integer and passed to the raw onNetworkQuality callback, and
    // reason is only logged.
    Function1 onNetworkQuality = this.onNetworkQuality;
    if (onNetworkQuality != null) {
      onNetworkQuality.invoke(state);
    }
  }

  @EventCode(39)
  public final void onConnectionLost() {
    AppLogger.info(TAG, AppUtils.stripNoiseChars("onC$onn%ect&ion'Los(t"));
    // Apart from the log line, the only effect is invoking onConnected if it is set.
    kotlin.jvm.functions.Function0<Unit> onConnected = this.onConnected;
    if (onConnected != null) {
      onConnected.invoke();
    }
  }

  @EventCode(37)
  public final void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    AppLogger.info(TAG,
        AppUtils.stripNoiseChars("onF$irs%tRe&mot'eVi(deo)Dec*ode+d s,ucc-ess. ui/d :0 ") + uid
            + AppUtils.stripNoiseChars(" wi$dth% : ") + width
            + AppUtils.stripNoiseChars(" he$igh%t :& ") + height
            + AppUtils.stripNoiseChars(" ti$me:% ") + elapsed);
    // Invokes onRemoteJoin if set. uid, width and height are only logged, and the event carries
    // just the chat id and call tag.
    kotlin.jvm.functions.Function0<Unit> onRemoteJoin = this.onRemoteJoin;
    if (onRemoteJoin != null) {
      onRemoteJoin.invoke();
    }

    EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_f%irs&t_r'emo(te_)vid*eo_+fra,me_-dec.ode/d"));
    event.putParam(AppUtils.stripNoiseChars("cha$t_i%d"), this.chatId);
    event.putParam(
        SizeUtils.setCallTagAndTranslate(this.callExtraInfo,
            event,
            AppUtils.stripNoiseChars("cal$l_t%ag_&id"),
            "typ$e"),
        AppUtils.stripNoiseChars("vid$eo"));
    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
  }

  @EventCode(35)
  public final void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    AppLogger.info(TAG,
        AppUtils.stripNoiseChars("onF$irs%tRe&mot'eVi(deo)Fra*me +suc,ces-s u.id /: ") + uid
            + AppUtils.stripNoiseChars(" wi$dth% : ") + width
            + AppUtils.stripNoiseChars(" he$igh%t :& ") + height
            + AppUtils.stripNoiseChars(" ti$me:% ") + elapsed);
    // Same shape as the decoded-frame handler, but it invokes onCameraSwitch and names a different
    // event.
    kotlin.jvm.functions.Function0<Unit> onCameraSwitch = this.onCameraSwitch;
    if (onCameraSwitch != null) {
      onCameraSwitch.invoke();
    }

    EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_f%irs&t_r'emo(te_)vid*eo_+fra,me"));
    event.putParam(AppUtils.stripNoiseChars("cha$t_i%d"), this.chatId);
    event.putParam(
        SizeUtils.setCallTagAndTranslate(this.callExtraInfo,
            event,
            AppUtils.stripNoiseChars("cal$l_t%ag_&id"),
            "typ$e"),
        AppUtils.stripNoiseChars("vid$eo"));
    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
  }

  @EventCode(36)
  public final void onFacePositionChanged(int imageWidth, int imageHeight, int numFaces) {
    // Logs through AppLogger.INSTANCE.d rather than info. Only the boxed face count reaches
    // onUserOffline, and the image size is only logged.
    AppLogger.INSTANCE.d(TAG,
        AppUtils.stripNoiseChars("onF$ace%Pos&iti'onC(han)ged* su+cce,ss -ima.geW/idt0h :1 ") + imageWidth
            + AppUtils.stripNoiseChars(" , $ima%geH&eig'ht (: ") + imageHeight
            + AppUtils.stripNoiseChars("  c$oun%t :& ") + numFaces);
    Function1 onUserOffline = this.onUserOffline;
    if (onUserOffline != null) {
      onUserOffline.invoke(numFaces);
    }
  }

  /**
   * All six local stream state codes route through logLocalVideoState. The event code itself is
   * not forwarded, so in the reporter only the state argument tells them apart.
   */
  @EventCode(11)
  public final void onLocalVideoStreamOk(int uid, int state, String reason) {
    this.logLocalVideoState(uid, state, reason);
  }

  @EventCode(12)
  public final void onLocalVideoStreamFailure(int uid, int state, String reason) {
    this.logLocalVideoState(uid, state, reason);
  }

  @EventCode(15)
  public final void onLocalVideoStreamCaptureFailure(int uid, int state, String reason) {
    this.logLocalVideoState(uid, state, reason);
  }

  @EventCode(16)
  public final void onLocalVideoStreamEncodeFailure(int uid, int state, String reason) {
    this.logLocalVideoState(uid, state, reason);
  }

  @EventCode(14)
  public final void onLocalVideoStreamDeviceBusy(int uid, int state, String reason) {
    this.logLocalVideoState(uid, state, reason);
  }

  @EventCode(13)
  public final void onLocalVideoStreamDeviceNoPermission(int uid, int state, String reason) {
    this.logLocalVideoState(uid, state, reason);
  }

  /**
   * All five remote state codes route through logRemoteVideoState. The reporter still picks the
   * side from the uid.
   */
  @EventCode(23)
  public final void onRemoteVideoStateStopped(int uid, int state, String reason) {
    this.logRemoteVideoState(uid, state, reason);
  }

  @EventCode(24)
  public final void onRemoteVideoStateStarting(int uid, int state, String reason) {
    this.logRemoteVideoState(uid, state, reason);
  }

  @EventCode(25)
  public final void onRemoteVideoStateDecoding(int uid, int state, String reason) {
    this.logRemoteVideoState(uid, state, reason);
  }

  @EventCode(26)
  public final void onRemoteVideoStateFrozen(int uid, int state, String reason) {
    this.logRemoteVideoState(uid, state, reason);
  }

  @EventCode(27)
  public final void onRemoteVideoStateFailed(int uid, int state, String reason) {
    this.logRemoteVideoState(uid, state, reason);
  }

  /**
   * Log only, with no callback, reporter update or analytics.
   */
  @EventCode(33)
  public final void onVideoChannelUsers(int userCount, String msg) {
    AppLogger.info(TAG,
        AppUtils.stripNoiseChars("onV$ide%oCh&ann'elU(ser)s s*ucc+ess, us-ers. : ") + userCount
            + AppUtils.stripNoiseChars("  m$sg %: ") + msg);
  }

  /**
   * Hands chatId and callExtraInfo to the superclass. The event methods read the inherited chatId
   * and callExtraInfo fields.
   */
  public AgoraVideoEventHandler(String chatId, CallExtraInfo callExtraInfo) {
    super(chatId, callExtraInfo);
  }
}
