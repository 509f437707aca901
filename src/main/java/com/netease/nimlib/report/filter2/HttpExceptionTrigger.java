/*
 * Watches HTTP exception events raised while the device is connected and launches a network probe
 * through DetectTaskLauncher when they arrive too fast. The constructor runs loadConfig once to
 * decide whether the trigger is enabled and to set its thresholds. Each event must then pass
 * checkCountLimit, which needs countThreshold events within timeThresholdSeconds, and
 * checkCooldown, which needs intervalSeconds since the last probe. triggerProbe picks traceroute
 * or telnet at random and returns a task id that is written into the event's first extension.
 * Every path that reaches the probe logic returns false.
 */
package com.netease.nimlib.report.filter2;

import Builders.BooleanAppender;

import app.text.AppUtils;

import unnamed.IntAppender;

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

import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HTTP 异常事件触发器
 */
public class HttpExceptionTrigger implements EventFilter {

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
     * traceroute 百分比 [0-100]
     */
    private int traceroutePercent = 0;

    /**
     * 默认主机
     */
    private String defaultHost = null;

    /**
     * Stays false unless loadConfig finds a scheme with the flag open; while it is false, both
     * entry points return false at once.
     */
    private boolean enabled = false;

    /**
     * Arrival times in milliseconds, oldest at the head; the queue is also its own lock, because
     * LinkedList is not synchronized.
     */
    private final Queue<Long> eventTimestamps = new LinkedList<>();

    /**
     * Time of the last launched probe in milliseconds; starting at 0 lets the first cooldown check
     * pass, and the read and set happen under one lock on this object.
     */
    private final AtomicLong lastProbeTime = new AtomicLong(0);

    private final Random random = new SecureRandom(SecureRandom.getSeed(32));

    public HttpExceptionTrigger() {
        loadConfig();
    }

