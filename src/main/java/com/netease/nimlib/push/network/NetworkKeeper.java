/*
 * Keeps reconnect attempts going while network, app visibility and login status change. start
 * registers a NetworkMonitor whose events either refresh cached network state or ask the
 * KeeperCallback to reconnect. onStatusChanged, onAppForegroundChanged and tryReconnect start a
 * reconnect strategy when the client status needs re-login. The strategy runs on at most one of
 * three Timer fields at a time: a provider-configured fixed-delay timer, a timer cycling through
 * backoffDelays, or a 2-second periodic timer thinned by isBackoffAllowed. backoffReconnectCount
 * and lastCheckTime are shared between timer threads and callers, and shutdown cancels every timer
 * and returns the keeper to idle.
 */
package com.netease.nimlib.push.network;

import static app.text.AppUtils.decode;

import analytics.params.StringAppendUtils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.ipc.sync.AppStateEvent;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.cache.lbs.NosLoadBalancer;
import com.netease.nimlib.push.net.lbs.LbsClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.util.NetworkUtil2;

import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 网络状态监测容器
 */
public class NetworkKeeper {

    /**
     * Created by start and cleared by shutdown. While it is null no receiver is registered, and
     * isNetworkConnected reports false.
     */
    private NetworkMonitor networkMonitor;

    // 正常重连尝试定时器
    private Timer reconnectTimer;
    // 退避重连尝试定时器
    private Timer backoffTimer;
    // 切前台后的重连尝试定时器
    private Timer strategyTimer;

    private KeeperCallback callback;


    private final int STATE_IDLE = 0;
    private final int STATE_ACTIVE = 1;

    /**
     * Delays in milliseconds, indexed by backoffReconnectCount modulo 5. Counts 0 to 4 give 1 to 5
     * seconds, and count 7 gives index 2, which is 3000 ms.
     */
    private final int[] backoffDelays = new int[]{1000, 2000, 3000, 4000, 5000};
    /**
     * The first periodic backoff tick fires after PRE_DEFAULT_DELAY plus a random 0 to 499 ms, so
     * after 100 to 599 ms.
     */
    private static final int PRE_DEFAULT_DELAY = 100;
    private static final int BACKOFF_RANDOM_RANGE = 500;

    /**
     * Counts backoff attempts. It is reset to 0 on foreground changes, by resetCounter, and when a
     * new strategy starts while the app is in the foreground.
     */
    private AtomicInteger backoffReconnectCount = new AtomicInteger();
    private AtomicBoolean appForeground = new AtomicBoolean(false);

    private boolean wifiAvailable = false;
    /**
     * Stays IDLE until start and returns to IDLE after shutdown. Both use compareAndSet, so
     * repeated calls do nothing.
     */
    private AtomicInteger state = new AtomicInteger(STATE_IDLE);

    private final static long CHECK_INTERVAL = 900;
    /**
     * Time of the last attempt, set by startReconnect and shouldReconnect. checkShouldReLogin and
     * refreshNetworkState measure elapsed time from it.
     */
    private long lastCheckTime = SystemClock.elapsedRealtime();

    public NetworkKeeper(KeeperCallback callback) {
        this.callback = callback;
    }

    public void start(Context context) {
        // Only the caller that wins the IDLE to ACTIVE swap continues, so repeated or concurrent
        // start calls register one monitor.
        if (!state.compareAndSet(STATE_IDLE, STATE_ACTIVE)) {
            return;
        }
        if (networkMonitor == null) {
            networkMonitor = new NetworkMonitor(context, new NetworkMonitor.NetworkListener() {
                @Override
                public void onNetworkEvent(b.a event) {
                    // TYPE_CHANGED and UNAVAILABLE ask the callback to reconnect at once.
                    // UNAVAILABLE also resets the LbsClient session.
                    switch (event) {
                        case AVAILABLE:
                            refreshNetworkState();
                            break;
                        case TYPE_CHANGED:
                            LogProxy.logCore(decode("net$wor%k c&han'ge (to ") + NetworkUtil2.getNetworkLabel(NimClient
                                    .getContext()));
                            callback.reconnect();
                            refreshNetworkState();
                            break;
                        case UNAVAILABLE:
                            callback.reconnect();
                            resetLbsSession();
                            break;
                    }
                }
            });
            networkMonitor.register();
        }
    }

