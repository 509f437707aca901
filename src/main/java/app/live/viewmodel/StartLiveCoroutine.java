/*
 * Sends the start-live request and turns its response into LiveViewModel state and RoomTracker
 * data. requestStartLive runs it inside coroutineScope, so the caller suspends until it finishes.
 * The state machine has three states: 0 builds the request and calls startLive, 1 handles the
 * response, and 2 resumes after the StatsReporter cleanup on the main dispatcher. The success,
 * failure and exception paths inside the try each clear viewModel.loading. A failed response posts
 * an ApiResponse to errorInfo, and an exception posts 10 to errorCode.
 */
package app.live.viewmodel;

import kotlin.jvm.functions.Function2;

import app.analytics4.RoomTracker;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.live.api.LiveApiService;

import app.context2.MainApplication;

import chat.beltevik.videocall.lib_commons.model.live.GameInfo;
import chat.beltevik.videocall.live.liveroom.data.SwitchConfig;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import dispatch.MainDispatcher;

import app.network.form.Response2;

import logging.ErrorLogHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import live.room.model.ApiResponse;
import live.room.model.LiveRoomInfo2;

import app.network.ServiceCache;

import videocall.rtc.config.VideoEncoderProfiles;

import kotlinx.coroutines.CoroutineDispatcher;

import app.chat.floatwindow.StatsReporter;

import app.diagnostics.MmkvStore;

import strings.StringDecoder;

import app.util3.AppLogger;

