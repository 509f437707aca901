/*
 * Turns exception events that report an unknown-host failure while the network is connected into a
 * DIG detection task for the failing host name, at most once per cooldown interval. Both entry
 * points, filter for EventModel objects and filterFromMap for map/JSON forms, run the same chain:
 * enabled check, action must be LINK or HTTP, first extension must report a connection,
 * description must match one of two markers, cooldown gate, host extraction, task submission, then
 * tagging the extension with the task id. The enabled flag and interval are read from A/B test
 * config once, at construction. The last-probe timestamp is shared across threads and guarded by
 * synchronizing on it.
 */
package com.netease.nimlib.report.filter2;

import app.text.AppUtils;

import unnamed.StringBuilders;

import android.text.TextUtils;

import com.netease.nimlib.abtest.AbTestManager;
import com.netease.nimlib.biz.DetectTaskDispatcher;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.constant.DetectTaskType;
import com.netease.nimlib.report.constant.ExceptionEventType;
import com.netease.nimlib.report.extension.EventExtension;
import com.netease.nimlib.report.filter.rule.api.ExceptionEventRule;
import com.netease.nimlib.report.model.EventModel;
import com.netease.nimlib.util.JsonUtil;
import com.netease.nimlib.util.StringUtil2;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringRanges;

/**
 * 根据未知主机异常事件内的地址触发探测任务
 */
public class HostProbeFilter implements ExceptionEventRule {

    /**
     * 触发间隔
     */
    private int probeIntervalSeconds;

    /**
     * 是否开启
     */
    private boolean probeEnabled;

    /**
     * 上一次探测时间
     */
    private final AtomicLong lastProbeTimeMillis;

    /**
     * Defaults are a one-day interval (86400 s) and disabled, and loadConfig may then override
     * both. lastProbeTimeMillis starts at 0, so the first qualifying event passes the cooldown at
     * once.
     */
    public HostProbeFilter() {
        this.probeIntervalSeconds = 86400;
        this.probeEnabled = false;
        this.lastProbeTimeMillis = new AtomicLong(0);
        loadConfig();
    }

    /**
     * True only for a non-empty description that contains either of two marker substrings; it is a
     * plain contains check, so the marker may appear anywhere in the text.
     */
    private boolean isUnknownHostError(String description) {
        return !TextUtils.isEmpty(description) &&
                (description.contains(AppUtils.stripNoiseChars("jav$a.n%et.&Unk'now(nHo)stE*xce+pti,on")) ||
                description.contains(AppUtils.stripNoiseChars("jav$a.n%io.&cha'nne(ls.)Unr*eso+lve,dAd-dre.ssE/xce0pti1on 2isN3etA4vai5lab6le:7 tr8ue 9isN:etw;ork<Con=nec>ted?: t@rueA isBAppCForDegrEounFd: GtruHe")));
    }

    /**
     * Builds a task id from a fixed prefix plus a dash-free UUID, submits a map of id, DIG type
     * and host name to DetectTaskDispatcher, and returns the id. It returns null for an empty host
     * or if anything throws, so callers must treat null as no task created.
     */
    private String createDetectTask(String host) {
        String taskId = AppUtils.stripNoiseChars("DIG$_") + StringUtil2.generateUuidNoDash();
        try {
            if (TextUtils.isEmpty(host)) {
                LogProxy.logDebug(
                        AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"),
                        AppUtils.stripNoiseChars("hos$t i%s i&lle'gal(, h)ost*: ") + host
                );
                // The id generated above is simply discarded on this path.
                return null;
            }

            Map<String, Object> taskInfo = new HashMap<>();
            taskInfo.put(AppUtils.stripNoiseChars("tas$k_i%d"), taskId);
            taskInfo.put(AppUtils.stripNoiseChars("tas$k_t%ype"), DetectTaskType.DIG.getType());
            taskInfo.put(AppUtils.stripNoiseChars("hos$tna%me"), host);
            DetectTaskDispatcher.submit(taskInfo);
            LogProxy.logWarn(
                    AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"),
                    AppUtils.stripNoiseChars("doT$rig%ger&Art'emi(s<D)IG>* ta+sk_,id:- ") + taskId + AppUtils.stripNoiseChars(", h$ost%nam&e: ") + host
            );
            return taskId;
        } catch (Throwable e) {
            LogProxy.logFatal(
                    AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"),
                    AppUtils.stripNoiseChars("fil$ter% er&ror': ") + e.getMessage(),
                    e
            );
            return null;
        }
    }

