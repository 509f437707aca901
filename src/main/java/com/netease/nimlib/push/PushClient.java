/*
 * A process-wide singleton that runs the long connection. It moves through a small state machine:
 * start goes from idle to starting to started, and shutdown goes from started to closing and back
 * to idle. It owns the link client, whose ConnectionCallback sends received frames into a response
 * dispatcher that runs on a serial executor. It also owns the session manager, which handles
 * login, logout, kick-out and core events. Many calls post to the main handler using the context
 * that start stores, so start must come before them. restart is simply shutdown followed by start.
 */
package com.netease.nimlib.push;

import helpers.ListJoiner;

import app.text.AppUtils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.abtest.AbTestStore;
import com.netease.nimlib.abtest.config.AbTestConfig;
import com.netease.nimlib.biz.ClientInfo;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.TraceIdGenerator;
import com.netease.nimlib.biz.dispatch.ResponseDispatcher;
import com.netease.nimlib.biz.dispatch.ResponseFilter;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.d.thread.TaskExecutor;
import com.netease.nimlib.ipc.IpcHelper;
import com.netease.nimlib.ipc.sync.AppStateEvent;
import com.netease.nimlib.ipc.sync.ChunkedPacket;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.response.LoginResponse;
import com.netease.nimlib.push.service.PushManager;
import com.netease.nimlib.report.SendEventReporter;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.constant.BusinessInfo;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 长连接接口
 */
public class PushClient {

    //长连接管理实例
    private static PushClient sInstance = new PushClient();

    //外部Context
    private Context context;

    //长连接状态：1-空闲，2-启动中，3-已启动，4-关闭中
    private AtomicInteger state = new AtomicInteger(1);

    //用户权证管理
    private final AuthManager sessionManager = new AuthManager();

    //长连接客户端
    private LinkClient linkClient;

    //请求处理定时任务线程
    private TaskExecutor responseTimer = new TaskExecutor(
            AppUtils.stripNoiseChars("Res$pon%se"),
            TaskExecutor.serialPoolConfig,
            false
    );

    //请求分发器
    private ResponseDispatcher requestDispatcher;

    //核心服事件回调
    private AppStateEvent callback;

    //abtest配置
    private AbTestConfig abTestConfig;

