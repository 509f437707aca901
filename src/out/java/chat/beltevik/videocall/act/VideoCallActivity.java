/*
 * Runs a video-call screen and launches it. CallLauncher.startCall does nothing if a CallActivity
 * is already on top; otherwise it posts an AppEvent, packs the call details into intent extras and
 * starts VideoCallActivity. parseIntent reads this screen's extras, and initView copies those
 * fields and the base class's fields into a CallInfo. initView then builds a handler chain headed
 * by a LiveRoomController, which becomes the presenter and receives every later lifecycle
 * callback. The static callActive flag is set in initView and onNewIntent and cleared in onStop,
 * onDestroy and just before a launch.
 */
package chat.beltevik.videocall.act;

import android.content.ContextWrapper;
import android.content.Intent;

import appcore.ActivityStack;
import appcore.AppConfig;

import base.Chainable;

import bus.AppBus;

import callbase.BaseCallActivity;

import callcore.CallManager;
import callcore.Trace;

import callfactory.HandlerFactory;

import callflow.CallFlow;
import callflow.CallPresenter;

import callmodel.CallInfo;

import callreport.CallReporter;

import callstep.CallStepHandler;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;

import decoder.StringDecoder;

import events.AppEvent;

import liveroom.LiveRoomController;
import liveroom.LiveRoomHandler;

import popup.PopupHelper;

import trackext.TrackExt;

import tracking.TrackEvent;

public final class VideoCallActivity extends BaseCallActivity {
    public static final String EXTRA_VIDEO_URL;
    public static final String EXTRA_CALL_EVENT;
    public static final String EXTRA_VIDEO_DURATION;
    /**
     * Static, so it is shared by every instance and by CallLauncher.
     */
    public static boolean callActive;
    public static final String logTag;
    /**
     * Null until initView runs, which is why each lifecycle callback checks it before forwarding.
     */
    public CallPresenter<CallInfo> presenter;
    public String videoUrl;
    public String callEvent;
    public int videoDuration;
    /**
     * Holds the same LiveRoomController object that presenter ends up pointing to.
     */
    public LiveRoomController callSession;
    public boolean freeCardCall;

    @Override
    public final int getLayoutId() {
        return R.layout.m74;
    }

    @Override
    public final void parseIntent() {
        super.parseIntent();
        String stringExtra = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        // A missing extra is replaced by StringDecoder.decode's result for empty input rather than
        // kept as null; the event extra below is handled the same way.
        this.videoUrl = stringExtra == null ? StringDecoder.decode("") : stringExtra;
        String eventExtra = getIntent().getStringExtra(EXTRA_CALL_EVENT);
        this.callEvent = eventExtra == null ? StringDecoder.decode("") : eventExtra;
        // An absent duration reads as 0.
        this.videoDuration = getIntent().getIntExtra(EXTRA_VIDEO_DURATION, 0);
        // The key literal must match the one startCall writes; if the extra is missing the flag is
        // false.
        this.freeCardCall = getIntent().getBooleanExtra(StringDecoder.decode("KEY$_IS%_FR&EE_'CAR(D_C)ALL"), false);
        String traceTag = Trace.TAG;
        // initView later copies Trace.currentPage() into CallInfo.page, after this page entry has
        // been recorded.
        Trace.enterPage(null, StringDecoder.decode("fak$e_v%ide&o_c'all"), 1);
    }