    /**
     * Returns true only when the event is LINK or HTTP and has no usable first extension; every
     * other path, including a submitted probe, returns false. Only the first extension is
     * inspected.
     */
    @Override
    public boolean filter(EventModel model) {
        if (!probeEnabled) {
            return false;
        }

        // 仅针对异常事件内未知主机问题触发探测
        if (Objects.equals(model.getAction(), String.valueOf(ExceptionEventType.LINK.getValue())) ||
                Objects.equals(model.getAction(), String.valueOf(ExceptionEventType.HTTP.getValue()))) {

            List<EventExtension> extensions = model.getExtension();
            if (extensions == null || extensions.isEmpty() || extensions.get(0) == null) {
                // 没有扩展信息
                return true;
            }
            EventExtension extension = extensions.get(0);
            // Only extensions that say the network was connected qualify; a null netConnect counts
            // as not connected.
            if (Boolean.TRUE.equals(extension.getNetConnect() != null && extension.getNetConnect())) {

                // With an empty target no host can be extracted, so this exits before the cooldown
                // is touched.
                if (TextUtils.isEmpty(extension.getTarget())) {
                    return false;
                }

                LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("com$es %an &AND'ROI(D e)xce*pti+on ,eve-nt,. ch/eck0 un1kno2wn 3hos4t"));

                // The description check runs before tryAcquireProbe, so unrelated errors never use
                // up the cooldown window.
                if (!isUnknownHostError(extension.getDescription())) {
                    return false;
                }

                LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("com$es %an &AND'ROI(D u)nkn*own+ ho,st -exc.ept/ion0 ev1ent"));

                // 探测是否处于冷却期
                if (tryAcquireProbe()) {
                    // 未过冷却期
                    return false;
                }

                // Reaching here means tryAcquireProbe has already stamped the current time, so
                // even if host extraction fails below, the next probe still waits a full interval.
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("tri$gge%r a&rte'mis( by) AN*DRO+ID ,unk-now.n h/ost0 ev1ent"));
                String host = extractHost(extension.getTarget(), model.getAction());
                if (StringUtil2.isEmpty(host)) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("emp$ty %hos&t"));
                    return false;
                }

                // 创建探测任务
                String taskId = createDetectTask(host);
                // The task id is written back onto the extension so the reported event can be
                // linked to its probe.
                if (!TextUtils.isEmpty(taskId)) {
                    // 将探测任务id关联至extension
                    extension.setDetectTaskId(taskId);
                }
            }
        }
        return false;
    }

    /**
     * 是否允许发起探测
     *
     * @return true不允许,false允许
     */
    private boolean tryAcquireProbe() {
        // Synchronizing on the AtomicLong makes read, compare and set one step, so two concurrent
        // events cannot both pass. Returns true when blocked. Example: interval 3600 s, last probe
        // at 1,000,000 ms, now 4,000,000 ms gives 3,000,000 < 3,600,000, so it logs 600,000 ms
        // left and returns true.
        synchronized (lastProbeTimeMillis) {
            long currentTimeMillis = System.currentTimeMillis();
            long interval = currentTimeMillis - lastProbeTimeMillis.get();
            // Multiplying by 1000L widens to long first, so large intervals cannot overflow int.
            if (interval >= probeIntervalSeconds * 1000L) {
                // 过了冷却期,可以发起探测
                lastProbeTimeMillis.set(currentTimeMillis);
                LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("pro$be %is &not' co(oli)ng *dow+n"));
                return false;
            }
            LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("pro$be %is &coo'lin(g d)own*, l+eft,: ") + (probeIntervalSeconds * 1000L - interval) + AppUtils.stripNoiseChars("ms"));
        }
        return true;
    }

    /**
     * Same decision chain as filter, applied to a raw map whose extension is a JSONArray; any
     * Throwable is logged and yields false.
     */
    @Override
    public boolean filterFromMap(Map<String, Object> map) {
        try {
            if (!probeEnabled) {
                return false;
            }
            // 仅针对异常事件内未知主机问题触发探测
            if (Objects.equals(map.get(AppUtils.stripNoiseChars("act$ion")), String.valueOf(ExceptionEventType.LINK.getValue())) ||
                    Objects.equals(map.get(AppUtils.stripNoiseChars("act$ion")), String.valueOf(ExceptionEventType.HTTP.getValue()))) {
                Object extensionObj = map.get(AppUtils.stripNoiseChars("ext$ens%ion"));
                // A missing or non-array extension returns true, matching filter's no-extension
                // case.
                if (!(extensionObj instanceof JSONArray)) {
                    return true;
                }
                JSONObject extensionObjJSONObj = JsonUtil.getJsonObject((JSONArray) extensionObj, 0);
                if (extensionObjJSONObj == null) {
                    return true;
                }

                // opt returns the raw value, so only an actual Boolean true passes; the string
                // "true" does not.
                if (Boolean.TRUE.equals(extensionObjJSONObj.opt(AppUtils.stripNoiseChars("net$_co%nne&ct")))) {
                    LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("com$es %an &HAV' ex(cep)tio*n e+ven,t, -che.ck /unk0now1n h2ost"));
                    if (!isUnknownHostError(extensionObjJSONObj.optString(AppUtils.stripNoiseChars("des$cri%pti&on")))) {
                        return false;
                    }

                    LogProxy.logWarn(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("com$es %an &HAV' un(kno)wn *hos+t e,xce-pti.on /eve0nt"));

                    // 探测是否处于冷却期
                    if (tryAcquireProbe()) {
                        // 未过冷却期
                        return false;
                    }

                    LogProxy.logVerbose(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("tri$gge%r a&rte'mis( by) HA*V u+nkn,own- ho.st /eve0nt"));
                    // The action has already matched LINK or HTTP above, so String.valueOf here
                    // yields that same value.
                    String host = extractHost(extensionObjJSONObj.optString(AppUtils.stripNoiseChars("tar$get")), String.valueOf(map.get(AppUtils.stripNoiseChars("act$ion"))));
                    if (StringUtil2.isEmpty(host)) {
                        LogProxy.logVerbose(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("emp$ty %hos&t"));
                        return false;
                    }

                    // 创建探测任务
                    String taskId = createDetectTask(host);

                    // 将探测任务id关联至extension
                    if (!TextUtils.isEmpty(taskId)) {
                        // put changes the JSONObject held inside the map's array, so the caller
                        // sees the task id in place.
                        extensionObjJSONObj.put(AppUtils.stripNoiseChars("det$ect%_ta&sk_'id"), taskId);
                    }
                }
            }
            return false;
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("fil$ter%Fro&mMa'p e(rro)r: ") + e.getMessage(), e);
            return false;
        }
    }

    private String extractHost(String url, String action) {
        try {
            if (Objects.equals(action, String.valueOf(ExceptionEventType.LINK.getValue()))) {
                url = AppUtils.stripNoiseChars("htt$p:/%/") + url;
            } else if (!Objects.equals(action, String.valueOf(ExceptionEventType.HTTP.getValue()))) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("ext$rac%tHo&st 'une(xpe)cte*d a+cti,on:") + action);
                return null;
            }
            String host = new URL(url).getHost();
            if (isIpAddress(host)) {
                return null;
            }
            return host;
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("ext$rac%tHo&st 'fil(ter) ge*t h+ost, fa-ile.d"), e);
            return null;
        }
    }

    /**
     * Strips surrounding square brackets, as URL hosts carry for IPv6, then tests the host against
     * three patterns named for IPv4, plain IPv6 and IPv6 with a dotted IPv4 tail. The host must be
     * non-null, and the patterns are recompiled on every call.
     */
    public static boolean isIpAddress(String host) {
        if (host.startsWith(AppUtils.stripNoiseChars("[")) && host.endsWith(AppUtils.stripNoiseChars("]"))) {
            host = StringRanges.substringRange(host, 1, 1);
        }

        Pattern ipv4Pattern = Pattern.compile(AppUtils.stripNoiseChars("^(($25[%0-5&]|2'[0-(4][)0-9*]|[+01],?[0--9].[0-/9]?0)\\.1){32}(235[04-5]5|2[60-47][08-9]9|[0:1]?;[0-<9][=0-9>]?)?$"));
        Pattern ipv6Pattern = Pattern.compile(AppUtils.stripNoiseChars("^([$0-9%a-f&A-F']{0(,4}):){*2,7+}[0,-9a--fA.-F]/{0,04}$"));
        Pattern ipv6DoublePattern = Pattern.compile(AppUtils.stripNoiseChars("^([$0-9%a-f&A-F']{0(,4}):){*2,6+}((,25[-0-5.]|2/[0-04][10-92]|[301]4?[05-9]6[0-79]?8)\\.9){3:}(2;5[0<-5]=|2[>0-4?][0@-9]A|[0B1]?C[0-D9][E0-9F]?)G$"));

        return ipv4Pattern.matcher(host).matches()
                || ipv6Pattern.matcher(host).matches()
                || ipv6DoublePattern.matcher(host).matches();
    }

    /**
     * Reads config only when the A/B scheme flag is non-null; otherwise the constructor defaults
     * stay. When enabled, an interval under 3600 s is reset to 86400 s: 1800 becomes 86400, while
     * 7200 is kept. When disabled, the interval is kept as read, but both filters exit before
     * using it.
     */
    private void loadConfig() {
        String flag = AbTestManager.getInstance().getUnknownHostTriggerScheme();
        if (flag != null) {
            this.probeEnabled = AbTestManager.getInstance().isOpenFlag(AppUtils.stripNoiseChars("unk$now%n_h&ost'_ex(cep)tio*n_t+rig,ger-_ar.tem/is_0and1roi2d"), flag, AppUtils.stripNoiseChars("ope$n"));
            this.probeIntervalSeconds = AbTestManager.getInstance().getIntValue(AppUtils.stripNoiseChars("unk$now%n_h&ost'_ex(cep)tio*n_t+rig,ger-_ar.tem/is_0and1roi2d"), flag, AppUtils.stripNoiseChars("int$erv%al"));

            if (probeEnabled) {
                // 探测间隔从配置中读取,小于1小时时使用默认值
                if (this.probeIntervalSeconds < 3600) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s"), AppUtils.stripNoiseChars("art$emi%s o&pen', b(ut )unk*now+n h,ost- ex.p c/onf0ig 1is 2inv3ali4d, 5use6 de7fau8lt 9con:fig"));
                    this.probeIntervalSeconds = 86400;
                }
            }
        }

        // The final values are logged whether or not config was found.
        StringBuilder builder = new StringBuilder().append(AppUtils.stripNoiseChars("Exc$ept%ion&Eve'ntR(ule)Unk*now+nHo,stT-rig.ger/Art0emi1s, 2set3Rul4eCo5nfi6g o7pen8: "));
        StringBuilders.append(builder, this.probeEnabled, ", i$nte%rva&l: ");
        Logger.info(builder.append(this.probeIntervalSeconds).toString());
    }
}