    //私有构造函数
    private PushClient() {
        // The callback holds this instance, so connection events and frames come back through the
        // static accessors below.
        linkClient = new LinkClient(new ConnectionCallback(this), null);
        ResponseFilter responseFilter = new ResponseFilter() {
            @Override
            public boolean handle(BaseResponse response) {
                // Responses that are null or have no packet fail the filter and are not tracked.
                if (response == null || response.getPacket() == null) {
                    return false;
                }
                // Ends the business track that sendRequest opened for this packet. A tracking
                // failure is printed, but the filter still returns true.
                try {
                    TrackReporter.stopBusinessTrack(
                            response.getPacket(),
                            response.getStatusCode(),
                            BusinessInfo.TYPE_RESPONSE
                    );
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public boolean shouldDispatch(BaseResponse response) {
                // Every response is dispatched; this filter never blocks one.
                return true;
            }
        };
        // Dispatching uses the serial response timer, and that executor is started and shut down
        // along with the client in start and shutdown.
        requestDispatcher = new ResponseDispatcher(responseTimer, responseFilter);
    }

    /**
     * Static accessors used by ConnectionCallback to reach this instance's parts.
     */
    public static Context getContext(PushClient pushClient) {
        return pushClient.context;
    }

    public static AuthManager getSessionManager(PushClient pushClient) {
        return pushClient.sessionManager;
    }

    public static LinkClient getLinkClient(PushClient pushClient) {
        return pushClient.linkClient;
    }

    /**
     * 是否在主线程
     */
    private boolean isMainThread() {
        // True only when the calling thread's looper is the main looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public AbTestConfig getAbTestConfig() {
        return abTestConfig;
    }

    /** The id this process's push events are traced by. */
    private final String traceId = TraceIdGenerator.generate(true);

    /**
     * Generated once when the instance is built. Each request gets its own id in sendRequest
     * instead.
     */
    public String getTraceId() {
        return traceId;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    /**
     * Null until start creates it, and cleared again by shutdown.
     */
    private PushManager pushManager;

    /**
     * shutdown
     */
    public void shutdown() {
        // 重入守护
        if (!state.compareAndSet(3, 4)) {
            // 未启动或正在关闭过程中
            return;
        }
        LogProxy.logCore(AppUtils.stripNoiseChars("pus$h c%lie&nt 'shu(tdo)wn"));
        // Teardown order is link, then session, then push manager, then executor. Closing the link
        // first stops new frames before their handlers are released.
        linkClient.shutdown();
        sessionManager.release();

        // The field is read once into a local, so the instance that is released is the same one
        // that is cleared.
        PushManager pushManager = this.pushManager;
        if (pushManager != null) {
            pushManager.release();
            this.pushManager = null;
        }

        // 内部关闭
        responseTimer.shutdown();
        // Logs are flushed before the state returns to idle, so shutdown messages are written even
        // if start follows at once.
        LogProxy.flush();
        // 重置为空闲状态
        state.compareAndSet(4, 1);
    }

    public void logout() {
        // The logout itself runs on the main thread, ahead of the delayed check posted next.
        HandlerProvider.getMainHandler(context).post(new Runnable() {
            @Override
            public void run() {
                LogProxy.logCore(AppUtils.stripNoiseChars("do $SDK% lo&gou't..(."));
                sessionManager.logout();
            }
        });

        //稍稍等一会儿，如果没有再登录，就进行一次重启
        HandlerProvider.getMainHandler(context).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The restart happens only if, after 100 ms, there is still no account and the
                // status is UNLOGIN. For example, a login that sets an account within those 100 ms
                // cancels the restart.
                if (TextUtils.isEmpty(NimClient.getAccount())
                        && ClientStatus.getStatus() == StatusCode.UNLOGIN) {
                    LogProxy.logCore(AppUtils.stripNoiseChars("do $SDK% lo&gou't, (res)tar*t..+."));
                    restart();
                } else {
                    LogProxy.logCore(
                            AppUtils.stripNoiseChars("do $SDK% lo&gou't, (can)cel* re+sta,rt!-!! .fin/d c0urr1ent2 st3ate4 ch5ang6ed 7to ")
                                    + ClientStatus.getStatus()
                                    + AppUtils.stripNoiseChars(", a$cco%unt&=")
                                    + NimClient.getAccount()
                    );
                }
            }
        }, 100);
    }

    /**
     * 重启客户端
     */
    public void restart() {
        // shutdown does nothing unless the state is started, and start does nothing unless it is
        // idle. So restart on an idle client only starts it, and during starting or closing it
        // does neither.
        shutdown();
        start(context);
    }

    /**
     * 连接挂起后重新唤醒连接
     */
    public void resumeConnect() {
        // The link is resumed only once start has finished; in any other state the call is
        // ignored.
        if (state.get() == 3) {
            linkClient.resume();
        }
    }

    /**
     * 是否可以发送协议数据
     *
     * @return true-可以发送
     */
    public boolean isReady() {
        // Before any core event has arrived, sending is allowed. After that, the latest event
        // decides.
        return callback == null ? true : callback.isAvailable();
    }

    //暂停会话任务处理
    public void pauseSession() {
        LogProxy.flush();
        sessionManager.pauseAgent();
    }

    //重连
    public void reconnect() {
        linkClient.reconnect();
    }

    public void ensureIpc() {
        // Only a non-main process opens the IPC connection.
        if (!ClientStatus.isMainProcess()) {
            IpcHelper.connect();
        }
    }

    public boolean isConnected() {
        return linkClient != null && linkClient.isConnected();
    }

    public String getSessionId() {
        if (sessionManager == null) {
            return null;
        }
        return sessionManager.getLinkAddress();
    }

