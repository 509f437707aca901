/*
 * Manages chat room sessions as one shared instance: entering and leaving rooms, sending room
 * requests, dispatching responses, and reacting to link, network, foreground and login-status
 * changes. Requests are stamped and registered with RequestTracker, then sent through the
 * ChatRoomLinkManager channel. Frames coming back go through RequestTracker and into the
 * ResponseDispatcher, which works with the response executor and consults RoomSession through the
 * filter. Per-room state such as transactions, status, mode and exit timeouts lives in the
 * RoomCache singleton and is shared by all paths here. startup must run before entering or
 * exiting, because it creates the main handler that exit timeouts and enter retries post to;
 * shutdown clears that handler last.
 */
package com.netease.nimlib.chatroom;

import app.text.AppUtils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.d.thread.TaskExecutor;
import com.netease.nimlib.biz.RequestTracker;
import com.netease.nimlib.biz.filter.ResponseFilter;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.chatroom.cdn.CdnManager;
import com.netease.nimlib.chatroom.dispatch.ResponseDispatcher;
import com.netease.nimlib.chatroom.response.EnterRoomResponse;
import com.netease.nimlib.chatroom.protocol.KickOutNotify;
import com.netease.nimlib.ipc.sync.ChunkedPacket;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.network.NetworkMonitor;
import com.netease.nimlib.push.network.b;
import com.netease.nimlib.report.ChatRoomEventManager;
import com.netease.nimlib.report.SendEventReporter;
import com.netease.nimlib.sdk.ModeCode;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.transaction.Transaction;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtil2;

import app.ui4.MultiPurposeCallback;

import java.util.Collection;
import java.util.List;
import java.util.Random;

/**
 * 聊天室管理，处理聊天室请求响应，以及维护聊天室的链接状态
 */
public class ChatRoomManager extends d_2 {

    /**
     * Holds the per-room enter, reenter and exit logic: it receives enter requests, enter
     * responses and failures, broken connections, reenter calls, exits, foreground changes and
     * timeout cancellation.
     */
    private ChatRoomConnectionManager linkManager;

    private Handler handler;

    /**
     * Link error and address-failure callbacks are moved onto this executor, and the dispatcher is
     * built on it; startup starts it and shutdown stops it.
     */
    private TaskExecutor responseHandler;

    /**
     * Every received frame ends here, whether it comes from the link listener, from sendCallback
     * or from dispatchRemote.
     */
    private ResponseDispatcher requestQueue;

    /**
     * Owns one link per room id; sending, closing, reconnecting and quitting links all go through
     * it, and its room id list drives rejoin and release.
     */
    private ChatRoomLinkManager roomChannel;

    private ResponseFilter messageFilter;

    /**
     * Created once and reused, so that removeListener in watchForeground(false) is given the same
     * instance that was added.
     */
    private AppForegroundWatcherCompat.ForegroundListener foregroundWatcher;

    private NetworkMonitor connectivityWatcher;

    private RoomSession roomSession;

    /**
     * Created lazily on the first observe call and kept, so a later unobserve removes the same
     * observer.
     */
    private Observer<StatusCode> onlineStatusObserver;
    // 请求响应处理回调
    private RequestTracker.ResponseCallback sendCallback = new RequestTracker.ResponseCallback() {

        @Override
        public void onResponse(BaseResponse.RawFrame frame) {
            // Responses to tracked requests go back into the same dispatcher that handles frames
            // from the link.
            onMessage(frame);
        }
    };


