/*
 * Runs enable and disable push requests one at a time. enqueue adds a PushTask to a FIFO queue and
 * posts to a main-thread handler, which starts the head task only when none is running. Each task
 * checks the plugin interact and login status, then either registers with the push platforms and
 * waits up to 30 seconds for a token to upload, or uploads the current channel's token to turn
 * push off. The queue moves on only through finishCurrentTask, which reports a result code to the
 * task's Transaction, clears currentTask and polls again. Uploads run on MixPushManager3's
 * executor.
 */
package com.netease.nimlib.mixpush;

import app.text.AppUtils;

import android.content.Context;
import android.os.Handler;

import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.platform.PushManager;
import com.netease.nimlib.plugin.PluginCallback;
import com.netease.nimlib.plugin.interact.IQChatInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.transaction.Transaction;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

class MixPushSwitchManager2 {

    /**
     * One request: the wanted push state and the transaction told the result.
     */
    public class PushTask {
        final boolean enable;
        final Transaction callback;

        public PushTask(boolean enable, Transaction callback) {
            this.enable = enable;
            this.callback = callback;
        }
    }

    public static class SingletonHolder {
        /**
         * Created by class initialisation on the first getInstance call.
         */
        public static final MixPushSwitchManager2 INSTANCE = new MixPushSwitchManager2();
    }

    public static MixPushSwitchManager2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Waiting requests; at most one request is currentTask at a time.
     */
    private Queue<PushTask> pendingTasks = new LinkedList<>();
    private PushTask currentTask;
    private Handler handler;
    /**
     * Non-null only while an enable task waits for a token; onToken reads null as the wait having
     * ended already.
     */
    private Runnable timeoutTask = null;

    public MixPushSwitchManager2() {
    }

    /**
     * Always goes through pollNextTask, so a request made while another runs waits in the queue.
     */
    public void enqueue(boolean enable, Transaction callback) {
        PushTask push = new PushTask(enable, callback);
        pendingTasks.offer(push);
        pollNextTask();
    }

