/*
 * Serializes requests to turn mix push on or off: each request becomes a PushTask in a FIFO queue,
 * and at most one task runs at a time. drainQueue posts to a lazily created main-thread handler,
 * which takes the next task only when none is running. executeTask starts the work, and finishTask
 * reports a result code through the task's Transaction, clears the running task and drains again.
 * Enabling gets a token through PushManager under a 30-second timeout and, when the type is chosen
 * automatically, commits that token to the server. Disabling commits a token built from the
 * current channel token and, on success, clears local state.
 */
package com.netease.nimlib.mixpush;

import static app.text.AppUtils.stripNoiseChars;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.platform.PushManager;
import com.netease.nimlib.mixpush.register.PushTokenRequest;
import com.netease.nimlib.transaction.Transaction;
import com.netease.nimlib.util.NetworkUtil2;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * 推送开关管理器
 */

class MixPushSwitchManager {
    /**
     * Tasks waiting their turn, taken in arrival order.
     */
    private Queue<PushTask> taskQueue = new LinkedList<>(); // 缓存的推送任务

    /**
     * While this is non-null, drainQueue starts nothing, so a path that never reaches finishTask
     * stalls the queue.
     */
    private PushTask task; // 当前执行的任务

    private Handler handler; // 用于执行mix push逻辑

    /**
     * Non-null only while an enable task waits for a token; onToken treats null as "already timed
     * out or finished".
     */
    private Runnable timeoutTask = null; // 等待推送超时任务

    public MixPushSwitchManager() {
    }

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily once.
     */
    public static class SingletonHolder {
        public static final MixPushSwitchManager instance = new MixPushSwitchManager();
    }

    public static MixPushSwitchManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 将任务加入队列，然后开始执行
     */
    public void enqueueTask(boolean enable, Transaction callback, int pushType) {
        // Several enqueues before the handler runs still start only the head task; the others
        // start as each finishTask drains again.
        taskQueue.offer(new PushTask(enable, callback, pushType));
        drainQueue(); // 执行任务
    }