    @Override
    public final void initView() {
        super.initView();
        callActive = true;
        // initView reads videoUrl, callEvent, videoDuration and freeCardCall, so parseIntent must
        // already have run. Each string field gets the same null fallback as in parseIntent before
        // it is stored.
        CallInfo callInfo = new CallInfo();
        String value = this.chatId;
        if (value == null) {
            value = StringDecoder.decode("");
        }
        callInfo.chatId = value;

        value = this.targetUid;
        if (value == null) {
            value = StringDecoder.decode("");
        }
        callInfo.targetUid = value;

        value = this.videoUrl;
        if (value == null) {
            value = StringDecoder.decode("");
        }
        callInfo.videoUrl = value;
        callInfo.videoDuration = this.videoDuration;

        value = this.userId;
        if (value == null) {
            value = StringDecoder.decode("");
        }
        callInfo.userId = value;
        String traceTag = Trace.TAG;
        callInfo.page = Trace.currentPage();
        callInfo.isCaller = this.isCaller;
        callInfo.extraInfo = this.callExtraInfo;
        callInfo.isVip = this.isVip;
        value = this.callEvent;
        if (value == null) {
            value = StringDecoder.decode("");
        }
        callInfo.callEvent = value;
        callInfo.sourceType = this.sourceType;
        // The call type is fixed at 1 for this screen, whichever side started the call.
        callInfo.callType = 1;
        callInfo.freeCardCall = this.freeCardCall;

        // The handler chain that drives the call depends on which side started it
        HandlerFactory factory = new HandlerFactory();
        // A caller gets flow type 1 and a receiver type 2; both pass PopupHelper.isEnabled() as
        // the second argument.
        CallFlow flow = this.isCaller
                ? factory.create(1, PopupHelper.isEnabled())
                : factory.create(2, PopupHelper.isEnabled());
        this.callSession = new LiveRoomController();
        // The chain is linked tail first. The flow gets a CallStepHandler as its next, whatever
        // flow.setNext returns becomes the LiveRoomHandler's next, and the LiveRoomHandler becomes
        // the controller's next, leaving the controller at the head.
        Chainable stepHandler = flow.setNext(new CallStepHandler());
        Chainable<CallInfo> roomHandler = new LiveRoomHandler();
        roomHandler.setNext(stepHandler);
        LiveRoomController controller = this.callSession;
        controller.setNext(roomHandler);
        this.presenter = controller;
        // The activity is attached before any presenter setup call below.
        controller.attach(this);

        // Setup runs in a fixed order: call info, then view binding, views, data, listeners, and
        // finally start. This means start sees a fully populated CallInfo and bound views.
        CallPresenter<CallInfo> current = this.presenter;
        if (current != null) {
            current.setCallInfo(callInfo);
        }
        current = this.presenter;
        if (current != null) {
            current.bindView(getContentView());
        }
        current = this.presenter;
        if (current != null) {
            current.initViews();
        }
        current = this.presenter;
        if (current != null) {
            current.initData();
        }
        current = this.presenter;
        if (current != null) {
            current.initListeners();
        }
        current = this.presenter;
        if (current != null) {
            current.start();
        }

        // callExtraInfo is used here without a null check, so it must be non-null by this point.
        TrackEvent launchEvent = new TrackEvent(StringDecoder.decode("fak$e_v%ide&o_c'all(_la)unc*h"));
        launchEvent.put(StringDecoder.decode("cha$t_i%d"), this.chatId);
        launchEvent.put(StringDecoder.decode("tar$get%_ui&d"), this.targetUid);
        launchEvent.put(StringDecoder.decode("cal$l_t%ag_&id"), this.callExtraInfo.getCallTagId());
        String eventKey = StringDecoder.decode("eve$nt");
        // The first argument is picked by freeCardCall, and launchEvent is passed both before and
        // after the event key.
        TrackExt.putAndReport(freeCardCall ? "fre$e_c%ard&_ca'll" : "pas$siv%e", launchEvent, eventKey, launchEvent, false, 3);
    }

    @Override
    public final void onCallCleanup() {
    }

    @Override
    public final void onDestroy() {
        // The flag is cleared before the base class and the presenter tear down.
        callActive = false;
        super.onDestroy();
        CallPresenter<CallInfo> current = this.presenter;
        if (current != null) {
            current.onDestroy();
        }
    }