    /**
     * flush all the request in queue
     */
    public void flushQueue() {
        sessionManager.onNetworkChanged();
    }

    /**
     * @return 获当前使用的server address
     */
    public ServerAddress getLbsAddress() {
        return linkClient == null ? null : linkClient.getLbsAddress();
    }

    public String getServerAddress() {
        return linkClient == null ? AppUtils.stripNoiseChars("") : linkClient.getServerAddress();
    }

    /**
     * @return 获取sdk连接的服务器地址信息
     */
    public ServerAddress.LinkType getLbsAddressInfo() {
        // Returns null when there is no link client or no current address; otherwise it returns
        // that address's link type.
        if (linkClient == null) {
            return null;
        }
        if (linkClient.getLbsAddress() == null) {
            return null;
        }
        return linkClient.getLbsAddress().getLinkType();
    }

    /**
     * Sets the core event directly on the calling thread and returns the same event.
     * dispatchCoreEvent, by contrast, posts the change to the main thread.
     */
    public static AppStateEvent setCallback(PushClient pushClient, AppStateEvent event) {
        pushClient.callback = event;
        return event;
    }

    /**
     * @return 发送消息分发器
     */
    public static ResponseDispatcher getRequestDispatcher(PushClient pushClient) {
        return pushClient.requestDispatcher;
    }

    public String getAbTestId() {
        if (abTestConfig == null) {
            return AppUtils.stripNoiseChars("");
        }
        return abTestConfig.getKey();
    }

    public boolean hasSession() {
        return sessionManager.isSessionValid();
    }

    public void activate() {
        sessionManager.resetTcpLinkFail(true);
    }

    /**
     * Static form of isMainThread, for ConnectionCallback.
     */
    public static boolean isOnMainThread(PushClient pushClient) {
        return pushClient.isMainThread();
    }

    public void setAbTestConfig(AbTestConfig abTestConfig) {
        LogProxy.logVerbose(
                AppUtils.stripNoiseChars("Pus$hCl%ien&t"),
                AppUtils.stripNoiseChars("set$Ab1%5Te&st 'ab1(5Te)st=") + abTestConfig
        );
        // A null argument is replaced by a default config, so getAbTestId and updateAbTestRetry
        // see a config after this call.
        if (abTestConfig == null) {
            this.abTestConfig = new AbTestConfig();
        } else {
            this.abTestConfig = abTestConfig;
        }
    }

    public void updateAbTestRetry(long abTestRetryTtl) {
        String tag = AppUtils.stripNoiseChars("Pus$hCl%ien&t");
        ListJoiner.logJoined("upd$ate%Ab1&5Te'stR(etr)yTT*L t+tl=", new StringBuilder(), abTestRetryTtl, tag);
        // Before any config is set or loaded, the retry TTL is logged but not stored.
        if (abTestConfig == null) {
            return;
        }
        abTestConfig.setRetryTtl(abTestRetryTtl);
    }

    public void setSessionIndex(int count) {
        sessionManager.incrementTcpLinkFailCount(count);
    }

