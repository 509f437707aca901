/*
 * Opens the screen for a server-pushed call command. A video command with video calling enabled
 * starts VideoCallActivity directly and ends without suspending. Any other command builds a
 * CallUser from userKey (one suspension, label 1), then posts a CallingEvent and a status event
 * and starts ServerCallActivity with extras taken from the command and the constructor values. The
 * companion, application and incoming fields carry the locals across the suspension.
 */
package app.login;

import android.content.Intent;

import app.call4.CallHelper;

import app.call.activity.ServerCallActivity;
import app.call.activity.VideoCallActivity;

import app.call.report.CallStateManager;

import app.avatar3.CallConstants;

import app.event2.CallingEvent;

import app.eventbus.EventBus;

import app.evromex.CodedStatus;

import app.text.AppUtils;

import app.util3.AppLogger;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.msg.nimsdk.customcmd.ServerCallCmd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartServerCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set to 1 before the only suspension, so on resume the incoming flag restored from here is
     * true.
     */
    public int incoming;

    /**
     * Application used as the context for the activity intent, saved for the resume.
     */
    public DatingApplication application;

    public int label;

    /**
     * Saved with the application so both are available after the resume.
     */
    public ServerCallActivity.Companion companion;

    public final ServerCallCmd cmd;

    public final CallManager callManager;

    public final UserInfo userInfo;

    /**
     * Passed to the video start, the CallingEvent and the intent extras.
     */
    public final CallExtraInfo callExtraInfo;

    /**
     * Key given to CallHelper.buildCallUser to produce the CallUser.
     */
    public final String userKey;

    /**
     * Sent as the channel id extra instead of the command's own channel id.
     */
    public final String extraValue;

    /**
     * Sent as the rate extra.
     */
    public final int extraNumber;

    public StartServerCallCoroutine(ServerCallCmd serverCallCmd, CallManager callManager, UserInfo userInfo, CallExtraInfo callExtraInfo, String str, String str2, int i, Continuation<? super StartServerCallCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cmd = serverCallCmd;
        this.callManager = callManager;
        this.userInfo = userInfo;
        this.callExtraInfo = callExtraInfo;
        this.userKey = str;
        this.extraValue = str2;
        this.extraNumber = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies every argument so that each run starts fresh at label 0.
        return (Continuation<Unit>) (Continuation) new StartServerCallCoroutine(this.cmd, this.callManager, this.userInfo, this.callExtraInfo, this.userKey, this.extraValue, this.extraNumber, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it from label 0.
        return ((StartServerCallCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        int incomingFlag;
        DatingApplication datingApplication2;
        ServerCallActivity.Companion companion;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Starts true and is cleared only when the saved incoming flag is 0.
        boolean z = true;
        ServerCallCmd serverCallCmd = this.cmd;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The direct video path is taken only when the command is a video call and the manager
            // allows video calls.
            if (serverCallCmd.isVideoCall() && CallManager.isVideoCallEnabled(this.callManager)) {
                boolean isCallActive = VideoCallActivity.isRunning;
                DatingApplication datingApplication = DatingApplication.instance;
                if (datingApplication == null) {
                    datingApplication = null;
                }
                String channelId = serverCallCmd.getChannelId();
                String uid = this.userInfo.getUid();
                String videoFilePath = serverCallCmd.getVideoFilePath();
                int videoDuration = serverCallCmd.getVideoDuration();
                String event = serverCallCmd.getEvent();
                // A null event is replaced before the call so that the starter receives a string.
                if (event == null) {
                    event = AppUtils.decode("");
                }
                String str2 = AppUtils.decode("");
                CallExtraInfo callExtraInfo = this.callExtraInfo;
                String displayRate = serverCallCmd.getDisplayRate();
                // The display rate is parsed as an int, for example "30" gives 30; a missing rate
                // uses 1800, and a non-numeric one throws NumberFormatException.
                VideoCallActivity.Starter.startCall(datingApplication, channelId, uid, videoFilePath, videoDuration, event, str2, callExtraInfo, displayRate != null ? Integer.parseInt(displayRate) : 1800, true, false);
                return Unit.INSTANCE;
            }
            companion = ServerCallActivity.Companion;
            datingApplication2 = DatingApplication.instance;
            if (datingApplication2 == null) {
                datingApplication2 = null;
            }
            // Locals are stored in fields before suspending because the label 1 branch rebuilds
            // them from here.
            this.companion = companion;
            this.application = datingApplication2;
            this.incoming = 1;
            // label is set first so a suspended build resumes in the label 1 branch with the
            // CallUser in obj.
            this.label = 1;
            obj2 = CallHelper.buildCallUser(1, this.userKey, this);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
            // The direct path mirrors the incoming field value, so both paths reach the flag check
            // with 1.
            incomingFlag = 1;
        } else if (i == 1) {
            incomingFlag = this.incoming;
            datingApplication2 = this.application;
            companion = this.companion;
            ResultKt.throwOnFailure(obj);
            obj2 = obj;
        } else {
            throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        if (incomingFlag == 0) {
            z = false;
        }
        CallUser callUser = (CallUser) obj2;
        String hoverVideo = serverCallCmd.getHoverVideo();
        companion.getClass();
        EventBus eventBus = EventBus.instance;
        CallExtraInfo callExtraInfo2 = this.callExtraInfo;
        // Listeners get the call user, extra info and incoming flag before the activity is
        // started.
        EventBus.post(new CallingEvent(callUser, callExtraInfo2, z));
        EventBus.post(new CodedStatus(4182, null));
        Intent intent = new Intent();
        // NEW_TASK is required when starting an activity from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The class is set against the application instance, which serves as the start context
        // below.
        intent.setClass(datingApplication2, ServerCallActivity.class);
        // The incoming extra carries the same flag posted in the CallingEvent.
        intent.putExtra(AppUtils.decode("KEY$_IS%_IN&COM'ING"), z);
        intent.putExtra(AppUtils.decode("KEY$_TA%RGE&T_U'ID"), callUser.getUid());
        intent.putExtra(AppUtils.decode("KEY$_CH%ANN&EL_'ID"), this.extraValue);
        intent.putExtra(AppUtils.decode("KEY$_CA%LL_&EXT'RA_(INF)O"), callExtraInfo2);
        intent.putExtra(AppUtils.decode("KEY$_HO%VER&_VI'DEO"), hoverVideo);
        intent.putExtra(AppUtils.decode("KEY$_RA%TE"), this.extraNumber);
        // The is-enough extra is always sent as false.
        intent.putExtra(AppUtils.decode("KEY$_IS%_EN&OUG'H"), false);
        datingApplication2.startActivity(intent);
        AppLogger appLogger = AppLogger.instance;
        AppLogger.info(AppUtils.decode("Cal$lSe%rve&rAc'tiv(ity"), AppUtils.decode("sta$rt %ser&ver' ca(ll"));
        CallStateManager callStateManager = CallStateManager.Forge;
        CallStateManager instance = CallStateManager.InstanceHolder.getInstance();
        CallConstants.Companion companion2 = CallConstants.Companion;
        instance.getClass();
        return Unit.INSTANCE;
    }
}