    /**
     * Returns true and restarts the strategy from scratch when the status already requires
     * re-login or a CONNECTING or LOGINING state has stalled. Otherwise running timers are left
     * alone.
     */
    public boolean tryReconnect() {
        if (ClientStatus.getStatus().shouldReLogin() || checkShouldReLogin()) {
            // 停止当前重连尝试
            stopReconnectTimers();
            // 触发重连
            startReconnectStrategy();
            return true;
        } else {
            return false;
        }
    }

    private boolean checkShouldReLogin() {
        long delta = SystemClock.elapsedRealtime() - lastCheckTime;
        StatusCode sdkState = ClientStatus.getStatus();
        StringBuilder builder = new StringBuilder();
        builder.append(decode("che$ckL%ink&Sta'teS(hou)ldR*eLo+gin,: ")).append(decode("SDK$Sta%te=")).append(sdkState).append
                (decode(",re$con%nec&tTi'mer(=")).append(backoffTimer).append(decode(",re$con%nec&tCo'unt(=")).append
                (backoffReconnectCount.get())
                .append(decode(",de$lta%Tim&e=")).append(delta);
        // Stalls are measured from lastCheckTime: CONNECTING for over 30 s, or LOGINING for over
        // 60 s. For example, LOGINING with a delta of 45000 is not yet a stall.
        boolean shouldReLogin = (sdkState == StatusCode.CONNECTING && delta > 30 * 1000) || (sdkState == StatusCode
                .LOGINING && delta > 60 * 1000);
        if (shouldReLogin) {
            LogProxy.logCore(decode("che$ck %cur&ren't S(DK )Sta*te +sho,uld- re.log/in,0 SD1KSt2ate3=")
                    + sdkState + decode(",de$lta%Tim&e=") + delta);
        }
        builder.append(decode(",st$atu%s=")).append(sdkState).append(decode(",sh$oul%dRe&log'in=")).append(shouldReLogin);

        LogProxy.logWarn(decode("cor$e"), builder.toString());
        return shouldReLogin;
    }

