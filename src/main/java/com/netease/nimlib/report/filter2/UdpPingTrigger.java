/*
 * Watches TCP exception events raised while the device is connected and, when they arrive too
 * fast, sends a UDP ping to a host and port taken from A/B configuration. The constructor runs
 * loadConfig once. filter or filterFromMap then check enabled, the action and the connection
 * state, after which checkCountLimit and checkCooldown decide. triggerUdpProbe returns a task id
 * that is written into the event's first extension. The probe target never comes from the event,
 * so without a configured host no probe is sent.
 */
package com.netease.nimlib.report.filter2;

import Builders.BooleanAppender;

import app.text.AppUtils;

import unnamed.IntAppender;
import unnamed.StringAppender;

import android.text.TextUtils;

import com.netease.nimlib.abtest.AbTestManager;
import com.netease.nimlib.biz.DetectTaskLauncher;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.constant.DetectTaskType;
import com.netease.nimlib.report.constant.EventType;
import com.netease.nimlib.report.extension.EventExtension;
import com.netease.nimlib.report.filter.rules.base.EventFilter;
import com.netease.nimlib.report.model.EventModel;
import com.netease.nimlib.util.JsonUtil;
import com.netease.nimlib.util.StringUtil2;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * UDP Ping 事件触发器
 */
public class UdpPingTrigger implements EventFilter {

    /**
     * 时间阈值
     */
    private int timeThresholdSeconds = 60;

    /**
     * 计数阈值
     */
    private int countThreshold = 100;

    /**
     * 探测间隔时间
     */
    private int intervalSeconds = 60;

    /**
     * Ping 默认主机
     */
    private String defaultHost = null;

    /**
     * Ping 默认端口
     */
    private String defaultPort = null;

    /**
     * False until loadConfig reads an open flag; while it is false, both entry points return false
     * at once.
     */
    private boolean enabled = false;

    /**
     * Arrival times in milliseconds, oldest first; the queue is also the lock for checkCountLimit.
     */
    private final Queue<Long> eventTimestamps = new LinkedList<>();

    /**
     * Starts at 0 so the first cooldown check passes.
     */
    private final AtomicLong lastProbeTime = new AtomicLong(0);

    public UdpPingTrigger() {
        loadConfig();
    }

    /**
     * @return 是否应该触发探测
     */
    private boolean checkCountLimit() {
        // Example with a count of 100 and a window of 60 s: a 100th event 50 s after the oldest
        // clears the queue and returns true, while one 90 s after drops the oldest and keeps 99
        // entries.
        synchronized (eventTimestamps) {
            long currentTime = System.currentTimeMillis();
            eventTimestamps.offer(currentTime);

            if (eventTimestamps.size() >= countThreshold) {
                Long firstEventTime = eventTimestamps.peek();
                if (firstEventTime != null && (currentTime - firstEventTime) < (timeThresholdSeconds * 1000L)) {
                    // 时间阈值内达到计数阈值，应该触发探测
                    eventTimestamps.clear();
                    LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is"), AppUtils.stripNoiseChars("sho$uld% do& pr'obe"));
                    return true;
                }
                // 移除过期的时间戳
                while (eventTimestamps.size() >= countThreshold) {
                    eventTimestamps.poll();
                }
            }

            LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is"), AppUtils.stripNoiseChars("sho$uld% no&t d'o p(rob)e"));
            return false;
        }
    }

    /**
     * 检查探测冷却期
     *
     * @return 是否在冷却期内
     */
    private boolean checkCooldown() {
        // A passing check stamps lastProbeTime before the probe runs, so the cooldown starts even
        // when triggerUdpProbe returns null for a missing host.
        synchronized (lastProbeTime) {
            long currentTime = System.currentTimeMillis();
            long timeSinceLastProbe = currentTime - lastProbeTime.get();

            if (timeSinceLastProbe >= (intervalSeconds * 1000L)) {
                lastProbeTime.set(currentTime);
                LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is"), AppUtils.stripNoiseChars("pro$be %is &not' co(oli)ng *dow+n"));
                return false;
            }

            LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is"), AppUtils.stripNoiseChars("pro$be %is &coo'lin(g d)own*, l+eft,: ") + (intervalSeconds * 1000L - timeSinceLastProbe) + AppUtils.stripNoiseChars("ms"));
            return true;
        }
    }

