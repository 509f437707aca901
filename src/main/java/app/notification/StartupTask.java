/*
 * Runnable whose taskId picks one of two jobs. taskId 0 wires up the NIM message layer: it
 * registers a custom attachment parser, a message filter, and observers for incoming messages and
 * custom notifications. It also starts a room-record mapper on a new main scope, stamps
 * MessageCache.startTime and passes a LoginStatusCollector to be launched with the app scope. Any
 * other taskId pauses the floating window: it hides the overlay registered under a float tag, then
 * mutes the live room controller and leaves its room.
 */
package app.notification;

import app.chat.MessageCache;
import app.chat.NimMessageFilter;
import app.chat.floatwindow.FloatWindowManager;
import app.concurrency.CoroutineScopes;
import app.inbox.InboxObserver;
import app.liveroom3.LiveRoomController;
import app.login.CustomNotificationObserver;
import app.login.LoginStatusCollector;
import app.mapping.GameMappers;
import app.registry.OverlayRegistry;
import app.user.EventStreamSource;
import app.user.UserServiceHolder;
import app.util3.AppLogger;
import chat.attachment.CustomAttachParser;
import handle.OverlayHandle;
import strings.StringDecoder;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScopeKt;

public final class StartupTask implements Runnable {

    /**
     * Fixed at construction. Only 0 gets the NIM setup; every other value runs the float-window
     * path.
     */
    public final int taskId;

    public StartupTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                {
                    // Each service is fetched and null-checked separately, so a missing service
                    // skips only its own registration and the rest of the setup still runs.
                    NimHelper helper = NimHelper.INSTANCE;
                    MsgService msgService = helper.getService(MsgService.class);
                    if (msgService != null) {
                        msgService.registerCustomAttachmentParser(new CustomAttachParser());
                    }
                    ArrayList listeners = InboxObserver.listeners;
                    MsgServiceObserve observeService = helper.getService(MsgServiceObserve.class);
                    if (observeService != null) {
                        // The true argument registers the observer rather than unregistering it.
                        observeService.observeReceiveMessage(InboxObserver.messageObserver, true);
                    }
                    GameMappers.INSTANCE.identityRoomRecordMapper(CoroutineScopeKt.MainScope(), AvatarCallback.INSTANCE);
                    boolean cacheInitialized = MessageCache.initialized;
                    // Records when this setup ran, in wall-clock milliseconds.
                    MessageCache.startTime = System.currentTimeMillis();
                    MsgService filterService = helper.getService(MsgService.class);
                    if (filterService != null) {
                        NimMessageFilter filter = new NimMessageFilter();
                        filterService.registerIMMessageFilter(filter);
                    }
                    MsgServiceObserve notificationService = helper.getService(MsgServiceObserve.class);
                    if (notificationService != null) {
                        CustomNotificationObserver observer = new CustomNotificationObserver();
                        notificationService.observeCustomNotification(observer, true);
                    }
                    // The user service sits behind a Kotlin Lazy, so getValue creates it here if
                    // nothing has requested it before.
                    EventStreamSource source = (EventStreamSource) UserServiceHolder.lazyInstance.getValue();
                    LoginStatusCollector task = new LoginStatusCollector(source, null);
                    kii.dq_2.aM(CoroutineScopes.appScope, null, null, task, 3);
                    return;
                }
            default:
                {
                    boolean floatVisible = FloatWindowManager.floatVisible;
                    AppLogger.INSTANCE.d(StringDecoder.decode("xhs$-Ag%ora&Flo'atU(til"), StringDecoder.decode("pau$seA%ppF&loa't"));
                    // The overlay is hidden only when one is currently registered under that tag.
                    OverlayHandle floatView = OverlayRegistry.find(StringDecoder.decode("tag$_fl%oat&_pi'p"));
                    if (floatView != null) {
                        floatView.hide();
                    }
                    // The mute and the leave each re-read FloatWindowManager.reportCallback and
                    // null-check it on their own. leaveRoom is called with true and false only
                    // after the mute.
                    LiveRoomController liveRoomController = FloatWindowManager.reportCallback;
                    if (liveRoomController != null) {
                        liveRoomController.temporaryMuteAll();
                    }
                    LiveRoomController liveRoomController3 = FloatWindowManager.reportCallback;
                    if (liveRoomController3 != null) {
                        liveRoomController3.leaveRoom(true, false);
                    }
                    return;
                }
        }
    }
}