    /**
     * 长连接组件初始化入口
     *
     * @param context 外部Context
     */
    public void start(Context context) {
        // Only an idle client can start. A second start during starting or started returns at
        // once.
        if (!state.compareAndSet(1, 2)) {
            return;
        }
        LogProxy.logCore(AppUtils.stripNoiseChars("pus$h c%lie&nt 'sta(rtu)p"));
        LoginInfo info = NimClient.getLoginInfo();
        // Recovery is tried only when there is no valid stored login info. Valid info is left
        // unchanged.
        if (info == null || !info.valid()) {
            StatusCode currentStatus = ClientStatus.getStatus();
            // A status that won't auto-login blocks recovery entirely; it is only logged.
            if (currentStatus != null && currentStatus.wontAutoLogin()) {
                Logger.e(
                        AppUtils.stripNoiseChars("sta$tus% = ")
                                + currentStatus
                                + AppUtils.stripNoiseChars(",an$d d%on'&t r'eco(ver)y l*ogi+n i,nfo")
                );
            } else { //尝试从客户端信息中获取LoginInfo
                // With no client info recorded, nothing is recovered and start continues without
                // login info.
                ClientInfo clientInfo = NetworkRecord.getClientInfo();
                if (clientInfo != null) {
                    Logger.e(
                            AppUtils.stripNoiseChars("pus$h c%lie&nt 'sta(rtu)p a*nd +che,ck -UI .cli/ent0 lo1gin2 in3fo 4= ")
                                    + clientInfo.getLoginInfo()
                    );
                    // If the client info says recovery should be skipped, its login info is logged
                    // but not installed.
                    if (clientInfo.shouldSkipRecovery()) {
                        Logger.e(
                                AppUtils.stripNoiseChars("pus$h c%lie&nt 'sta(rtu)p a*nd +che,ck -UI .cli/ent0 is1 ma2nua3l l4ogg5ing")
                        );
                    } else {
                        Logger.e(
                                AppUtils.stripNoiseChars("pus$h c%lie&nt 'sta(rtu)p a*nd +rec,ove-ry .log/in 0inf1o")
                        );
                        NimClient.setLoginInfo(clientInfo.getLoginInfo());
                    }
                }
            }
        }

        //已有abtest配置时直接沿用
        if (abTestConfig == null) {
            // A config already set, for example through setAbTestConfig before start, takes
            // precedence over the stored one.
            abTestConfig = AbTestStore.getTestConfig();
            LogProxy.logVerbose(
                    AppUtils.stripNoiseChars("Pus$hCl%ien&t"),
                    AppUtils.stripNoiseChars("pus$h c%lie&nt 'sta(rtu)p a*nd +get, ab-15 .tes/t f0rom1 cr2oss3 pr4oce5ss 6= ")
                            + abTestConfig
            );
        }

        // The context is stored only here. Main-handler posts from logout, loginWithOption and
        // dispatchCoreEvent depend on it.
        this.context = context;
        responseTimer.start();
        // The session manager gets the same link client that ConnectionCallback reports from.
        sessionManager.init(context, linkClient);
        // A fresh push manager is made on every start, replacing the one that shutdown released.
        pushManager = new PushManager();
        // The state becomes started only after all setup is done, so shutdown and resumeConnect
        // stay inactive until then.
        state.compareAndSet(2, 3);
    }

    public void login(LoginInfo info) {
        loginWithOption(info, false);
    }

    public void loginWithOption(LoginInfo loginInfo, boolean anonymous) {
        // The login runs on the main thread, after tasks already posted there such as a pending
        // logout.
        HandlerProvider.getMainHandler(context).post(new Runnable() {
            @Override
            public void run() {
                sessionManager.doLogin(loginInfo, false, false, anonymous);
            }
        });
    }

    public void sendCommand(LoginResponse response) {
        // IPC is prepared before the session manager handles the login response.
        IpcHelper.prepare();
        sessionManager.onLoginResponse(response);
    }

    public void onKickout(final int type, int originalClient, String reason, int originalOs) {
        LogProxy.logCore(AppUtils.stripNoiseChars("SDK$ on% ki&ck 'out(..."));
        sessionManager.onKickout(type, originalClient, reason, originalOs);
        LogProxy.logCore(AppUtils.stripNoiseChars("SDK$ on% ki&ck 'out(, r)est*art+..."));
        // The restart comes after the session manager has handled the kick-out, so the new session
        // starts from the state the kick-out left.
        restart();

        // Uses the stored context, or the global one when start never stored one; with neither,
        // the status change is skipped.
        Context ctx = context;
        if (ctx == null) {
            ctx = NimClient.getContext();
        }
        if (ctx == null) {
            return;
        }
        HandlerProvider.getMainHandler(ctx).post(new Runnable() {
            @Override
            public void run() {
                LogProxy.logCore(AppUtils.stripNoiseChars("SDK$Cac%he.&get'Opt(ion)s()*.en+abl,eLo-seC.onn/ect0ion1 = ")
                        + NimClient.getOptions().enableLoseConnection);
                // The status moves to NET_BROKEN only when the lose-connection option is on, and
                // this happens on the main thread after the restart.
                if (NimClient.getOptions().enableLoseConnection) {
                    sessionManager.changeStatus(StatusCode.NET_BROKEN, true);
                }
            }
        });
    }