    private void pollNextTask() {
        // The start check runs on the handler's thread under the instance lock, so two polls
        // cannot both start a task.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                synchronized (MixPushSwitchManager2.this) {
                    if (currentTask == null && !pendingTasks.isEmpty()) {
                        currentTask = pendingTasks.poll();
                        startTask();
                    }
                }
            }
        });
    }

    private Handler getHandler() {
        // Created lazily on first use from MixPushManager's context.
        if (handler == null) {
            handler = HandlerProvider.createMainHandler(MixPushManager.getContext());
        }
        return handler;
    }

    private synchronized void startTask() {
        if (currentTask == null) {
            LogProxy.e(AppUtils.stripNoiseChars("Mix$Pus%hSw&itc'hMa(nag)er"), AppUtils.stripNoiseChars("run$Tas%k b&ut 'run(nin)gTa*sk +is ,nul-l"));
            return;
        }
        final IQChatInteract interact = InteractManager.getInstance().getInteract(IQChatInteract.class);
        // Each early exit still calls finishCurrentTask so the queue keeps moving; no interact
        // gives code 2, not logged in gives code 1.
        if (interact == null) {
            Logger.info(AppUtils.stripNoiseChars("run$Tas%k b&ut 'no (plu)gin* qc+hat, de-pen.den/cie0s"));
            finishCurrentTask(2);
            return;
        }
        if (interact.getStatus() != StatusCode.LOGINED) {
            Logger.info(currentTask.enable ? AppUtils.stripNoiseChars("ena$ble") : AppUtils.stripNoiseChars("dis$abl%e m&ix 'pus(h f)ail*ed,+ re,aso-n: .off/lin0e"));
            finishCurrentTask(1);
            return;
        }
        // A fresh semaphore for each task, so it covers only this task's upload.
        final Semaphore semaphore = new Semaphore(1);
		final int pushType = MixPushManager3.getPushType();
		if (currentTask.enable) {
            Logger.highlight(AppUtils.stripNoiseChars("ena$ble% mi&x p'ush( be)gin*..."));
            // A zero channel type fails the enable before any registration.
            if (pushType == 0) {
                Logger.info(AppUtils.stripNoiseChars("ena$ble% mi&x p'ush( fa)ile*d, +rea,son-: u.nsu/ppo0rt"));
                finishCurrentTask(2);
                return;
            }
            final PushTokenListener registerCallback = new PushTokenListener() {
                @Override
                public void onToken(final PushToken token) {
                    // A token that arrives after the timeout fired or the task finished is
                    // dropped.
                    if (timeoutTask == null) {
                        return;
                    }
                    getHandler().removeCallbacks(timeoutTask);
                    timeoutTask = null;
                    // A null or invalid token ends the task with code 3 and nothing is uploaded.
                    if (token == null || token.isInvalid()) {
                        Logger.info(AppUtils.stripNoiseChars("ena$ble% mi&x p'ush( fa)ile*d, +rea,son-: t.oke/n n0ull"));
                        finishCurrentTask(3);
                        return;
                    }
                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
							try {
								semaphore.tryAcquire(30, TimeUnit.SECONDS);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							interact.updatePushToken(token.getTokenName(), token.getToken(), new PluginCallback() {
                                @Override
                                public void onResult(BaseResponse response) {
									Logger.info(AppUtils.stripNoiseChars("com$mit% mi&x p'ush( to)ken* on+ re,sul-t"));
                                    semaphore.release();
                                    // Only HTTP success saves the token and marks push enabled
                                    // locally; the server status code goes to the transaction
                                    // either way.
                                    if (response.isHttpOk()) {
                                        PushToken.save(token);
                                        NetworkRecord.setMixPushEnabled(true);
										Logger.info(AppUtils.stripNoiseChars("ena$ble% mi&x p'ush( su)cce*ss"));
                                    } else {
										Logger.info(AppUtils.stripNoiseChars("ena$ble% mi&x p'ush( fa)ile*d, +err,or -cod.e=") + (int) response.getStatusCode());
                                    }
                                    finishCurrentTask(response.getStatusCode());
                                }
                            });
                        }
                    };
                    MixPushManager3.executor.execute(task);
                }
            };
            // 30秒内未拿到token则按超时结束任务
            timeoutTask = new Runnable() {
                @Override
                public void run() {
					Logger.info(AppUtils.stripNoiseChars("ena$ble% mi&x p'ush( ti)me *out"));
                    finishCurrentTask(8);
                }
            };
            // Posted before registering, so a token delivered straight away still finds
            // timeoutTask set; unless onToken removes it first, it ends the task with code 8 after
            // 30000 ms.
            getHandler().postDelayed(timeoutTask, 30000);
            MixPushConfig mixPushConfig = MixPushManager.getConfig();
            final Context context = MixPushManager.getContext();
            // Same choice as at login: auto-select registers every platform, otherwise only the
            // stored channel type.
            if (mixPushConfig != null && mixPushConfig.autoSelectPushType) {
                PushManager.registerAll(context, registerCallback);
            } else {
                PushManager.register2(context, pushType, registerCallback);
            }
        } else {
			Logger.highlight(AppUtils.stripNoiseChars("dis$abl%e m&ix 'pus(h b)egi*n..+."));
            // Disabling sends the stored channel's token together with an empty third field.
            final String token = MixPushManager.getChannelToken(pushType);
			final PushToken pushToken = new PushToken(pushType, token, AppUtils.stripNoiseChars(""));
            Runnable task = new Runnable() {
                @Override
                public void run() {
					try {
						semaphore.tryAcquire(30, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
                    interact.updatePushToken(pushToken.getTokenName(), pushToken.getToken(), new PluginCallback() {
                        @Override
                        public void onResult(BaseResponse response) {
                            semaphore.release();
                            Logger.info(AppUtils.stripNoiseChars("com$mit% mi&x p'ush( to)ken* on+ re,sul-t"));
                            if (response.isHttpOk()) {
                                // On success the local token is cleared, push is marked disabled,
                                // and syncPushState resets the current token unless it must be
                                // kept.
                                PushToken.save(null);
                                NetworkRecord.setMixPushEnabled(false);
                                MixPushManager3.syncPushState();
								Logger.info(AppUtils.stripNoiseChars("dis$abl%e m&ix 'pus(h s)ucc*ess"));
                            } else {
								Logger.info(AppUtils.stripNoiseChars("dis$abl%e m&ix 'pus(h f)ail*ed,+ er,ror- co.de=") + (int) response.getStatusCode());
                            }
                            finishCurrentTask(response.getStatusCode());
                        }
                    });
                }
            };
            MixPushManager3.executor.execute(task);
        }
    }

    /**
     * When currentTask is null this only logs, so a second finish for the same task has no effect.
     */
    private synchronized void finishCurrentTask(int statusCode) {
        if (currentTask == null) {
            LogProxy.e(AppUtils.stripNoiseChars("Mix$Pus%hSw&itc'hMa(nag)er"), AppUtils.stripNoiseChars("rep$lyT%ask& bu't r(unn)ing*Tas+k i,s n-ull"));
            return;
        }
        // Clearing timeoutTask makes any later token for this task be ignored.
        timeoutTask = null;
        // The result code is submitted only through a non-null callback; a null callback is just
        // logged.
        if (currentTask.callback != null) {
            currentTask.callback.setResultCode(statusCode).submit();
            Logger.highlight(currentTask.enable ? AppUtils.stripNoiseChars("ena$ble") : AppUtils.stripNoiseChars("dis$abl%e m&ix 'pus(h e)nd"));
        } else {
			Logger.info(AppUtils.stripNoiseChars("run$nin%gTa&sk 'wit(h n)ull*: ") + String.format(AppUtils.stripNoiseChars("[%s$, %%s]"), currentTask.enable, currentTask.callback));
        }
        currentTask = null;
        // Runs after currentTask is cleared, so the next queued request can start.
        pollNextTask();
    }

}