    /**
     * Holder idiom: INSTANCE is built when the holder class is first initialized, which Java does
     * lazily and only once, on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final ChatRoomManager INSTANCE = new ChatRoomManager();
    }


    public static ChatRoomManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public ChatRoomManager() {
        linkManager = new ChatRoomConnectionManager();
        roomSession = new RoomSession();
        responseHandler = new TaskExecutor(AppUtils.stripNoiseChars("Res$pon%se-&Roo'm"), TaskExecutor.serialPoolConfig, false);
        // The filter callbacks go through getInstance() rather than this, so they consult the
        // singleton's RoomSession.
        messageFilter = new ResponseFilter() {

            @Override
            public boolean isHandleAllowed(BaseResponse response) {
                return getInstance().isHandleAllowed(response);
            }

            @Override
            public boolean isSendAllowed(BaseResponse response) {
                return getInstance().isSendAllowed(response);
            }
        };
        requestQueue = new ResponseDispatcher(responseHandler, messageFilter);

        // Errors and address failures are handed to the response executor, while onMessage handles
        // a frame on whatever thread the link delivers it.
        roomChannel = new ChatRoomLinkManager(new ChatRoomLinkManager.LinkListener() {

            @Override
            public void onLinkError(final String roomId, final int state) {
                responseHandler.execute(new Runnable() {


                    @Override
                    public void run() {
                        try {
                            handleConnectionChange(roomId, state, true);
                        } catch (Throwable e) {
                            Logger.debug(AppUtils.stripNoiseChars("han$dle% co&nne'cti(on )cha*nge+ er,ror-, e.=") + e.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onAddressFailed(final String roomId, final int code) {
                responseHandler.execute(new Runnable() {

                    @Override
                    public void run() {
                        updateLinkState(roomId, code);
                    }
                });
            }

            @Override
            public void onMessage(BaseResponse.RawFrame frame) {
                final String roomId = frame.header.getRoomId();
                // Frames whose room id is not in RoomCache are dropped; a frame with an empty room
                // id is not treated as unknown and is still processed.
                if (getInstance().isUnknownRoom(roomId)) {
                    return;
                }
                // The tracker sees the frame before dispatch so it can be matched to the request
                // that was registered for it.
                RequestTracker.getInstance().onReceive(frame, roomId);
                requestQueue.dispatch(frame);
            }
        });
    }


    /**
     * 网络状态变化
     */
    public static void handleConnectionChangeStatic(ChatRoomManager manager, String roomId, int status, boolean isLive) {
        manager.handleConnectionChange(roomId, status, isLive);
    }


    private void handleConnectionChange(String roomId, int status, boolean isLive) {
        // Only status 0 (connection broken) and 2 (connected) act; any other value is ignored, and
        // isLive only selects which log message is written for status 0.
        switch (status) {
            // 链接断开
            case 0:
                if (isLive) {
                    Logger.debug(AppUtils.stripNoiseChars("on $cha%t r&oom' co(nne)cti*on +bro,ken- as. li/nk 0DIS1CON2NEC3TED4, r5oom6 id7=") + roomId);
                } else {
                    Logger.debug(AppUtils.stripNoiseChars("on $cha%t r&oom' co(nne)cti*on +bro,ken- as. sy/ste0m n1etw2ork3 UN4AVA5ILA6BLE7, r8oom9 id:=") + roomId);
                }
                linkManager.onConnectionBroken(roomId);
                break;
            // 链接已连接
            case 2:
                Logger.debug(AppUtils.stripNoiseChars("on $cha%t r&oom' li(nk )CON*NEC+TED,, r-oom. id/=") + roomId);
                // A link that comes back up makes the connection manager enter the room again.
                linkManager.reenter(roomId);
                break;
            default:
                break;
        }
    }


    /**
     * 消息转换处理
     */
    public BaseRequest convertRequest(BaseResponse response) {
        return roomSession.convertRequest(response);
    }


    /**
     * 聊天室消息
     */
    private boolean isHandleAllowed(BaseResponse response) {
        // Both filter checks are answered by RoomSession, so its per-room state decides whether a
        // response is handled or a request is sent.
        return roomSession.isHandleAllowed(response);
    }


    /**
     * 请求发送是否允许
     */
    private boolean isSendAllowed(BaseResponse response) {
        return roomSession.isSendAllowed(response);
    }


    /**
     * 处理收到的响应
     */
    public void onMessage(BaseResponse.RawFrame frame) {
        requestQueue.dispatch(frame);
    }

    /** Same as onMessage: a frame made here (a timeout reply) handled as a received one. */
    public void dispatchRemote(BaseResponse.RawFrame frame) {
        onMessage(frame);
    }