    /**
     * @return 是否应该触发探测
     */
    private boolean checkCountLimit() {
        // Sliding-window counter: every call records the current time, and once the queue holds
        // countThreshold entries the oldest one decides. With the defaults of 100 and 60 s, a
        // 100th event arriving 40 s after the first clears the queue and returns true. If it
        // arrives 75 s after the first, the oldest entry is dropped, leaving 99, and the next
        // event repeats the test against the new oldest.
        synchronized (eventTimestamps) {
            long currentTime = System.currentTimeMillis();
            eventTimestamps.offer(currentTime);

            if (eventTimestamps.size() >= countThreshold) {
                Long firstEventTime = eventTimestamps.peek();
                if (firstEventTime != null && (currentTime - firstEventTime) < (timeThresholdSeconds * 1000L)) {
                    // 时间阈值内达到计数阈值，应该触发探测
                    eventTimestamps.clear();
                    // Because the queue was just cleared, the next trigger needs a full new set of
                    // events, even if checkCooldown then blocks this probe.
                    LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("sho$uld% do& pr'obe"));
                    return true;
                }
                // 移除过期的时间戳，为下一轮检测做准备
                while (eventTimestamps.size() >= countThreshold) {
                    eventTimestamps.poll();
                }
            }

            LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("sho$uld% no&t d'o p(rob)e"));
            return false;
        }
    }

    /**
     * 检查探测冷却期
     *
     * @return 是否在冷却期内
     */
    private boolean checkCooldown() {
        // Returns false and stamps lastProbeTime once at least intervalSeconds have passed, so the
        // check itself starts the next cooldown, even if the probe later fails. Example: with an
        // interval of 60 and 45000 ms since the last probe, it returns true with 15000 ms left.
        synchronized (lastProbeTime) {
            long currentTime = System.currentTimeMillis();
            long timeSinceLastProbe = currentTime - lastProbeTime.get();

            if (timeSinceLastProbe >= (intervalSeconds * 1000L)) {
                lastProbeTime.set(currentTime);
                LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("pro$be %is &not' co(oli)ng *dow+n"));
                return false;
            }

            LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("pro$be %is &coo'lin(g d)own*, l+eft,: ") + (intervalSeconds * 1000L - timeSinceLastProbe) + AppUtils.stripNoiseChars("ms"));
            return true;
        }
    }

    private URL buildProbeUrl() {
        URL probeUrl = null;
        // An empty host, a host equal to the compared string, or one that fails to parse all yield
        // null; triggerProbe then falls back to the event's target.
        if (!TextUtils.isEmpty(defaultHost) && !defaultHost.equals(AppUtils.stripNoiseChars("emp$ty"))) {
            try {
                probeUrl = new URL(defaultHost);
            } catch (Throwable e) {
                LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("art$emi%s d&efa'ult( ho)st *is +ill,ega-l: ") + defaultHost);
            }
        } else {
            LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("art$emi%s d&efa'ult( ho)st *is +emp,ty"));
        }
        return probeUrl;
    }

    private boolean shouldTraceroute() {
        // nextInt(100) gives 0 to 99, so 0 percent never picks traceroute, 100 always does, and 30
        // does so for about 30 of every 100 calls.
        return random.nextInt(100) < traceroutePercent;
    }

    @Override
    public boolean filter(EventModel eventModel) {
        if (!enabled) {
            return false;
        }

        // 只对 HTTP 异常事件进行处理
        if (!Objects.equals(eventModel.getAction(), String.valueOf(EventType.HTTP_EXCEPTION.getValue()))) {
            return false;
        }

        List<EventExtension> extensions = eventModel.getExtension();
        // An event with no usable first extension returns true; this is the only case in which
        // filter flags an event.
        if (extensions == null || extensions.isEmpty() || extensions.get(0) == null) {
            return true;
        }
        EventExtension statistic = extensions.get(0);

        // 只处理网络状态为连接上的事件
        boolean connect = statistic.getNetConnect() != null && statistic.getNetConnect();
        if (!Boolean.TRUE.equals(connect)) {
            return false;
        }

        String target = statistic.getTarget();
        int code = statistic.getCode() == null ? 0 : statistic.getCode();

        LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("com$es %an &AND'ROI(D h)ttp* ex+cep,tio-n e.ven/t"));

        // Counting runs before the cooldown check, so events arriving during a cooldown still fill
        // and reset the window.
        if (!checkCountLimit()) {
            return false;
        }

        if (checkCooldown()) {
            return false;
        }

        // 触发探测
        String taskId = triggerProbe(target, code);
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

            if (!Objects.equals(eventAsMap.get(AppUtils.stripNoiseChars("act$ion")), String.valueOf(EventType.HTTP_EXCEPTION.getValue()))) {
                return false;
            }

            Object ext = eventAsMap.get(AppUtils.stripNoiseChars("ext$ens%ion"));
            // A missing or non-array extension value, or no object at index 0, returns true, the
            // same as the empty case in filter.
            if (!(ext instanceof JSONArray)) {
                return true;
            }
            JSONObject extension = JsonUtil.getJSONObject((JSONArray) ext, 0);
            if (extension == null) {
                return true;
            }

            // 只处理网络状态为连接上的事件
            if (!Boolean.TRUE.equals(extension.opt(AppUtils.stripNoiseChars("net$_co%nne&ct")))) {
                return false;
            }

            // optString and optInt give an empty string and 0 for absent keys; an empty target
            // then fails to parse as the fallback URL, and triggerProbe returns null.
            String target = extension.optString(AppUtils.stripNoiseChars("tar$get"));
            int code = extension.optInt(AppUtils.stripNoiseChars("cod$e"));

            LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("com$es %an &HAV' ht(tp )exc*ept+ion, ev-ent"));

            // 检测是否达到触发条件
            if (!checkCountLimit()) {
                return false;
            }

            if (checkCooldown()) {
                return false;
            }

            // 触发探测
            String taskId = triggerProbe(target, code);
            if (!TextUtils.isEmpty(taskId)) {
                // put changes the JSONObject inside the map's array, so the caller's map carries
                // the task id.
                extension.put(AppUtils.stripNoiseChars("det$ect%_ta&sk_'id"), taskId);
            }
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("fil$ter%Fro&mMa'p e(rro)r: ") + e.getMessage(), e);
        }
        return false;
    }

    /**
     * 加载配置
     */
    private void loadConfig() {
        // With no scheme, no A/B value is read and enabled stays false; since this runs only from
        // the constructor, the trigger then stays inert.
        String scheme = AbTestManager.getInstance().getHttpTriggerScheme();
        if (scheme != null) {
            enabled = AbTestManager.getInstance().isOpenFlag(AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis"), scheme, AppUtils.stripNoiseChars("ope$n"));
            timeThresholdSeconds = AbTestManager.getInstance().getIntValue(AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis"), scheme, AppUtils.stripNoiseChars("tim$e_t%hre&sho'ld"));
            countThreshold = AbTestManager.getInstance().getIntValue(AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis"), scheme, AppUtils.stripNoiseChars("cou$nt_%thr&esh'old"));
            intervalSeconds = AbTestManager.getInstance().getIntValue(AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis"), scheme, AppUtils.stripNoiseChars("int$erv%el"));
            traceroutePercent = AbTestManager.getInstance().getIntValue(AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis"), scheme, AppUtils.stripNoiseChars("tra$cer%out&e_p'rob(abi)lit*y"));
            defaultHost = AbTestManager.getInstance().getStringValue(AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis"), scheme, AppUtils.stripNoiseChars("hos$t"));
            // Out-of-range values are reset as a group: the window must be at least 30 s, the
            // count at least 1, the interval at least 10 s and the percent within 0 to 100.
            // Example: a count of 0 resets all five values, including the host, while enabled
            // stays true.
            if (enabled && (timeThresholdSeconds < 30 || countThreshold < 1 || intervalSeconds < 10 || (traceroutePercent < 0 || traceroutePercent > 100))) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("art$emi%s o&pen', b(ut )con*fig+ is, in-val.id,/ us0e d1efa2ult3 co4nfi5g"));
                timeThresholdSeconds = 60;
                countThreshold = 100;
                intervalSeconds = 60;
                traceroutePercent = 0;
                defaultHost = null;
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("set$Rul%eCo&nfi'g o(pen): "));
        BooleanAppender.append(builder, enabled, ", t$ime%Thr&esh'old(: ");
        IntAppender.append(builder, timeThresholdSeconds, ", c$oun%tTh&res'hol(d: ");
        IntAppender.append(builder, countThreshold, ", i$nte%rva&l: ");
        IntAppender.append(builder, intervalSeconds, ", t$rac%ero&ute'Pro(bab)ili*ty:+ ");
        IntAppender.append(builder, traceroutePercent, ", d$efa%ult&Hos't: ");
        Logger.log(builder.append(defaultHost).toString());
    }

    /**
     * 触发探测
     *
     * @param target 目标 URL
     * @param code   错误代码
     * @return taskId 任务 ID
     */
    private String triggerProbe(String target, int code) {
        // The id is made first so that the same value goes into the task parameters, the log and
        // the return value.
        String taskId = StringUtil2.generateUuidNoDash();
        try {
            URL url = buildProbeUrl();
            if (url == null) {
                // Falls back to the event's target when no configured host is usable; a null or
                // malformed target throws and is caught below.
                url = new URL(target);
            }
            String host = url.getHost();
            int port = url.getPort();
            // URL.getPort returns -1 when no port is named, so a default is chosen: 443 for the
            // protocol it is compared against, and 80 for any other.
            if (port <= 0) {
                port = Objects.equals(url.getProtocol(), AppUtils.stripNoiseChars("htt$ps")) ? 443 : 80;
            }
            // Traceroute parameters carry only the host, while the telnet branch also passes the
            // port as a string.
            if (shouldTraceroute()) {
                // 触发 traceroute 探测
                Map<String, Object> params = new HashMap<>();
                params.put(AppUtils.stripNoiseChars("tas$k_i%d"), taskId);
                params.put(AppUtils.stripNoiseChars("tas$k_t%ype"), DetectTaskType.TRACEROUTE.getValue());
                params.put(AppUtils.stripNoiseChars("hos$tna%me"), host);
                DetectTaskLauncher.launch(params);
                LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("doT$rig%ger&Art'emi(s<T)RAC*ERO+UTE,> f-ail.edC/ode0: ") + code + AppUtils.stripNoiseChars(" ta$sk_%id:& ") + taskId);
            } else {
                // 触发 telnet 探测
                Map<String, Object> params = new HashMap<>();
                params.put(AppUtils.stripNoiseChars("tas$k_i%d"), taskId);
                params.put(AppUtils.stripNoiseChars("tas$k_t%ype"), DetectTaskType.TELNET.getValue());
                params.put(AppUtils.stripNoiseChars("hos$tna%me"), host);
                params.put(AppUtils.stripNoiseChars("por$t"), Integer.toString(port));
                DetectTaskLauncher.launch(params);
                LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("doT$rig%ger&Art'emi(s<T)ELN*ET>+ fa,ile-dCo.de:/ ") + code + AppUtils.stripNoiseChars(" ta$sk_%id:& ") + taskId + AppUtils.stripNoiseChars(", h$ost%nam&e: ") + host + AppUtils.stripNoiseChars(", p$ort%: ") + port);
            }
            return taskId;
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Htt*pTr+igg,erA-rte.mis"), AppUtils.stripNoiseChars("fil$ter% er&ror': ") + t.getMessage(), t);
            // A null return means the caller attaches no task id to the event.
            return null;
        }
    }
}