    @Override
    public final void onPause() {
        // Like the other forwarded callbacks, the base class handles the event first and then the
        // presenter does.
        super.onPause();
        CallPresenter<CallInfo> current = this.presenter;
        if (current != null) {
            current.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String configTag = AppConfig.TAG;
        String message = StringDecoder.decode("dq-$pay% on&Res'ume(1");
        // Writes a debug line under this class's logTag each time the screen resumes.
        AppConfig.debug(logTag, message);
        CallPresenter<CallInfo> current = this.presenter;
        if (current != null) {
            current.onResume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        CallPresenter<CallInfo> current = this.presenter;
        if (current != null) {
            current.onStop();
        }
        // Cleared only after the presenter has handled onStop, so callActive is false whenever the
        // screen is stopped.
        callActive = false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Set again before the presenter sees the new intent, covering a screen that is reused
        // instead of created anew.
        callActive = true;
        CallPresenter<CallInfo> current = this.presenter;
        if (current != null) {
            current.onNewIntent(intent);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        CallPresenter<CallInfo> current = this.presenter;
        if (current != null) {
            current.onStart();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CallPresenter<CallInfo> current = this.presenter;
        if (current != null) {
            // All three values reach the presenter unchanged.
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    static {
        // These keys are shared by parseIntent when reading and startCall when writing, so they
        // must stay in step.
        logTag = StringDecoder.decode("Fak$eCa%llA&cti'vit(y");
        EXTRA_VIDEO_URL = StringDecoder.decode("KEY$_VI%DEO&_UR'L");
        EXTRA_CALL_EVENT = StringDecoder.decode("KEY$_CM%D_E&VEN'T");
        EXTRA_VIDEO_DURATION = StringDecoder.decode("KEY$_VI%DEO&_DU'RAT(ION");
    }

    public static final class CallLauncher {
        /**
         * context is used both as the intent's source and to start the activity; sourceType, isVip
         * and callExtraInfo go under keys defined in BaseCallActivity.
         */
        public static void startCall(ContextWrapper context, String roomId, String userId, String videoUrl, int videoDuration, String callEvent, String targetId, CallExtraInfo callExtraInfo, int sourceType, boolean isVip, boolean freeCardCall) {
            // A call screen already on top blocks this call
            if (ActivityStack.topActivity instanceof CallActivity) {
                String configTag = AppConfig.TAG;
                // Returns before anything is posted or started, so callActive keeps its current
                // value.
                AppConfig.info(VideoCallActivity.logTag, StringDecoder.decode("dq-$cal%l,i&s c'all(,re)tur*n f+ake, ca-ll"));
                return;
            }
            // Cleared only when the launch goes ahead; a reused screen sets it again in onNewIntent.
            VideoCallActivity.callActive = false;
            AppBus bus = AppBus.INSTANCE;
            // The bus event is posted before the activity is started.
            AppBus.post(new AppEvent(4182));
            Intent call_video_intent = new Intent();
            call_video_intent.setClass(context, VideoCallActivity.class);
            // The two flag values are OR-ed together so that both apply to the launch.
            call_video_intent.addFlags(268435456 | 536870912);
            // userId is stored under EXTRA_CALL_ID and roomId under EXTRA_CHANNEL_ID, so the base
            // class reads them under those keys.
            call_video_intent.putExtra(BaseCallActivity.EXTRA_CALL_ID, userId);
            call_video_intent.putExtra(BaseCallActivity.EXTRA_CHANNEL_ID, roomId);
            call_video_intent.putExtra(VideoCallActivity.EXTRA_VIDEO_URL, videoUrl);
            call_video_intent.putExtra(BaseCallActivity.EXTRA_TARGET_ID, targetId);
            call_video_intent.putExtra(VideoCallActivity.EXTRA_CALL_EVENT, callEvent);
            call_video_intent.putExtra(VideoCallActivity.EXTRA_VIDEO_DURATION, videoDuration);
            call_video_intent.putExtra(BaseCallActivity.EXTRA_IS_VIP, isVip);
            call_video_intent.putExtra(BaseCallActivity.EXTRA_CALL_INFO, callExtraInfo);
            call_video_intent.putExtra(BaseCallActivity.EXTRA_SOURCE_TYPE, sourceType);
            call_video_intent.putExtra(StringDecoder.decode("KEY$_IS%_FR&EE_'CAR(D_C)ALL"), freeCardCall);
            context.startActivity(call_video_intent);
            String startTag = AppConfig.TAG;
            // startActivity only queues the launch, so this log line runs before the new screen's
            // parseIntent.
            AppConfig.info(VideoCallActivity.logTag, StringDecoder.decode("sta$rt %ser&ver' ca(ll"));
            CallManager defaultManager = CallManager.instance;
            CallManager manager = CallManager.Companion.getInstance();
            CallReporter.Companion reporter = CallReporter.Companion;
        }
    }
}