    /**
     * 发送聊天室请求
     */
    public boolean sendToCurrentRoom(BaseRequest request) {
        // Uses the channel's first room id as the current room; with no room the request is not
        // sent and false is returned.
        String roomId = roomChannel.getFirstRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return false;
        }
        return sendToRoom(new ChatRoomRequestWrapper(roomId, request), roomId);
    }


    /**
     * 向指定聊天室发送请求
     */
    public boolean sendMessageTo(String roomId, BaseRequest request) {
        if (TextUtils.isEmpty(roomId)) {
            return false;
        }

        ChatRoomRequestWrapper wrapper = new ChatRoomRequestWrapper(roomId, request);
        return sendToRoom(wrapper, roomId);
    }


    /**
     * 发送请求
     */
    public boolean sendToRoom(BaseRequest request, String roomId) {
        // The request is registered with the tracker first so the reply can reach sendCallback; if
        // registration is refused nothing is sent, and the method still returns true, because only
        // an exception while packing or sending returns false.
        boolean registered = RequestTracker.getInstance().register(request, roomId, sendCallback);
        if (registered) {
            try {
                ChunkedPacket packet = new ChunkedPacket(request);
                roomChannel.send(packet, roomId);
            } catch (Exception e) {
                Logger.debug(AppUtils.stripNoiseChars("sen$d r%oom& re'que(st )exc*ept+ion") + e.toString());
                return false;
            }
        }
        return true;
    }


    /**
     * 请求初始化
     */
    public boolean prepareRequest(RequestTask task, String roomId) {
        // Without a task or a room id nothing is stamped or sent and no result code is set.
        if (task == null || TextUtils.isEmpty(roomId)) {
            return false;
        }
        BaseRequest apiReq = task.getRequest();
        // Serial id and room id are written to the packet before the reporter records it, so the
        // report sees both.
        apiReq.getPacket().setSerialId(RequestContext.nextSerialId());
        apiReq.getPacket().setRoomId(roomId);
        SendEventReporter.getInstance().recordSerialIdOfProtocol(apiReq);
        // 聊天室是否已登录
        boolean canSend = RoomCache.getInstance().isIndependentMode(roomId) || ClientStatus.getStatus() == StatusCode.LOGINED;
        // A room may send only when it is in independent mode or the SDK is logged in, and also
        // its own cached status is LOGINED; a missing status counts as not logged in.
        if (canSend) {
            StatusCode state = RoomCache.getInstance().getStatus(roomId);
            canSend = state != null && state == StatusCode.LOGINED;
        }
        boolean accepted;
        // A task with a timeout is accepted if RoomSession takes it as pending; without a timeout
        // acceptance simply equals whether it can be sent now.
        if (task.getTimeout() > 0) {
            accepted = roomSession.addPendingTask(task);
        } else {
            accepted = canSend;
        }
        // With the room not logged in and no network the result code becomes 1 and false is
        // returned before sending; a task with a timeout has already been given to addPendingTask
        // at this point.
        if (RoomCache.getInstance().getStatus(roomId) != StatusCode.LOGINED
                && !NetworkUtil2.isNetworkAvailable(NimClient.getContext())) {
            task.setResultCode((short) 1);
            return false;
        }
        // A failed send sets code 1000 but does not change the return value, which still follows
        // accepted.
        if (canSend && !ChatRoomManager.getInstance().sendToRoom(apiReq, roomId)) {
            task.setResultCode((short) 1000);
        }
        // Example: timeout 0, room not logged in, network up gives canSend false and accepted
        // false, so nothing is sent, code 415 is set and false is returned.
        if (!accepted) {
            task.setResultCode((short) 415);
        }
        return accepted;
    }


    /**
     * 判断是否为缓存中没有的聊天室
     */
    private boolean isUnknownRoom(String roomId) {
        // An empty room id is never reported as unknown; only a non-empty id missing from
        // RoomCache is.
        return !TextUtils.isEmpty(roomId) && !RoomCache.getInstance().contains(roomId);
    }


    /**
     * 启动
     */
    public void startup(Context context) {
        // The main handler is created first because exit timeouts and enter retries post to it;
        // the executor and the listeners start after the link and session parts are ready.
        handler = HandlerProvider.createMainHandler(context);
        linkManager.init(context, roomChannel);
        roomSession.start();
        responseHandler.start();
        watchForeground(true);
        observeOnlineStatus2(true);
        Logger.info(AppUtils.stripNoiseChars("cha$t r%oom& st'art(up"));
    }


    /**
     * 退出
     */
    public void shutdown() {
        // resetChatRooms still uses the handler to cancel timeout runnables, so the handler is
        // cleared only at the end.
        linkManager.release();
        roomSession.stop();
        responseHandler.shutdown();
        resetChatRooms();
        watchForeground(false);
        observeOnlineStatus2(false);
        handler = null;
        Logger.info(AppUtils.stripNoiseChars("cha$t r%oom& sh'utd(own"));
    }


    /**
     * 退出聊天室上下文
     */
    private void resetChatRooms() {
        // 关闭定时器
        linkManager.cancelAllTimeouts();
        // Pending exit-timeout runnables are removed from the handler before the cache is cleared,
        // so none of them fires after shutdown.
        Collection<Runnable> runnables = RoomCache.getInstance().getTimeoutTasks();
        if (runnables != null && !runnables.isEmpty()) {
            for (Runnable runnable : runnables) {
                handler.removeCallbacks(runnable);
            }
        }
        RoomCache.getInstance().clear();

        CdnManager.getInstance().releaseAll();
        roomChannel.clearAll();
        Logger.debug(AppUtils.stripNoiseChars("res$et %all& ch'at (roo)m"));
    }


    private void rejoinRooms() {
        // Closes every link and then reports each room id the channel still lists as broken with
        // isLive false, which lets the connection manager treat them as lost.
        roomChannel.closeAll(false);

        for (String room : roomChannel.getRoomIds()) {
            handleConnectionChange(room, 0, false);
        }
    }


    private void reconnectRooms() {
        // Rooms are marked as reconnecting in the cache before the channel starts reconnecting
        // their links.
        RoomCache.getInstance().markAllReconnecting();
        roomChannel.reconnectAll();
    }


    /**
     * 网络状态事件
     */
    public static void handleNetworkEventStatic(ChatRoomManager manager, b.a event) {
        manager.handleNetworkEvent(event);
    }


    private void handleNetworkEvent(b.a event) {
        // Only AVAILABLE triggers a reconnect of all rooms; every other event is ignored.
        switch (event) {
            case AVAILABLE:
                reconnectRooms();
                break;
            default:
                break;
        }
    }


    /**
     * 监听应用前后台切换
     */
    private void watchForeground(boolean watch) {
        if (watch) {
            if (foregroundWatcher == null) {
                foregroundWatcher = new AppForegroundWatcherCompat.ForegroundListener() {

                    @Override
                    public void onForeground() {
                        ChatRoomManager.getInstance().setAppForeground(true);
                    }

                    @Override
                    public void onBackground() {
                        ChatRoomManager.getInstance().setAppForeground(false);
                    }
                };
            }
            AppForegroundWatcherCompat.addListener(foregroundWatcher);
        } else {
            AppForegroundWatcherCompat.removeListener(foregroundWatcher);
        }
    }


    private void observeOnlineStatus2(boolean observe) {
        // LOGINED reconnects all rooms, NET_BROKEN closes links and reports them broken, and for
        // any other state wontAutoLogin is called with its result unused.
        if (observe && onlineStatusObserver == null) {
            onlineStatusObserver = new Observer<StatusCode>() {

                @Override
                public void onEvent(StatusCode state) {
                    if (state == StatusCode.LOGINED) {
                        restoreRooms(ChatRoomManager.this);
                    } else if (state == StatusCode.NET_BROKEN) {
                        rejoinAll(ChatRoomManager.this);
                    } else {
                        state.wontAutoLogin();
                    }
                }
            };
        }
        // The null check covers an unobserve that comes before any observer was created.
        if (onlineStatusObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, observe);
        }
    }


    /**
     * 登录成功后重连聊天室
     */
    public static void restoreRooms(ChatRoomManager manager) {
        manager.reconnectRooms();
    }


    /**
     * 网络断开时处理聊天室链接
     */
    public static void rejoinAll(ChatRoomManager manager) {
        manager.rejoinRooms();
    }


    public void startConnectivityWatch() {
        // The watcher is created and registered once; leaveRoomInternal stops it again when an
        // independent room leaves and no link is left.
        if (connectivityWatcher == null) {
            connectivityWatcher = new NetworkMonitor(NimClient.getContext(), new MultiPurposeCallback(this, 8));
            connectivityWatcher.register();
            Logger.debug(AppUtils.stripNoiseChars("sta$rt %con&nec'tiv(ity) wa*tch+er ,in -IND.EPE/NDE0NT 1mod2e"));
        }
    }


    private void stopConnectivityWatch() {
        if (connectivityWatcher != null) {
            connectivityWatcher.unregister();
            connectivityWatcher = null;
            Logger.debug(AppUtils.stripNoiseChars("sto$p c%onn&ect'ivi(ty )wat*che+r i,n I-NDE.PEN/DEN0T m1ode"));
        }
    }


    /**
     * 是否有网络接入
     */
    public boolean isConnectivityActive() {
        // Without a running watcher the answer falls back to a direct network check on the client
        // context.
        if(connectivityWatcher != null) {
            return connectivityWatcher.isNetworkAvailable();
        } else {
            return NetworkUtil2.isNetworkAvailable(NimClient.getContext());
        }
    }


    /**
     * The foreground flag is passed to both the connection manager and the link channel.
     */
    public void setAppForeground(boolean foreground) {
        linkManager.onForeground(foreground);
        roomChannel.setAppForeground(foreground);
    }


    /**
     * 进入聊天室
     */
    public void enterRoom(Transaction trans, EnterChatRoomData roomData) {
        // Invalid enter data is rejected by throwing at once instead of through the transaction;
        // in independent mode a callback is required, and anonymous login also needs nick and
        // avatar.
        if (roomData == null || !roomData.isValid()) {
            throw new IllegalArgumentException(AppUtils.stripNoiseChars("Ent$erC%hat&Roo'mDa(ta )is *inv+ali,d!"));
        }
        if (roomData.isIndependentMode()) {
            if (roomData.getIndependentModeCallback() == null) {
                throw new IllegalArgumentException(AppUtils.stripNoiseChars("Ent$erC%hat&Roo'mDa(ta )is *inv+ali,d! -Ind.epe/nde0ntM1ode2Cal3lba4ck 5sho6uld7 no8t b9e n:ull"));
            }
            if (roomData.isAnonymousMode() && (TextUtils.isEmpty(roomData.getNick()) || TextUtils.isEmpty(roomData.getAvatar()))) {
                throw new IllegalArgumentException(AppUtils.stripNoiseChars("Ent$erC%hat&Roo'mDa(ta )is *inv+ali,d! -Nic.k o/r a0vat1ar 2sho3uld4 no5t b6e n7ull8 wh9en :do ;ano<nym=ous> lo?gin"));
            }
        } else {
            // 非独立模式时SDK必须已经进入IM模式
            if (ClientStatus.getMode() != ModeCode.IM) {
                throw new IllegalArgumentException(AppUtils.stripNoiseChars("can$ no%t e&nte'r c(hat)roo*m b+y I,M m-ode., b/eca0use1 im2 no3t l4ogi5ned"));
            }
        }
        // 非独立模式下，SDK成功登录后才能进入聊天室
        if (!roomData.isIndependentMode() && ClientStatus.getStatus() != StatusCode.LOGINED) {
            Logger.debug(AppUtils.stripNoiseChars("on $ent%er &cha't r(oom) fa*ile+d, ,as -SDK. st/ate0 is1 no2t L3OGI4NED"));
            // The failure is stored with the connection manager and returned through the
            // transaction, so the caller gets a result without any link being opened.
            EnterChatRoomResultData result = buildEnterFailure(roomData);
            linkManager.saveEnterError(result.getRoomId(), result.getResCode());
            Logger.debug(AppUtils.stripNoiseChars("rep$ly %ent&er 'roo(m r)esu*lt,+ ro,om -id=") + roomData.getRoomId() + AppUtils.stripNoiseChars(", c$ode%=") + result.getResCode());
            trans.setResultCode(result.getResCode()).setResult(result).submit();
            return;
        }
        // 独立模式下，账号ID必须要有
        if (roomData.isIndependentMode() && !roomData.isAnonymousMode() && TextUtils.isEmpty(roomData.getAccount())) {
            Logger.debug(AppUtils.stripNoiseChars("ind$epe%nde&nt 'mod(e b)ut *not+ an,ony-mou.s m/ode0,th1e a2cco3unt4 ca5n n6ot 7be 8nul9l"));
            // Independent, non-anonymous entry without an account is answered with code 414 and
            // goes no further.
            trans.setResultCode(414).submit();
            return;
        }
        // 独立模式，匿名账号没有指定
        if (roomData.isIndependentMode() && roomData.isAnonymousMode() && TextUtils.isEmpty(roomData.getAccount())) {
            // An anonymous account id is obtained and written back into the enter data, keeping
            // its callback, token and anonymous flag.
            String anonymAccId = AnonymousAccount.getOrCreateAccountId();
            Logger.debug(AppUtils.stripNoiseChars("gen$era%te &cha't r(oom) an*ony+mou,s a-cco.unt/=") + anonymAccId + AppUtils.stripNoiseChars(", r$oom%Id=") + roomData.getRoomId());
            roomData.setIndependentMode(roomData.getIndependentModeCallback(), anonymAccId, roomData.getToken(), roomData.isAnonymousMode());
        }
        String roomId = roomData.getRoomId();

        // A room already in the cache is reset with reenter true, which clears its local state but
        // keeps the connectivity watcher running.
        if (RoomCache.getInstance().contains(roomId)) {
            resetRoom(roomId, true);
        }
        // 独立模式，设置登录信息
        if (roomData.isIndependentMode()) {
            // In independent mode the room's own account and token become the client's login info
            // before entering.
            NimClient.setLoginInfo(new LoginInfo(roomData.getAccount(), roomData.getToken()));
        }
        ChatRoomEventManager.getInstance().startChatRoomTrace(
                roomId,
                roomData.getAccount(),
                false);
        // The transaction is stored before the connection manager enters, so onEnterResult can
        // find it by room id.
        RoomCache.getInstance().putTransaction(roomId, trans);

        linkManager.enter(roomData);
    }


    /**
     * 进入聊天室结果回调
     */
    public void onEnterResult(EnterChatRoomResultData result) {
        // Results without a room id cannot be matched to a transaction and are dropped.
        if (result == null || TextUtils.isEmpty(result.getRoomId())) {
            return;
        }

        final String roomId = result.getRoomId();
        ChatRoomEventManager.getInstance().stopChatRoomTrace(roomId, result.getResCode());
        final Transaction trans = RoomCache.getInstance().getTransaction(roomId);
        boolean reentering = RoomCache.getInstance().isPending(roomId);
        // No stored transaction, or a room marked pending in the cache, means nothing is reported
        // to the caller here.
        if (trans == null || reentering) {
            return;
        }
        int code = result.getResCode();
        // 内部重试
        boolean reenter = (code == 415 || code == 408) && trans.getRetryCount() > 0;
        // 内部重试
        reenter |= (code == 399 || code == 398) && trans.getRetryCount() >= 0;
        // Example: code 415 with retry count 0 is not retried and is submitted at once, while code
        // 398 with retry count 0 is retried because that branch accepts a count of zero.
        if (!reenter) {
            Logger.debug(AppUtils.stripNoiseChars("rep$ly %ent&er 'roo(m r)esu*lt,+ ro,om -id=") + roomId + AppUtils.stripNoiseChars(", c$ode%=") + result.getResCode());
            trans.setResultCode(result.getResCode()).setResult(result).submit();
            RoomCache.getInstance().removeTransaction(roomId);
            return;
        }
        long delay = 100;
        if (code == 398) {
            // Code 398 waits 5000 plus a random 0 to 9999 ms, so between 5000 and 14999 ms; every
            // other retried code waits 100 ms.
            delay = 5000 + new Random().nextInt(10000);
            Logger.debug(String.format(AppUtils.stripNoiseChars("ent$er %cha&t r'oom( wi)th *%s,+ re,con-nec.tDe/lay0 is1 %s"), code, delay));
        } else {
            if (code == 399) {
                // Code 399 clears the token manager's links before the retry.
                ChatRoomTokenManager.getInstance().clearLinks();
            }
            delay = 100;
        }
        final EnterChatRoomData roomData = RoomCache.getInstance().getEnterData(roomId);
        // The room is marked retrying in the cache before the delayed re-entry is posted on the
        // main handler.
        RoomCache.getInstance().markRetrying(roomId);
        // 延期重试
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Logger.debug(AppUtils.stripNoiseChars("ret$ry %ent&er 'cha(t r)oom*, r+oom, id-=") + roomId);
                try {
                    // The retry calls enterRoom with the same transaction and stored enter data;
                    // if it throws, the error goes to that transaction and the transaction is
                    // removed from the cache.
                    enterRoom(trans, roomData);
                } catch (Throwable e) {
                    trans.setFailure(e).submit();
                    RoomCache.getInstance().removeTransaction(roomId);
                }
            }
        }, delay);
    }


    /**
     * 聊天室消息
     */
    public void onRoomMessage(EnterRoomResponse enterResp) {
        String roomId = enterResp.getHeader().getRoomId();
        // The enter response is forwarded to the connection manager under the room id taken from
        // its header.
        linkManager.onEnterResponse(roomId, enterResp);
    }


    private void updateLinkState(String roomId, int style) {
        // Address failures reach this through the response executor and are passed on as an enter
        // failure with the same code.
        linkManager.onEnterFailed(roomId, style);
    }


    /**
     * 构建结果对象
     */
    private EnterChatRoomResultData buildEnterFailure(EnterChatRoomData enterData) {
        // Code 1000 when the SDK is not logged in, 415 when it is; the account comes from the
        // enter data and the status is always UNLOGIN.
        int code = 1000;
        if (ClientStatus.getStatus() == StatusCode.LOGINED) {
            code = 415;
        }
        EnterChatRoomResultData chatRoomResult = new EnterChatRoomResultData(enterData.getRoomId(),
                code, StatusCode.UNLOGIN, null, null, enterData.getAccount());
        return chatRoomResult;
    }


    /**
     * 退出聊天室
     */
    public void exitRoom(final String roomId) {
        // Exiting a room that is not cached only logs and returns, so no timeout is scheduled.
        if (!RoomCache.getInstance().contains(roomId)) {
            Logger.info(AppUtils.stripNoiseChars("exi$t c%hat& ro'om (ret)urn*, a+s c,ach-e i.s e/mpt0y"));
            return;
        }
        Logger.debug(AppUtils.stripNoiseChars("exi$t c%hat& ro'om,( ro)om *id=") + roomId);
        // Any earlier exit timeout for the room is cancelled, so repeated exits leave only one
        // pending.
        Runnable previous = RoomCache.getInstance().takeTimeoutTask(roomId);
        if (previous != null) {
            handler.removeCallbacks(previous);
        }
        RoomCache.getInstance().markLeaving(roomId);
        // 退出超时机制
        Runnable timeout = new Runnable() {

            @Override
            public void run() {
                Logger.debug(AppUtils.stripNoiseChars("on $exi%t c&hat' ro(om )tim*eou+t, ,roo-m i.d=") + roomId);
                resetRoom(roomId, false);
            }
        };
        RoomCache.getInstance().putTimeoutTask(roomId, timeout);
        linkManager.exitRoom(roomId);
        // If the exit is not completed within 3500 ms the timeout resets the room as a plain
        // leave; leaveRoomInternal cancels this runnable when the room is left earlier.
        handler.postDelayed(timeout, 3500);
    }


    /**
     * 进入前重置/离开聊天室
     */
    public void resetRoom(String roomId, boolean reenter) {
        // The reenter flag only changes the log message here and is passed on to decide whether
        // the connectivity watcher may be stopped.
        if (!reenter) {
            Logger.debug(AppUtils.stripNoiseChars("on $exi%t c&hat' ro(om,) ro*om +id=") + roomId);
        } else {
            Logger.debug(AppUtils.stripNoiseChars("res$et %cha&t r'oom( be)for*e e+nte,r, -roo.m i/d=") + roomId);
        }
        leaveRoomInternal(roomId, reenter);
    }


    public void leaveRoom(String roomId) {
        leaveRoomInternal(roomId, false);
    }


    private void leaveRoomInternal(String roomId, boolean reenter) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // Session, connection manager and pending timeout are cleared first; the independent flag
        // is read before the cache entry is removed, since removal drops it.
        roomSession.reset(roomId);
        linkManager.removeRoom(roomId);
        Runnable timeout = RoomCache.getInstance().takeTimeoutTask(roomId);
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        boolean independent = RoomCache.getInstance().isIndependentMode(roomId);
        RoomCache.getInstance().remove(roomId);
        CdnManager.getInstance().release(roomId);
        roomChannel.quitLink(roomId);
        // On a reset before re-entering, the method stops here so the connectivity watcher stays
        // up for the new entry.
        if (reenter) {
            return;
        }
        Logger.debug(AppUtils.stripNoiseChars("res$et %cha&t r'oom(, r)oom* id+=") + roomId);
        // The watcher is stopped only when the leaving room was independent and no links are left.
        if (independent && !roomChannel.hasLinks()) {
            stopConnectivityWatch();
        }
    }


    /**
     * 踢掉通知
     */
    public void onKickedOut(KickOutNotify kickInfo) {
        String roomId = kickInfo.getHeader().getRoomId();
        int reason = kickInfo.getReason();
        // The room is left before listeners hear of the kick, so they observe it already removed,
        // followed by a KICKOUT status change.
        leaveRoom(roomId);
        ChatRoomObserverNotifier.notifyKickOut(new ChatRoomKickOutEvent(roomId,
                reason,
                ChunkedMessageBuilder.parseExtension(kickInfo.getExtension())));
        ChatRoomObserverNotifier.notifyStatusChange(new ChatRoomStatusChangeData(
                StatusCode.KICKOUT,
                roomId));
        Logger.debug(AppUtils.stripNoiseChars("on $cha%t r&oom' ki(ck )out*, r+oom, id-=") + roomId
                + AppUtils.stripNoiseChars(", r$eas%on=") + reason);
    }


    /**
     * 释放
     */
    private void releaseRooms(boolean independent) {
        // 按独立或非独立模式筛选
        List<String> roomIds = CollectionUtils.filter(
                roomChannel.getRoomIds(),
                new ValueTransformImpl(independent));
        // Rooms are picked by the ValueTransformImpl filter for the given mode flag; when none
        // match nothing is cancelled or removed.
        if (CollectionUtils.isEmpty(roomIds)) {
            return;
        }
        // 取消定时任务
        linkManager.cancelTimeouts(roomIds);
        // Exit timeouts of the chosen rooms are taken from the cache and removed from the handler
        // before the rooms and their links are dropped.
        Collection<Runnable> runnables = RoomCache.getInstance().removeTimeoutTasks(roomIds);
        if (runnables != null && !runnables.isEmpty()) {
            for (Runnable task : runnables) {
                handler.removeCallbacks(task);
            }
        }
        // 退出聊天室链接
        RoomCache.getInstance().removeRooms(roomIds);
        roomChannel.quitLinks(roomIds);
        Logger.debug(AppUtils.stripNoiseChars("res$et ") + (independent ? AppUtils.stripNoiseChars("ind$epe%nde&nt") : AppUtils.stripNoiseChars("dep$end%ent")) + AppUtils.stripNoiseChars("cha$t r%oom"));
    }


    public void releaseAll(boolean independent) {
        releaseRooms(independent);
    }


    public void closeRoom(String roomId) {
        leaveRoom(roomId);
        Logger.debug(AppUtils.stripNoiseChars("on $cha%t r&oom' cl(ose)d, *roo+m i,d=") + roomId);
    }


    public void updateRoomInfo(String roomId) {
        // The link is reconnected with the room's cached mode and address.
        linkManager.connectLink(roomId, RoomCache.getInstance().isIndependentMode(roomId), RoomCache.getInstance().getAddress(roomId));
    }


    /**
     * 聊天室是否为指定的独立/非独立模式
     */
    public static Boolean matchesIndependentMode(String roomId, boolean independent) {
        // Passes the same arguments in swapped order; the result is true when the room's cached
        // mode equals the given flag.
        return isIndependentModeMatched(independent, roomId);
    }


    private static Boolean isIndependentModeMatched(boolean independent, String roomId) {
        return independent == RoomCache.getInstance().isIndependentMode(roomId);
    }


    public void onStatusChanged(StatusCode prev, StatusCode current, String roomId) {
        // A drop from LOGINED to CONNECTING or LOGINING is swallowed entirely, so listeners are
        // not told and RoomSession stays online.
        if ((current == StatusCode.CONNECTING || current == StatusCode.LOGINING)
                && prev == StatusCode.LOGINED) {
            return;
        }
        // Leaving LOGINED takes the room offline in RoomSession, reaching LOGINED brings it
        // online, and any other change only notifies listeners.
        if (current != prev && prev == StatusCode.LOGINED) {
            roomSession.onOffline(roomId);
        } else if (current != prev && current == StatusCode.LOGINED) {
            roomSession.onOnline(roomId);
        }
        ChatRoomObserverNotifier.notifyStatusChange(new ChatRoomStatusChangeData(
                current,
                roomId));
    }


}