    /**
     * 发送协议请求接口
     *
     * @param request 协议请求体
     */
    public void sendRequest(BaseRequest request) {
        if (linkClient == null) {
            LogProxy.logCore(AppUtils.stripNoiseChars("Lin$kCl%ien&t i's n(ull) wh*en +sen,dRe-que.st"));
            return;
        }

        // Each request gets a fresh trace id before tracking starts, and the response filter in
        // the constructor ends that track.
        String traceId = TraceIdGenerator.generate(true);
        request.getPacket().setTraceId(traceId);
        TrackReporter.startBusinessTrack(request);
        linkClient.sendRequest(request);
    }

    /**
     * 发送数据包
     *
     * @param packet 数据包
     */
    public void sendPacket(ChunkedPacket packet) {
        if (linkClient == null) {
            LogProxy.logCore(AppUtils.stripNoiseChars("Lin$kCl%ien&t i's n(ull) wh*en +sen,dPa-cke.t"));
            return;
        }
        // Packets are reported before they go to the link; requests are tracked instead, in
        // sendRequest.
        SendEventReporter.getInstance().reportProtocolPush(packet);
        linkClient.sendPacket(packet);
    }

    /**
     * 分发请求响应数据
     *
     * @param rawFrame 数据帧
     */
    public void dispatchResponse(BaseResponse.RawFrame rawFrame) {
        requestDispatcher.dispatch(rawFrame);
    }

    /**
     * 注册核心事件回调
     *
     * @param event 核心事件
     */
    public void dispatchCoreEvent(final AppStateEvent event) {
        HandlerProvider.getMainHandler(context).post(new Runnable() {
            @Override
            public void run() {
                // The callback is replaced on the main thread, and the session manager and link
                // availability are updated from the same event.
                callback = event;
                sessionManager.onCoreEvent(callback);
                PushClient.this.linkClient.setAvailable(event.isAvailable());
                LogProxy.flush();
            }
        });
    }

    public static PushClient getInstance() {
        // Created eagerly when the class loads; every caller shares this one instance.
        return sInstance;
    }

    /** The login sync answered: the login is no longer timed. */
    public void cancelLoginTimeout() {
        sessionManager.cancelLoginTimeout();
    }

    /** Closes the link (a failed login sync drops it). */
    public void disconnect() {
        if (linkClient != null) {
            linkClient.c();
        }
    }

    // The login manager's short names for the calls above.

    /** Same as dispatchResponse. */
    public void a(BaseResponse.RawFrame rawFrame) {
        dispatchResponse(rawFrame);
    }

    /** Same as sendRequest. */
    public void a(BaseRequest request) {
        sendRequest(request);
    }

    /** Same as setSessionIndex: one more link failure with this code. */
    public void a(int code) {
        setSessionIndex(code);
    }

    /** Same as loginWithOption. */
    public void a(LoginInfo loginInfo, boolean reduceDelay) {
        loginWithOption(loginInfo, reduceDelay);
    }

    /** A login reply made here: the session manager takes it as it takes the server's. */
    public void a(com.netease.nimlib.push.a.c.b response) {
        // Takes the same two steps as sendCommand: prepare IPC, then pass the response to the
        // session manager.
        IpcHelper.prepare();
        sessionManager.onLoginResponse(response);
    }

    /** A new login while logged in: the requests still waiting are timed out. */
    public void h() {
        com.netease.nimlib.biz.RequestDispatcher.getInstance().getTaskManager().expireAllTasks();
    }
}
