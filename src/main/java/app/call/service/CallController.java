/*
 * Implements CallSessionListener by forwarding each session callback to app-wide services:
 * SoundCacheManager, UserRepository, CallStatusReportJob, AnalyticsEvents and the CallActivity
 * launcher. requestCallData and syncUserInfo are suspend functions written out by hand.
 * requestCallData keeps its progress in a StartUserInfoContinuation so it can resume after
 * UserRepository suspends. The class has no fields of its own.
 */
package app.call.service;

import analytics.params.StringLayoutUtils;

import analytics.sender.ShowOptions;

import app.account3.UserRepository;
import app.animation.DeviceCapabilities;
import app.avatar3.CallEndReason;
import app.avatar3.CallScene;
import app.avatar3.CallType;
import app.call.activity.CallActivity;
import app.call.report.CallReporter;
import app.call.report.CallStateManager;
import app.call.report.CallStatusReportJob;
import app.analytics.EventLogger;
import app.live.pushroom.LivePushRoomActivity;
import app.pk.call.CallSnapshot;
import app.sound.SoundCacheManager;
import app.text.AppUtils;
import app.tracking.AnalyticsEvents;
import app.util3.ActivityStack;
import app.util3.AppLogger;

import call.repo.CallSessionListener;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.lib_commons.model.CallData;
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import java.io.Serializable;

import kotlinx.coroutines.GlobalScope;
import kii.dq_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallController implements CallSessionListener {

	@Override
	public final String getSessionId() {
		// The session id is the path of the sound cached under SoundCacheManager.ringSoundId.
		return SoundCacheManager.getSoundPath(SoundCacheManager.ringSoundId);
	}

	@Override
	public final int getCallStatus() {
		return 40;
	}

	@Override
	public final Serializable requestCallData(String userId, Continuation continuation) {
		StartUserInfoContinuation continuationState;

		// A continuation of this method's own type with the top label bit set is a resume from
		// invokeSuspend, so the bit is cleared and the switch sees the real state. Any other
		// continuation, or one without the bit, starts a fresh state object that wraps the
		// caller's continuation.
		if (continuation instanceof StartUserInfoContinuation) {
			continuationState = (StartUserInfoContinuation) continuation;
			int label = continuationState.label;
			if ((label & 0x80000000) != 0) {
				continuationState.label = label - 0x80000000;
			} else {
				continuationState = new StartUserInfoContinuation(this, continuation);
			}
		} else {
			continuationState = new StartUserInfoContinuation(this, continuation);
		}
		Object result = continuationState.result;
		CoroutineSingletons invoke = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (continuationState.label) {
			case 0:
				ResultKt.throwOnFailure(result);
				// The id is saved before getUser can suspend, because invokeSuspend re-enters with
				// a null id.
				continuationState.userId = userId;
				continuationState.label = 1;

				result = UserRepository.instance.getUser(userId, continuationState);
				if (result == invoke) {
					return invoke;
				}
				break;
			case 1:
				userId = continuationState.userId;
				ResultKt.throwOnFailure(result);
				break;
			// State 2 resumes after fetchUserWithDefaults and returns that result as is, even if
			// it is null.
			case 2:
				ResultKt.throwOnFailure(result);
				UserInfo userInfo1 = (UserInfo) result;
				return userInfo1;
			default:
				throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
		}
		UserInfo userInfo2 = (UserInfo) result;
		// A non-null getUser result ends the call; only a null result leads to the second lookup.
		if (userInfo2 != null) {
			return userInfo2;
		}

		continuationState.userId = null;
		continuationState.label = 2;

		Object fetched = UserRepository.fetchUserWithDefaults(UserRepository.instance, userId, null, continuationState, 6);
		if (fetched == invoke) {
			return invoke;
		}
		UserInfo userInfo3 = (UserInfo) fetched;
		return userInfo3;
	}

	@Override
	public final void reportCallStatus(CallReporter.CallRecordStatus status, int code,
			String callTag, CallEndReason endReason, String remark, CallScene scene) {
		CallType callType = CallType.VIDEO;
		boolean inLivePush;
		// The flag is true only when DeviceCapabilities.isAvailable() holds and ActivityStack's
		// current activity is a LivePushRoomActivity.
		if (DeviceCapabilities.isAvailable()) {
			inLivePush = ActivityStack.currentActivity instanceof LivePushRoomActivity;
		} else {
			inLivePush = false;
		}

		// The job takes the caller's arguments with the VIDEO type and the live-push flag, with
		// null and false in its other slots, and is handed with GlobalScope to dq_2.aM.
		dq_2.aM(GlobalScope.INSTANCE, null, null,
				new CallStatusReportJob(status, endReason, null, code, callTag, false, remark, callType, scene, inLivePush, null), 3);
	}

	@Override
	public final void startCall(String id, String tagId, int mode, CallEndReason reason, String label,
			Integer count, CallExtraInfo extraInfo) {
		AnalyticsEvents.logCallStart(id, tagId, mode, 0, CallType.VIDEO, reason, false, true, label, count, true, extraInfo);
	}

	@Override
	public final Object syncUserInfo(UserInfo info, Continuation<? super Unit> continuation) {
		Object result = UserRepository.instance.saveUserInfo(info, continuation);
		// A suspended save is passed up unchanged; otherwise the save's value is dropped and Unit
		// is returned.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	@Override
	public final void handleCallEvent(CallSnapshot snapshot) {
		AppLogger.info(AppUtils.stripNoiseChars("Vid$eoC%all&Ser'vic(eIm)p"), AppUtils.stripNoiseChars("sta$rt %lau&nch' ac(tiv)ity"));

		// Before the activity starts, the shared CallStateManager gets the caller uid as
		// avCallTagId. It is then marked as chatting under a scene key with the call tag id, which
		// falls back to a stripNoiseChars result when the tag is null.
		CallStateManager stateManager = CallStateManager.InstanceHolder.getInstance();
		CallUser caller = snapshot.caller;
		stateManager.avCallTagId = String.valueOf(caller.getUid());

		CallStateManager chatSceneInstance = CallStateManager.InstanceHolder.getInstance();
		String sceneKey = AppUtils.stripNoiseChars("Cal$lUs%erA&cti'vit(y_s)tar*tCa+ll3");
		CallExtraInfo extraInfo = snapshot.extraInfo;
		String callTagId = extraInfo.getCallTagId();
		chatSceneInstance.setAvChatting(sceneKey, callTagId == null ? AppUtils.stripNoiseChars("") : callTagId, true);

		CallData callData = snapshot.callData;
		DatingApplication instance = DatingApplication.instance;
		CallActivity.Launcher.startCall(instance == null ? null : instance, true, snapshot.caller,
				EventScene.LiveRoomIncomingCall.getSceneCode(), callData, snapshot.extraInfo, false, 192);

		EventLogger out = new EventLogger(AppUtils.stripNoiseChars("pus$h_r%oom"));
		// The nested putParamReturningKey calls each take the logger, and the outermost result is
		// used as the key for the channel id.
		out.putParam(StringLayoutUtils.putParamReturningKey("lau$nch", out,
				StringLayoutUtils.putParamReturningKey("liv$e_c%all", out, AppUtils.stripNoiseChars("typ$e"), "sta$ge"), "cha$t_i%d"),
				callData.getChannelId());
		out.putParam(AppUtils.stripNoiseChars("tar$get%_ui&d"), caller.getUid());
		out.putParam(AppUtils.stripNoiseChars("cal$l_t%ag_&id"), extraInfo.getCallTagId());
		ShowOptions.Defaults.invokeWithDefaults(out, false, 3);
	}


	public CallController() {
		super();
	}
}