public final class StartLiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int bitrate;
    public final String channelId;
    public final String coverUrl;
    public final String extraParams;
    public final int frameRate;
    public final String liveId;
    public final int liveType;
    /**
     * This is a field and not only a local because the response is handled in a later
     * invokeSuspend call after suspension, and the duration is measured from this value.
     */
    public long startTime;
    public final String targetUserId;
    public final String title;
    public final LiveViewModel viewModel;
    public final int videoHeight;
    public final int videoWidth;

    /**
     * Resume point: 0 before startLive, 1 while awaiting its response, 2 while awaiting the
     * cleanup; other values throw.
     */
    public int label;

    public StartLiveCoroutine(
            String liveId,
            String targetUserId,
            int liveType,
            String title,
            String coverUrl,
            String channelId,
            String extraParams,
            int bitrate,
            int frameRate,
            int videoWidth,
            int videoHeight,
            LiveViewModel viewModel,
            Continuation<? super StartLiveCoroutine> continuation
    ) {
        super(2, (Continuation) continuation);
        this.liveId = liveId;
        this.targetUserId = targetUserId;
        this.liveType = liveType;
        this.title = title;
        this.coverUrl = coverUrl;
        this.channelId = channelId;
        this.extraParams = extraParams;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(
            Object obj,
            Continuation<?> continuation
    ) {
        return (Continuation) new StartLiveCoroutine(
                liveId,
                targetUserId,
                liveType,
                title,
                coverUrl,
                channelId,
                extraParams,
                bitrate,
                frameRate,
                videoWidth,
                videoHeight,
                viewModel,
                (Continuation) continuation
        );
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StartLiveCoroutine coroutine = (StartLiveCoroutine) (Object) create(
                (CoroutineScope) obj,
                (Continuation) continuation
        );
        Unit unit = Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        LiveViewModel viewModel = this.viewModel;
        int i = label;
        if (i == 0) {
            ResultKt.throwOnFailure($result);
        } else if (i != 1 && i != 2) {
            throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            long startTime;
            if (i != 0) {
                // label 2: resumed after the cleanup ran on the main dispatcher
                if (i == 2) {
                    // Nothing is left to do after the cleanup. A failure from it is rethrown into
                    // the catch, which clears loading and posts 10 even though the start itself
                    // succeeded.
                    ResultKt.throwOnFailure($result);
                    return Unit.INSTANCE;
                }
                // Restores the start time saved before suspension; the local from the first pass
                // no longer exists once invokeSuspend has returned.
                startTime = this.startTime;
                ResultKt.throwOnFailure($result);
                result = $result;
            } else {
                startTime = System.currentTimeMillis();

                Context ctx = MainApplication.context;
                if (ctx == null) {
                    ctx = null;
                }

                String packageName = ctx.getPackageName();

                MmkvStore mmkvStore = MmkvStore.INSTANCE;
                String key = StringDecoder.decode("key$_ca%ll_&abi'lit(y");
                Boolean bool = Boolean.TRUE;
                mmkvStore.getClass();

                // Each of these two flags is sent as 1 for true and 2 for false. For example, a
                // missing call-ability key defaults to TRUE and is sent as 1.
                int callAbility = MmkvStore.getBoolean(key, bool) ? 1 : 2;
                int speakerState = VideoEncoderProfiles.isSpeakerEnabled() ? 1 : 2;

                LiveApiService liveApiService = ServiceCache.getService(LiveApiService.class, true, true);
                String liveId = this.liveId;
                String targetUserId = this.targetUserId;
                int liveType = this.liveType;
                String title = this.title;
                String coverUrl = this.coverUrl;
                String channelId = this.channelId;
                String extraParams = this.extraParams;
                int bitrate = this.bitrate;
                int frameRate = this.frameRate;
                int videoWidth = this.videoWidth;
                int videoHeight = this.videoHeight;
                // startTime and label are saved before the call, so a suspended request resumes in
                // state 1 with the right start time.
                this.startTime = startTime;
                this.label = 1;

                result = liveApiService.startLive(
                        liveId,
                        targetUserId,
                        packageName,
                        liveType,
                        title,
                        callAbility,
                        coverUrl,
                        channelId,
                        extraParams,
                        bitrate,
                        speakerState,
                        frameRate,
                        videoWidth,
                        videoHeight,
                        this
                );
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Response2 response = (Response2) result;
            AppLogger instance = AppLogger.INSTANCE;
            String tag = StringDecoder.decode("dq-$Pus%hRo&omV'iew(Mod)el");
            instance.d(tag, StringDecoder.decode("sta$rtL%ive& ta'rge(tUi)d=") + this.targetUserId + StringDecoder.decode(",re$sul%t=") + response);

            // Only isSuccess is checked. A success with null data still clears loading and posts
            // switch type 0, but it skips the tracker fields and liveInfo.
            if (response.isSuccess()) {
                viewModel.loading = false;
                LiveRoomInfo2 data = (LiveRoomInfo2) response.getData();
                MutableLiveData<Integer> switchType = viewModel.switchType;
                // showGame stays 0 when data or its switch config is missing.
                int showGame = 0;
                if (data != null) {
                    SwitchConfig switchConfig = data.getSwitchConfig();
                    if (switchConfig != null) {
                        showGame = switchConfig.getShowGame();
                    }
                }
                // This is posted even when data is null, so switchType gets a value on every
                // successful response.
                switchType.postValue(new Integer(showGame));

                if (data != null) {
                    RoomTracker roomTracker = RoomTracker.INSTANCE;
                    GameInfo gameInfo = data.getGameInfo();
                    String gameId = gameInfo != null ? gameInfo.getGameId() : null;
                    if (gameId == null) {
                        gameId = StringDecoder.decode("");
                    }

                    roomTracker.getClass();
                    RoomTracker.gameId = gameId;
                    // The room type is stored as its decimal string, for example 3 becomes "3".
                    RoomTracker.roomType = String.valueOf(data.getRoomType());
                    RoomTracker.modeType = data.getModeType();
                    String roomId = data.getRoomId();
                    RoomTracker.roomId = roomId == null ? StringDecoder.decode("") : roomId;

                    String liveId = data.getLiveId();
                    RoomTracker.liveId = liveId == null ? StringDecoder.decode("") : liveId;
                    RoomTracker.role = StringDecoder.decode("own$er");

                    viewModel.liveInfo.postValue(data);
                }

                // Duration in milliseconds from the first pass to handling the response. For
                // example, a request built at 1,000 and answered at 1,350 gives 350.
                long duration = System.currentTimeMillis() - startTime;

                AppLogger.info(
                        StringDecoder.decode("dq-$Pus%hRo&omV'iew(Mod)el"),
                        StringDecoder.decode("sta$rtL%ive& su'cce(ss )dur*ati+on=") + duration
                );

                RoomTracker.INSTANCE.startLivePreview(
                        StringDecoder.decode("api$_st%art&_li've"),
                        StringDecoder.decode("suc$ces%s"),
                        String.valueOf(duration)
                );

                // This reduces to: data is null, or data is neither a live room nor an audio room.
                // In that case StatsReporter is destroyed on the main dispatcher. Otherwise data
                // is non-null and its room type starts the timer.
                if ((data == null || !data.isLiveRoom()) && (data == null || !data.isAudioRoom())) {
                    CoroutineDispatcher io = Dispatchers.IO;

                    CoroutineContext mainContext = MainDispatcher.INSTANCE;

                    StartLiveCleanupCoroutine cleanup = new StartLiveCleanupCoroutine(2, null);
                    // Set before withContext so that a suspension resumes in state 2, which only
                    // finishes the coroutine.
                    label = 2;

                    if (CoroutineLauncher.withContext(mainContext, cleanup, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    int missCount = StatsReporter.missCount;
                    StatsReporter.startTimer(data.getRoomType());
                }
            } else {
                viewModel.loading = false;

                instance.e(
                        StringDecoder.decode("dq-$Pus%hRo&omV'iew(Mod)el"),
                        StringDecoder.decode("sta$rtL%ive& re'sul(t=") + response
                );

                // Failure details go to errorInfo with the server status and message; errorCode is
                // not posted on this path.
                viewModel.errorInfo.postValue(new ApiResponse(response.getStatus(), response.getMsg()));

                long duration = System.currentTimeMillis() - startTime;

                AppLogger.info(
                        StringDecoder.decode("dq-$Pus%hRo&omV'iew(Mod)el"),
                        StringDecoder.decode("sta$rtL%ive& fa'ile(d d)ura*tio+n=") + duration
                );

                // The failure event carries both the status and the duration in its text.
                RoomTracker.INSTANCE.startLivePreview(
                        StringDecoder.decode("api$_st%art&_li've"),
                        StringDecoder.decode("fai$led"),
                        StringDecoder.decode("sta$tus%=") + response.getStatus() + StringDecoder.decode(",du$rat%ion&=") + duration
                );
            }

        } catch (Exception e) {
            // Loading is cleared first, so the in-flight flag is released even if the logging or
            // tracking below throws.
            viewModel.loading = false;

            AppLogger logger = AppLogger.INSTANCE;
            String tag = StringDecoder.decode("dq-$Pus%hRo&omV'iew(Mod)el");

            ErrorLogHelper.logError(
                    "sta$rtL%ive& er'ror(=",
                    new StringBuilder(),
                    e,
                    logger,
                    tag
            );

            RoomTracker.INSTANCE.startLivePreview(
                    StringDecoder.decode("api$_st%art&_li've"),
                    StringDecoder.decode("exc$ept%ion"),
                    StringDecoder.decode("err$or=") + e
            );

            MutableLiveData<Integer> g = viewModel.errorCode;
            Integer num = new Integer(10);
            // The code 10 is posted only for exceptions; a failed response reports through
            // errorInfo instead.
            g.postValue(num);
        }
        return Unit.INSTANCE;
    }
}