    private String triggerUdpProbe() {
        // The id is a fixed prefix plus a dashless UUID, made first so the same value reaches the
        // parameters, the log and the caller.
        String taskId = AppUtils.stripNoiseChars("UDP$_") + StringUtil2.generateUuidNoDash();
        try {
            // With no configured host, no probe is sent, and null tells the caller to leave the
            // event untouched.
            if (TextUtils.isEmpty(defaultHost)) {
                LogProxy.logDebug(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is"), AppUtils.stripNoiseChars("hos$t i%s i&lle'gal(, h)ost*: ") + defaultHost);
                return null;
            }

            // An empty port falls back to 80; a non-numeric port makes parseInt throw
            // NumberFormatException, which the catch turns into null.
            int defaultPort = TextUtils.isEmpty(this.defaultPort) ? 80 : Integer.parseInt(this.defaultPort);
            Map<String, Object> params = new HashMap<>();
            params.put(AppUtils.stripNoiseChars("tas$k_i%d"), taskId);
            params.put(AppUtils.stripNoiseChars("tas$k_t%ype"), DetectTaskType.UDP_PING.getValue());
            params.put(AppUtils.stripNoiseChars("hos$tna%me"), defaultHost);
            params.put(AppUtils.stripNoiseChars("por$t"), Integer.toString(defaultPort));
            DetectTaskLauncher.launch(params);
            // The log shows the configured port string, not the parsed value with its fallback.
            LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is"), AppUtils.stripNoiseChars("doT$rig%ger&Art'emi(s<U)DP_*PIN+G> ,tas-k_i.d: ") + taskId + AppUtils.stripNoiseChars(", h$ost%nam&e: ") + defaultHost + AppUtils.stripNoiseChars(", p$ort%: ") + this.defaultPort);

            return taskId;
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is"), AppUtils.stripNoiseChars("fil$ter% er&ror': ") + t.getMessage(), t);
            return null;
        }
    }

    @Override
    public boolean filter(EventModel eventModel) {
        // The enabled and action checks come first, so only connected TCP exception events add to
        // the count window.
        if (!enabled) {
            return false;
        }

        // 只对 tcp 异常事件进行处理
        if (!Objects.equals(eventModel.getAction(), String.valueOf(EventType.TCP_EXCEPTION.getValue()))) {
            return false;
        }

        List<EventExtension> extensions = eventModel.getExtension();
        if (extensions == null || extensions.isEmpty() || extensions.get(0) == null) {
            // A missing first extension is the only case in which filter returns true; every other
            // path returns false.
            return true;
        }
        EventExtension statistic = extensions.get(0);

        // 只处理网络状态为连接上的事件
        boolean connect = statistic.getNetConnect() != null && statistic.getNetConnect();
        if (!Boolean.TRUE.equals(connect)) {
            return false;
        }

        LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is"), AppUtils.stripNoiseChars("com$es %an &AND'ROI(D t)cp *exc+ept,ion- ev.ent"));

        // Counting runs before the cooldown check, so events during a cooldown still fill and
        // reset the window.
        if (!checkCountLimit()) {
            return false;
        }

        if (checkCooldown()) {
            return false;
        }

        // 触发 UDP Ping 探测
        String taskId = triggerUdpProbe();
        if (!TextUtils.isEmpty(taskId)) {
            statistic.setDetectTaskId(taskId);
        }
        return false;
    }

    @Override
    public boolean filterFromMap(Map<String, Object> eventAsMap) {
        try {
            if (!enabled) {
                return false;
            }

            if (!Objects.equals(eventAsMap.get(AppUtils.stripNoiseChars("act$ion")), String.valueOf(EventType.TCP_EXCEPTION.getValue()))) {
                return false;
            }

            Object ext = eventAsMap.get(AppUtils.stripNoiseChars("ext$ens%ion"));
            if (!(ext instanceof JSONArray)) {
                // A missing or non-array extension value, or no object at index 0, returns true,
                // the same as the empty case in filter.
                return true;
            }
            JSONObject extension = JsonUtil.getJSONObject((JSONArray) ext, 0);
            if (extension == null) {
                return true;
            }

            // 只处理网络状态为连接上的事件
            if (!Boolean.TRUE.equals(extension.opt(AppUtils.stripNoiseChars("net$_co%nne&ct")))) {
                // opt returns the raw value, so only a stored Boolean true gets past the check
                // above.
                return false;
            }

            LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is"), AppUtils.stripNoiseChars("com$es %an &HAV' tc(p e)xce*pti+on ,eve-nt"));

            // 检测是否达到触发条件
            if (!checkCountLimit()) {
                return false;
            }

            if (checkCooldown()) {
                return false;
            }

            // 触发 UDP Ping 探测
            String taskId = triggerUdpProbe();
            if (!TextUtils.isEmpty(taskId)) {
                // Writes into the JSONObject held in the map's array, so the caller's map carries
                // the task id.
                extension.put(AppUtils.stripNoiseChars("det$ect%_ta&sk_'id"), taskId);
            }
        } catch (Throwable e) {
            // Exceptions are logged and the method returns false.
            LogProxy.logFatal(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is"), AppUtils.stripNoiseChars("fil$ter%Fro&mMa'p e(rro)r: ") + e.getMessage(), e);
        }
        return false;
    }

    /**
     * 加载配置
     */
    private void loadConfig() {
        // Reads the TCP trigger scheme; when it is null, enabled stays false and nothing else is
        // loaded.
        String scheme = AbTestManager.getInstance().getTcpTriggerScheme();
        if (scheme != null) {
            enabled = AbTestManager.getInstance().isOpenFlag(AppUtils.stripNoiseChars("udp$_pi%ng_&det'ect(_an)dro*id"), scheme, AppUtils.stripNoiseChars("ope$n"));
            timeThresholdSeconds = AbTestManager.getInstance().getIntValue(AppUtils.stripNoiseChars("udp$_pi%ng_&det'ect(_an)dro*id"), scheme, AppUtils.stripNoiseChars("tim$e_t%hre&sho'ld"));
            countThreshold = AbTestManager.getInstance().getIntValue(AppUtils.stripNoiseChars("udp$_pi%ng_&det'ect(_an)dro*id"), scheme, AppUtils.stripNoiseChars("cou$nt_%thr&esh'old"));
            intervalSeconds = AbTestManager.getInstance().getIntValue(AppUtils.stripNoiseChars("udp$_pi%ng_&det'ect(_an)dro*id"), scheme, AppUtils.stripNoiseChars("int$erv%el"));
            defaultHost = AbTestManager.getInstance().getStringValue(AppUtils.stripNoiseChars("udp$_pi%ng_&det'ect(_an)dro*id"), scheme, AppUtils.stripNoiseChars("hos$t"));
            defaultPort = AbTestManager.getInstance().getStringValue(AppUtils.stripNoiseChars("udp$_pi%ng_&det'ect(_an)dro*id"), scheme, AppUtils.stripNoiseChars("por$t"));
            // Invalid values reset only the three numbers, to 60, 100 and 60; the host and port
            // are kept. Example: an interval of 5 with enabled true resets all three.
            if (enabled && (timeThresholdSeconds < 30 || countThreshold < 1 || intervalSeconds < 10)) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is"), AppUtils.stripNoiseChars("art$emi%s o&pen', b(ut )con*fig+ is, in-val.id,/ us0e d1efa2ult3 co4nfi5g"));
                timeThresholdSeconds = 60;
                countThreshold = 100;
                intervalSeconds = 60;
            }
        }

        // Logs the final configuration as one line.
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Tcp*Tri+gge,rAr-tem.is,/ se0tRu1leC2onf3ig 4ope5n: "));
        BooleanAppender.append(builder, enabled, ", t$ime%Thr&esh'old(: ");
        IntAppender.append(builder, timeThresholdSeconds, ", c$oun%tTh&res'hol(d: ");
        IntAppender.append(builder, countThreshold, ", i$nte%rva&l: ");
        IntAppender.append(builder, intervalSeconds, ", h$ost%: ");
        StringAppender.append(builder, defaultHost, ", p$ort%: ");
        Logger.log(builder.append(defaultPort).toString());
    }

}