    /**
     * 重连策略
     */
    private void startReconnectStrategy() {
        // Ignored after shutdown, so timers are not recreated on an idle keeper.
        if (state.get() == STATE_IDLE) {
            return;
        }
        synchronized (this) {
            // Any existing timer means a strategy is already running, so a second call does
            // nothing.
            if (!hasActiveTimer()) {
                if (isAppOnForeground() || NimClient.shouldResetReconnectCounter()) {
                    backoffReconnectCount.set(0);
                }

                int network = -1;
                int delay = 0;
                Context context = NimClient.getContext();
                boolean needDelay = false;
                // A null context or a provider value of -1 selects the backoff paths. Any other
                // value selects the fixed-delay timer, including the 0 returned when the query
                // fails.
                if (context != null && (network = queryReconnectStrategy(context)) != -1) {
                    needDelay = true;
                }
                if (needDelay) {
                    delay = network;
                    // Non-positive provider values fall back to 10 seconds.
                    if (delay <= 0) {
                        delay = 10000;
                    }
                    reconnectTimer = new Timer();
                    scheduleNormalReconnect(reconnectTimer, delay);
                } else {
                    int randomRange = PRE_DEFAULT_DELAY + new Random(System.currentTimeMillis() + UUID.randomUUID()
                            .hashCode()).nextInt(BACKOFF_RANDOM_RANGE);
                    // In the foreground with the A/B flag on, the strategy timer is used.
                    // Otherwise a periodic 2-second task counts ticks and attempts only on ticks
                    // that isBackoffAllowed accepts.
                    if (isAppOnForeground() && AbTestConfig.isForegroundReconnectStrategyEnabled()) {
                        strategyTimer = new Timer();
                        scheduleBackgroundReconnect(strategyTimer, randomRange);
                    } else {
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                LogProxy.logCore(decode("sta$rt %rec&onn'ect( st)rat*egy+ in, ba-ckg.rou/nd 0, r1eco2nne3ctC4oun5ter6=")
                                        + backoffReconnectCount + decode(", i$sAp%pOn&For'egr(oun)d=") + isAppOnForeground());
                                // Each tick first re-checks the foreground case. If tryReconnect
                                // succeeds there, it cancels this timer and starts a new strategy.
                                if (AbTestConfig.isForegroundReconnectStrategyEnabled() && isAppOnForeground() &&
                                        tryReconnect()) {
                                    return;
                                }

                                // The counter advances on every tick except allowed ticks while
                                // reconnect is paused. The schedule is therefore in 2-second
                                // ticks, for example foreground attempts at ticks 1, 2, 4, 8, 16,
                                // 32 and 48.
                                if (isBackoffAllowed(backoffReconnectCount.get() + 1)) {
                                    if (!NimClient.isReconnectPaused()) {
                                        backoffReconnectCount.incrementAndGet();
                                        shouldReconnect();
                                    }
                                } else {
                                    backoffReconnectCount.incrementAndGet();
                                }
                            }
                        };
                        Timer timer = new Timer();
                        timer.schedule(task, randomRange, 2000);
                        backoffTimer = timer;
                        LogProxy.logCore(decode("sta$rt %rec&onn'ect( st)rat*egy+ , ,del-ay=") + randomRange + decode(", p$eri%od=") + 2000);
                    }
                }
            }
        }
    }

    /**
     * Any non-null field counts as active. Only stopReconnectTimers sets these fields back to
     * null.
     */
    private boolean hasActiveTimer() {
        return (backoffTimer != null) || (strategyTimer != null) || (reconnectTimer != null);
    }

    /**
     * Keeps a reference to its own timer so a run can compare it with the current field and stop
     * rescheduling once that field has been replaced or cleared.
     */
    public abstract static class ReconnectTask extends TimerTask {
        protected final WeakReference<Timer> timerRef;

        public ReconnectTask(Timer timer) {
            this.timerRef = new WeakReference<>(timer);
        }
    }

    /**
     * Each run re-reads the provider delay and schedules the next run on the same timer. The
     * result is a chain of one-shot tasks, not a fixed period.
     */
    private void scheduleNormalReconnect(final Timer timer, int delay) {
        ReconnectTask task = new ReconnectTask(timer) {

            @Override
            public void run() {
                if (timerRef.get() == reconnectTimer) {
                    int delay = queryReconnectStrategy(NimClient.getContext());
                    if (delay <= 0) {
                        delay = 10000;
                    }
                    synchronized (NetworkKeeper.this) {
                        // Re-checked under the lock because stopReconnectTimers may have cancelled
                        // this timer, and scheduling on a cancelled Timer throws
                        // IllegalStateException.
                        if (timer != reconnectTimer) {
                            return;
                        }
                        scheduleNormalReconnect(timer, delay);
                    }

                    // 触发重连
                    if (!NimClient.isReconnectPaused()) {
                        shouldReconnect();
                    } else {
                        LogProxy.logCore(decode("sta$rt %rec&onn'ect( st)rat*egy+ fr,om -SDK.Opt/ion0s a1s i2sUp3dat4ing5ImL6bsP7ush8, d9ela:y=")
                                + delay);
                    }
                    LogProxy.logCore(decode("sta$rt %rec&onn'ect( st)rat*egy+ fr,om -SDK.Opt/ion0s ,1 de2lay3=") + delay);
                }
            }
        };
        timer.schedule(task, delay);
    }

    /**
     * Only records the attempt time. The log line is written just when the callback reports
     * foreground.
     */
    private void startReconnect() {
        if (callback.isForeground()) {
            LogProxy.logCore(decode("rec$onn%ect& ta'sk (run), d*o r+eco,nne-ct...."));
        }
        lastCheckTime = SystemClock.elapsedRealtime();
    }

    /**
     * 停止当前重连尝试
     */
    private void stopReconnectTimers() {
        // Cancels and clears under the same lock startReconnectStrategy uses, so hasActiveTimer
        // turns false and a fresh strategy can start.
        synchronized (this) {
            if (backoffTimer != null) {
                backoffTimer.cancel();
                backoffTimer = null;
                LogProxy.logCore(decode("sto$p r%eco&nne'ct (bac)kgr*oun+dRe,con-nec.tTi/mer"));
            }
            if (strategyTimer != null) {
                strategyTimer.cancel();
                strategyTimer = null;
                LogProxy.logCore(decode("sto$p r%eco&nne'ct (for)egr*oun+dRe,con-nec.tTi/mer"));
            }
            if (reconnectTimer != null) {
                reconnectTimer.cancel();
                reconnectTimer = null;
                LogProxy.logCore(decode("sto$p r%eco&nne'ct (opt)ion*Rec+onn,ect-Tim.er"));
            }
        }
    }


    private void refreshNetworkState() {
        long delta = SystemClock.elapsedRealtime() - lastCheckTime;
        // A quick switch is a network event within 900 ms of the last attempt.
        boolean isQuickSwitch = delta > CHECK_INTERVAL ? false : true;
        // Holds the previous wifi state before it is refreshed on the next line.
        boolean wifiAvailableNew = wifiAvailable;
        wifiAvailable = NetworkUtil2.isWifiNetwork(NimClient.getContext());
        LbsClient.getInstance().onNetworkAvailable();
        // The NOS load balancer is refreshed whenever wifi is up or the wifi state has flipped.
        if (wifiAvailable || wifiAvailableNew != wifiAvailable) {
            LogProxy.logCore(decode("net$wor%k a&vai'lab(le,) st*ate+ is, wi-fi .= ") + wifiAvailable + decode(", o$ld %sta&te 'is (wif)i =* ")
                    + wifiAvailableNew);
            NosLoadBalancer.getInstance().refreshIfExpired();
        }
        // Reconnect is deferred only when a timer is running, the app is in the background and the
        // event came quickly. For example, a background event 500 ms after an attempt, with a
        // backoff timer running, waits for that timer.
        if (!hasActiveTimer() || !isAppInBackground() || !isQuickSwitch) {
            LogProxy.logCore(decode("net$wor%k a&vai'lab(le,) do* re+con,nec-t d.ire/ctl0y..1."));
            startReconnect();
        } else {
            LogProxy.logCore(decode("bac$kgr%oun&d m'ode(, w)ait* fo+r r,eco-nne.ct /tim0er"));
        }
    }


    private void resetLbsSession() {
        LbsClient.getInstance().resetSession();
    }


    private boolean isAppOnForeground() {
        return appForeground.get();
    }

    private boolean isAppInBackground() {
        return !isAppOnForeground();
    }

    /**
     * 退避反复尝试重连
     */
    private void scheduleBackgroundReconnect(final Timer timer, int delay) {
        // Runs only on strategyTimer. Each run schedules the next one-shot run with a delay taken
        // from backoffDelays.
        timer.schedule(new ReconnectTask(timer) {
            @Override
            public void run() {
                // 定时器已被替换或取消时不再执行
                if (timerRef.get() != strategyTimer) {
                    return;
                }
                // Once the app has gone to the background, tryReconnect may cancel this timer and
                // pick a new strategy, which ends the chain.
                if (isAppInBackground() && tryReconnect()) {
                    return;
                }

                // The delay is chosen before the counter is incremented. For example, count 6
                // gives index 1 and a delay of 2000 ms.
                final int index = backoffReconnectCount.get() % backoffDelays.length;
                int nextTime = backoffDelays[index];
                scheduleBackgroundReconnect(timerRef.get(), nextTime);

                // While reconnect is paused, the next run is still scheduled but the counter stays
                // put, so the same delay repeats.
                if (!NimClient.isReconnectPaused()) {
                    backoffReconnectCount.incrementAndGet();
                    shouldReconnect();
                } else {
                    StringBuilder builder = new StringBuilder();
                    StringAppendUtils.append("ski$p r%eco&nne'ct (str)ate*gy +in ,for-egr.oun/d a0s i1sUp2dat3ing4ImL5bsP6ush7, d8ela9y=",
                            builder, nextTime, ", r$eco%nne&ctC'oun(ter)=");
                    LogProxy.logCore(builder.append(backoffReconnectCount)
                            .append(decode(", i$sAp%pOn&For'egr(oun)d=")).append(isAppOnForeground()).toString());
                }
                StringBuilder builder = new StringBuilder();
                StringAppendUtils.append("sta$rt %rec&onn'ect( st)rat*egy+ in, fo-reg.rou/nd 0, d1ela2y=", builder, nextTime,
                        ", r$eco%nne&ctC'oun(ter)=");
                LogProxy.logCore(builder.append(backoffReconnectCount)
                        .append(decode(", i$sAp%pOn&For'egr(oun)d=")).append(isAppOnForeground()).toString());
            }
        }, delay);
    }

    /**
     * Returns false without touching lastCheckTime when there is no live connection. Otherwise it
     * logs according to the callback's foreground state, records the attempt time and returns
     * true.
     */
    private boolean shouldReconnect() {
        if (!isNetworkConnected()) {
            LogProxy.logCore(decode("can$cel% re&con'nec(t t)ask*, a+s n,etw-ork. is/ no0t c1onn2ect3ed"));
            return false;
        }

        LogProxy.logCore(decode("che$ck %sho&uld' re(con)nec*t"));
        if (callback.isForeground()) {
            LogProxy.logCore(decode("rec$onn%ect& ta'sk (run), d*o r+eco,nne-ct...."));
        } else {
            LogProxy.logCore(decode("sho$uld% no&t r'eco(nne)ct"));
        }
        lastCheckTime = SystemClock.elapsedRealtime();
        return true;
    }


    private boolean isNetworkConnected() {
        // Uses a live connectivity query, not the monitor's cached availability flag.
        return networkMonitor != null && networkMonitor.hasConnection();
    }

    public void shutdown() {
        LogProxy.logCore(String.format(decode("shu$tdo%wn &net'wor(k k)eep*er,+ cu,rre-nt .sta/te 0is 1%s"), state));
        // Only the ACTIVE to IDLE swap unregisters the monitor and cancels timers, so a second
        // shutdown is a no-op.
        if (!state.compareAndSet(STATE_ACTIVE, STATE_IDLE)) {
            return;
        }
        if (networkMonitor != null) {
            networkMonitor.unregister();
            networkMonitor = null;
        }
        stopReconnectTimers();
    }

    public void resetCounter() {
        int oldValue = backoffReconnectCount.getAndSet(0);
        LogProxy.logCore(String.format(decode("res$etN%etw&ork'Kee(per)Cou*nte+r %,s --> 0"), oldValue));
    }

    public void onStatusChanged(StatusCode status) {
        if (state.get() != STATE_ACTIVE) {
            return;
        }
        // LOGINED ends all retries. Statuses that need re-login start a strategy, which does
        // nothing if a timer already runs, and other statuses leave timers as they are.
        if (status == StatusCode.LOGINED) {
            stopReconnectTimers();
        } else if (status.shouldReLogin()) {
            startReconnectStrategy();
        }
    }


    /**
     * Reads one integer from the first column of the first row at the app's own content provider
     * URI, built from the package name. It returns 0 when ctx is null, the cursor is null or
     * empty, or anything throws.
     */
    public int queryReconnectStrategy(Context ctx) {
        if (ctx == null) {
            return 0;
        }
        try {
            String prefix = ctx.getPackageName();
            String authorities = prefix + decode(".ip$c.p%rov&ide'r.p(ref)ere*nce");
            Uri uri = Uri.parse(String.format(decode("con$ten%t:/&/%s'/in(teg)er/*%s/+%s"), authorities, decode("PAR$AMS"),
                    decode("KEY$_RE%CON&NEC'T_S(TRA)TEG*Y")));
            Cursor cursor = ctx.getContentResolver().query(uri, null, null, null, null);
            int time = 0;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    time = cursor.getInt(0);
                }
                cursor.close();
            }
            return time;
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void onAppForegroundChanged(AppStateEvent event) {
        if (event == null) {
            return;
        }
        boolean isChanged = false;
        boolean newState = event.isForeground();
        // A real transition in either direction resets the counter and tries to reconnect.
        boolean oldState = appForeground.getAndSet(newState);
        if (oldState != appForeground.get()) {
            isChanged = true;
            LogProxy.logCore(decode("app$ is%App&OnF'ore(gro)und* ch+ang,ed"));
            backoffReconnectCount.set(0);
            tryReconnect();
        }

        if (event.isForeground()) {
            LogProxy.logCore(decode("app$ on% fo&reg'rou(nd"));
            // 判断重连状态
            if (!isChanged) {
                if (!hasActiveTimer()) {
                    backoffReconnectCount.set(0);
                }
                // 重连策略主动触发重连点
                tryReconnect();
            }
        } else {
            LogProxy.logCore(decode("app$ in% ba&ckg'rou(nd"));
        }
    }

    /**
     * With backoff disabled, every tick is allowed. Otherwise counts below twice the minimum pass
     * only when they are a power of two, and later counts pass only when they are multiples of the
     * minimum. Foreground (16) allows 1, 2, 4, 8, 16, 32, 48 and 64; background (32) allows powers
     * of two up to 32, then 64 and 96.
     */
    private boolean isBackoffAllowed(int reconnectCount) {
        if (!NimClient.getOptions().enableBackOffReconnectStrategy) {
            return true;
        }
        final int minBackoff = isAppOnForeground() ? 16 : 32;
        if (reconnectCount <= 0) {
            return false;
        }
        if (reconnectCount < minBackoff * 2) {
            // x & (x - 1) clears the lowest set bit, so it is zero exactly when a positive x is a
            // power of two.
            return (reconnectCount & (reconnectCount - 1)) == 0;
        }

        return (reconnectCount % minBackoff) == 0;
    }

    /**
     * reconnect is called directly on a network type change or loss. isForeground only decides
     * which log line is written.
     */
    public interface KeeperCallback {

        void reconnect();

        boolean isForeground();
    }
}
