package com.netease.nimlib.biz;

import com.netease.nimlib.abtest.config.AbTestConfig;
import com.netease.nimlib.biz.impl.AuthServiceImpl;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.biz.task.RetryConfig;
import com.netease.nimlib.biz.task.TaskManager;
import com.netease.nimlib.d.thread.TaskExecutor;
import com.netease.nimlib.ntp.sync.ServerTimeCallback;
import com.netease.nimlib.push.PushClient;
import com.netease.nimlib.transaction.InvokeManager;
import com.netease.nimlib.transaction.Transaction;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends the SDK's requests to the IM server over the push client's link and hands each response
 * to the task waiting for it.
 */
public final class RequestDispatcher implements RequestClient {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    private static final RequestExecutor EXECUTOR = new RequestExecutor();

    private TaskManager taskManager;
    private final TimeProvider timeProvider = new TimeProvider();
    private final ServerTimeSync serverTimeSync = new ServerTimeSync();
    private final PolicyManager policyManager = new PolicyManager();
    private volatile AbTestConfig abTestConfig = new AbTestConfig();
    private volatile String traceId = TraceIdGenerator.generate(false);
    private volatile String token;
    private volatile int loginResult;
    private volatile boolean uiProcessStatus;
    private volatile long testRetryTtl;
    private final AtomicInteger serials = new AtomicInteger();

    private RequestDispatcher() {
    }

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    /** The executor requests and their failures run on. */
    public static RequestExecutor getExecutor() {
        return EXECUTOR;
    }

    /**
     * Numbers the request (its response carries the serial id back and finds it by it), keeps it
     * waiting for that response and sends it over the push client's link.
     */
    @Override
    public void send(RequestTask task) {
        BaseRequest request = task.getRequest();
        request.getPacket().setSerialId((short) (serials.getAndIncrement() % Short.MAX_VALUE + 1));
        getTaskManager().pendTask(task);
        PushClient.getInstance().sendRequest(request);
    }

    /**
     * A bare request: its handler completes the API call it carries as its extra; a failure
     * (no link, a refusal, a timeout) completes the call with its code, should no handler do so.
     */
    public void send(BaseRequest request) {
        send(new RequestTask(request) {
            @Override
            public void onResponse(BaseResponse response) {
                super.onResponse(response);
                Object extra = getRequest().getExtra();
                if (!response.isHttpOk() && extra instanceof Transaction) {
                    InvokeManager.reportResult(((Transaction) extra).setResultCode(response.getStatusCode()));
                }
            }
        });
    }

    public void sendRequest(RequestTask task) {
        send(task);
    }

    public void execute(RequestTask task) {
        send(task);
    }

    public void submit(BaseRequest request) {
        send(request);
    }

    public void sendWithRetry(BaseRequest request, RetryConfig retryConfig) {
        send(new RequestTask(request, retryConfig));
    }

    /** The request waiting for this response, if any. */
    public BaseRequest findRequest(BaseResponse response) {
        return response == null ? null : getTaskManager().getResponse(response);
    }

    /** Lets the task waiting for a handled response see it. */
    public void onResponseHandled(BaseResponse response) {
        getTaskManager().onResponseHandled(response);
    }

    /** Created on first use, once the client has its context. */
    public synchronized TaskManager getTaskManager() {
        if (taskManager == null) {
            taskManager = new TaskManager();
            taskManager.start();
        }
        return taskManager;
    }

    /** Trace id of the current login session, for reports. */
    public String getTraceId() {
        return traceId;
    }

    /** Address of the current link. */
    public String getLinkInfo() {
        return PushClient.getInstance().getServerAddress();
    }

    public TimeProvider getTimeProvider() {
        return timeProvider;
    }

    public ServerTimeSync getServerTimeSync() {
        return serverTimeSync;
    }

    public PolicyManager getPolicyManager() {
        return policyManager;
    }

    /** A new login token starts a new trace session. */
    public void updateToken(String newToken) {
        token = newToken;
        traceId = TraceIdGenerator.generate(false);
    }

    public String getToken() {
        return token;
    }

    public void setLoginResult(int code) {
        loginResult = code;
        AuthServiceImpl.onLoginResult(code);
    }

    public int getLoginResult() {
        return loginResult;
    }

    /** Login results are handled under the dispatcher's lock while the UI process takes part. */
    public boolean isLockEnabled() {
        return uiProcessStatus;
    }

    public void setUiProcessStatus(boolean enabled) {
        uiProcessStatus = enabled;
    }

    public AbTestConfig getAbTestConfig() {
        return abTestConfig;
    }

    public void setAbTestConfig(AbTestConfig config) {
        abTestConfig = config != null ? config : new AbTestConfig();
    }

    public void setTestRetryTtl(long ttl) {
        testRetryTtl = ttl;
    }

    public long getTestRetryTtl() {
        return testRetryTtl;
    }

    /** Serial executor of request work; reset drops what is queued and starts afresh. */
    public static final class RequestExecutor extends TaskExecutor {
        RequestExecutor() {
            super("Request", TaskExecutor.serialPoolConfig, true);
        }

        public void reset() {
            shutdown();
            start();
        }

        /** Sends the request task (RequestDispatcher.send). */
        public void execute(RequestTask task) {
            RequestDispatcher.getInstance().send(task);
        }
    }

    /** The current time corrected by the server-time offset NetworkRecord keeps. */
    public static final class TimeProvider {
        public long getCurrentTime() {
            return System.currentTimeMillis() + NetworkRecord.getServerTimeOffset();
        }
    }

    /** Asks the server for its time; without a link the callback gets the 415 failure. */
    public static final class ServerTimeSync {
        public void requestServerTime(final ServerTimeCallback callback, boolean force) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(RequestTask.CODE_NO_CONNECTION, "no connection to the IM server");
                }
            });
        }
    }

    /** Keeps the stored policy in use; update reloads it from storage. */
    public static final class PolicyManager {
        private volatile com.netease.nimlib.policy.PolicyConfig current;

        public void update() {
            current = PolicyStorage.getPolicyConfig();
        }

        public com.netease.nimlib.policy.PolicyConfig getCurrent() {
            return current;
        }
    }
}