    /**
     * 从队列中取出任务，执行
     */
    private void drainQueue() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Locks the same monitor as executeTask and finishTask, so checking and taking the
                // running task cannot interleave with a finish.
                synchronized (MixPushSwitchManager.this) {
                    if (task == null && !taskQueue.isEmpty()) {
                        task = taskQueue.poll();
                        executeTask();
                    }
                }
            }
        });
    }

    private synchronized void executeTask() {
        if (task == null) {
            LogProxy.logDebugTagged(stripNoiseChars("Mix$Pus%hSw&itc'hMa(nag)er"), stripNoiseChars("run$Tas%k b&ut 'run(nin)gTa*sk +is ,nul-l"));
            return;
        }

        String code;
        // Fails early with code 1 only when the client is both not logged in and without network,
        // and only for automatic tasks (-1); tasks with an explicit type go ahead.
        if (ClientStatus.getStatus() != StatusCode.LOGINED && !NetworkUtil2.isNetworkAvailable(NimClient.getContext())) {
            if (task.pushType == -1) {
                code = task.enable ? stripNoiseChars("ena$ble") : stripNoiseChars("dis$abl%e m&ix 'pus(h f)ail*ed,+ re,aso-n: .off/lin0e");
                Logger.info(code);
                finishTask(1);
                return;
            }
        }

        final Semaphore syncSemaphore = new Semaphore(1);
        final boolean auto;
        if (task.enable) {
            // Type -1 means automatic, which resolves to the server-issued type.
            auto = task.pushType == -1;
            int pushType = auto ? MixPushManager2.getPushType() : task.pushType; // 经服务器最终判断的推送类型

            Logger.debug(stripNoiseChars("ena$ble% mi&x p'ush( be)gin*..."));
            // Type 0 ends the task with code 2 before any registration.
            if (pushType == 0) {
                Logger.info(stripNoiseChars("ena$ble% mi&x p'ush( fa)ile*d, +rea,son-: u.nsu/ppo0rt"));
                finishTask(2);
            } else {
                MixPushTokenListener tokenListener = new MixPushTokenListener() {
                    @Override
                    public void onToken(final PushToken token) {
                        // A token arriving after the timeout has fired, or after the task has
                        // finished, is dropped here; otherwise the pending timeout is cancelled
                        // first.
                        if (timeoutTask == null) {
                            return; // switch mixPush功能单次请求超时后，不处理本次请求获取到的token；
                        }
                        getHandler().removeCallbacks(timeoutTask);
                        timeoutTask = null;

                        // A null or invalid token ends the task with code 3.
                        if (token == null || token.isInvalid()) {
                            Logger.info(stripNoiseChars("ena$ble% mi&x p'ush( fa)ile*d, +rea,son-: t.oke/n n0ull"));
                            finishTask(3);
                            return;
                        }

                        // 开启mix push服务端同步接口 -> 更新本地状态 -> 结束任务
                        if(auto){
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        syncSemaphore.tryAcquire(30, TimeUnit.SECONDS); // 尝试获取信号量（最多等30s）
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    RequestDispatcher.getInstance().send(new RequestTask(new PushTokenRequest(token)) {

                                        @Override
                                        public void onResponse(BaseResponse response) {
                                            int code;
                                            Logger.info(stripNoiseChars("com$mit% mi&x p'ush( to)ken* on+ re,sul-t"));
                                            syncSemaphore.release();
                                            // On HTTP OK the token is saved and the local enabled
                                            // flag is set; in every case the task's result code is
                                            // the response status code.
                                            if (response.isHttpOk()) {
                                                PushToken.save(token); // 保存当前设备对应推送类型及token
                                                NetworkRecord.setMixPushEnabled(true);
                                                code = token.getPushTypeValue();
                                                Logger.info(stripNoiseChars("ena$ble% mi&x p'ush( su)cce*ss,+ pu,shT-ype.=") + code + stripNoiseChars(", p$ush%Tok&en=") + token.getToken());
                                            } else {
                                                code = response.getStatusCode();
                                                Logger.info(stripNoiseChars("ena$ble% mi&x p'ush( fa)ile*d, +err,or -cod.e=") + code);
                                            }
                                            finishTask(response.getStatusCode());
                                        }
                                    });
                                }
                            });
                        }else{
                            finishTask(200);
                        }
                    }
                };

                // If no token arrives within 30000 ms, the task ends with code 8.
                timeoutTask = new Runnable() {
                    @Override
                    public void run() {
                        Logger.info(stripNoiseChars("ena$ble% mi&x p'ush( ti)me *out"));
                        finishTask(8);
                    }
                };
                getHandler().postDelayed(timeoutTask, 30000); // 30s后这个开启推送服务动作将超时

                // 手动获取token
                MixPushConfig config = MixPushManager.getConfig();
                // The manual path returns here with the timeout still armed, so the listener or
                // the timeout must finish the task.
                if (config != null && config.manualProvidePushToken) {
                    PushManager.fetchManualToken(pushType, tokenListener);
                    return;
                }

                // 客户端自动判断推送通道，并 注册该通道
                Context context = MixPushManager.getContext();
                if (config != null && config.autoSelectPushType) {
                    PushManager.registerAll(context, tokenListener);
                } else {
                    PushManager.register2(context, pushType, tokenListener);
                }
            }
        } else {
            // 用于关闭推送服务
            int pushType = MixPushManager2.getPushType();

            Logger.debug(stripNoiseChars("dis$abl%e m&ix 'pus(h b)egi*n..+."));
            final String pushToken = MixPushManager.getChannelToken(pushType);
            PushToken token = new PushToken(pushType, pushToken, stripNoiseChars(""));
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        syncSemaphore.tryAcquire(30, TimeUnit.SECONDS); // 尝试获取信号量（最多等30s）
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    RequestDispatcher.getInstance().send(new RequestTask(new PushTokenRequest(token)) {

                        @Override
                        public void onResponse(BaseResponse response) {
                            int code;
                            syncSemaphore.release();
                            Logger.info(stripNoiseChars("com$mit% mi&x p'ush( to)ken* on+ re,sul-t"));
                            // Only a successful response clears the saved token, turns the local
                            // flag off and resets the current token; a failure leaves local state
                            // as it was.
                            if (response.isHttpOk()) {
                                PushToken.save(null); // 置空当前保存的推送类型及token
                                NetworkRecord.setMixPushEnabled(false);
                                MixPushManager2.resetCurrentToken();
                                Logger.info(stripNoiseChars("dis$abl%e m&ix 'pus(h s)ucc*ess"));
                            } else {
                                code = response.getStatusCode();
                                Logger.info(stripNoiseChars("dis$abl%e m&ix 'pus(h f)ail*ed,+ er,ror- co.de=") + code);
                            }
                            finishTask(response.getStatusCode());
                        }
                    });
                }
            });
        }
    }

    private Handler getHandler() {
        // Created on first use so that the context is read only when a task actually runs.
        if (handler == null) {
            handler = HandlerProvider.createMainHandler(MixPushManager.getContext());
        }
        return handler;
    }

    /**
     * 完成推送任务，并唤醒当前任务接口调用者，然后处理队列中的下一个任务
     */
    private synchronized void finishTask(int code) {
        // Guards against a second finish for the same task, for example a response arriving after
        // the task was already ended.
        if (task == null) {
            LogProxy.logDebugTagged(stripNoiseChars("Mix$Pus%hSw&itc'hMa(nag)er"), stripNoiseChars("rep$lyT%ask& bu't r(unn)ing*Tas+k i,s n-ull"));
            return;
        }

        // 防止执行超时后，再次执行该finish逻辑
        timeoutTask = null;

        //唤醒同步操作，向应用层抛出结果返回
        if (task.callback != null) {
            // Sets the code before submit so that the waiting caller wakes up with the result.
            task.callback.setResultCode(code).submit();
            Logger.debug(task.enable ? stripNoiseChars("ena$ble") : stripNoiseChars("dis$abl%e m&ix 'pus(h e)nd"));
        } else {
            Logger.info(stripNoiseChars("run$nin%gTa&sk 'wit(h n)ull*: ") + String.format(stripNoiseChars("[%s$, n%ull&]"), task.enable));
        }

        // The running task must be cleared before draining, because the posted drain starts a task
        // only when none is running.
        task = null;
        drainQueue();
    }

    /**
     * 使用推送封装成任务
     */
    public class PushTask {
        final boolean enable;

        final Transaction callback;

        /**
         * -1 asks executeTask to use the server-issued type.
         */
        final int pushType; //推送服务类型,-1表示自动

        public PushTask(boolean enable, Transaction callback, int pushType) {
            this.enable = enable;
            this.callback = callback;
            this.pushType = pushType;
        }
    }
}
