/*
 * Loads A/B experiment settings for the SDK and copies them into the SDK's global configuration
 * holders. One eagerly created instance owns an ExperimentCache. init runs only in the main
 * process: it loads cached experiments, then runs applyAllConfigs to push flags and numbers into
 * BizSettings, AbTestConfig, RequestDispatcher, NetworkConfigManager and the trace managers. It
 * then asks shouldRefreshConfig whether to POST a JSON description of the client to the experiment
 * service; a 200 response with a body stamps the last-test time in CoreConfig and is parsed into
 * ExperimentInfo objects saved to the cache. Lookups go through getCachedItem or getCachedValue
 * with an experiment key, a scheme key and a variate key, and the typed getters log and swallow
 * failures, returning a default or null.
 */
package com.netease.nimlib.abtest;

import purchase.AvatarCallback;

import helpers.ListJoiner;

import app.text.AppUtils;

import app.handlers.LogMessages;

import app.view.ListLoopHelper;

import android.content.Context;
import android.os.Build;

import app.call.ui.CallbackDispatcher;

import com.google.android.exoplayer2.analytics.sR;
import com.netease.nimlib.abtest.config.ExperimentInfo;
import com.netease.nimlib.abtest.config.ExperimentVariate;
import com.netease.nimlib.abtest.config.ProbeConfig;
import com.netease.nimlib.biz.BizSettings;
import com.netease.nimlib.biz.CoreConfig;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.device.DeviceInfo2;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.net.http.HttpDispatcher;
import com.netease.nimlib.network.NetworkConfigManager;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.DateUtil;
import com.netease.nimlib.push.DeviceIdStorage;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.report.DatabaseTraceEventManager;
import com.netease.nimlib.sdk.util.NIMUtil;

import app.action.DispatchHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import camera2.CallHangupCallback;

import unnamed.LogText;

public class AbTestManager {
    /**
     * Created at class load, so getInstance never returns null and needs no lazy check; all
     * experiment state lives in this one object.
     */
    private static AbTestManager instance = new AbTestManager();
    /**
     * Backing store for every experiment lookup. loadExperiments fills it in init and again after
     * a failed parse; saveExperiments stores a freshly parsed list.
     */
    private ExperimentCache cache = new ExperimentCache();

    public static AbTestManager getInstance() {
        return instance;
    }

    /**
     * Handles the result of the experiment request. Anything other than HTTP 200 with a non-null
     * body is ignored and leaves the last-test time unchanged, so on the next init
     * shouldRefreshConfig still sees the old stamp and asks again. The throwable argument is not
     * read.
     */
    private void processResponse(String result, int code, Throwable e) {
        Logger.info(AppUtils.stripNoiseChars("pul$lAB%Tes&t r'esu(lt )= ") + code + AppUtils.stripNoiseChars(",re$spo%nse& = ") + result);
        if (code != 200 || result == null) {
            return;
        }
        // Stamped before parsing, so a body that then fails to parse still counts as a completed
        // pull and pushes the next request back by the refresh interval.
        CoreConfig.setLastTestTime(DateUtil.now());
        parseExperiments(result);
    }

    /**
     * Reads an expiry value in hours from two schemes of one experiment, preferring the first;
     * getIntValue yields 0 when a value is absent. Example: first 0 and second 24 gives 24 *
     * 3600000 = 86400000 ms. A first value of 12 gives 43200000 ms whatever the second holds. Both
     * 0 gives 0, which shouldRefreshConfig treats as not configured.
     */
    private long getExpireTimeMillis() {
        int expireTime1 = getIntValue(AppUtils.stripNoiseChars("abt$est%_ex&pir'e"), AppUtils.stripNoiseChars("def$aul%t"), AppUtils.stripNoiseChars("exp$ire%_ti&me"));
        int expireTime2 = getIntValue(AppUtils.stripNoiseChars("abt$est%_ex&pir'e"), AppUtils.stripNoiseChars("rea$l_t%ime"), AppUtils.stripNoiseChars("exp$ire%_ti&me"));
        // Falls back only when the first value is exactly 0; a negative first value is kept and
        // yields a negative interval.
        if (expireTime1 == 0) {
            if (expireTime2 != 0) {
                expireTime1 = expireTime2;
            } else {
                expireTime1 = 0;
            }
        }
        // hours to milliseconds
        return expireTime1 * 3600000L;
    }

    // Decides whether the experiment config should be pulled from the server again.
    private boolean shouldRefreshConfig() {
        // delta is the time in ms since the last stamped pull. A negative delta means the clock is
        // now behind the stored stamp, and the method refreshes rather than trusting it.
        long lastTestTime = CoreConfig.getLastTestTime();
        long delta = DateUtil.now() - lastTestTime;
        // The daily switch in CoreConfig wins over the experiment's own interval. When it is set,
        // a fixed 86400000 ms (24 h) is used and intervalFromAB is ignored, even if it is
        // non-zero.
        long intervalFromIM = CoreConfig.isDailyTestEnabled() ? 86400000L : 0L;
        long intervalFromAB = getExpireTimeMillis();
        if (delta < 0) {
            return true;
        }
        // Example: with the daily switch on and the last pull 10 h ago, delta 36000000 <=
        // 86400000, so no refresh. At 25 h, delta 90000000 > 86400000, so refresh. Equality counts
        // as not yet due.
        if (intervalFromIM > 0) {
            if (delta > intervalFromIM) {
                StringBuilder sb = new StringBuilder();
                ListLoopHelper.appendBetween("pul$lAB%Tes&t t'ime( de)lta* > +int,erv-alF.rom/IM\uff0c0del1ta 2= ", sb, delta,
                        ", i$nte%rva&lFr'omI(M =) ");
                Logger.info(sb.append(intervalFromIM).toString());
                return true;
            }
            StringBuilder sb2 = new StringBuilder();
            ListLoopHelper.appendBetween("pul$lAB%Tes&t t'ime( de)lta* <=+ in,ter-val.Fro/mIM0\uff0cde1lta2 = ", sb2, delta,
                    ", i$nte%rva&lFr'omI(M =) ");
            Logger.info(sb2.append(intervalFromIM).toString());
            return false;
        } else if (intervalFromAB > 0) {
            // Same comparison against the experiment-derived interval, reached only when the daily
            // switch is off.
            if (delta > intervalFromAB) {
                StringBuilder sb3 = new StringBuilder();
                ListLoopHelper.appendBetween("pul$lAB%Tes&t t'ime( de)lta* > +int,erv-alF.rom/AB\uff0c0del1ta 2= ", sb3, delta,
                        ", i$nte%rva&lFr'omA(B =) ");
                Logger.info(sb3.append(intervalFromAB).toString());
                return true;
            }
            StringBuilder sb4 = new StringBuilder();
            ListLoopHelper.appendBetween("pul$lAB%Tes&t t'ime( de)lta* <=+ in,ter-val.Fro/mAB0\uff0cde1lta2 = ", sb4, delta,
                    ", i$nte%rva&lFr'omA(B =) ");
            Logger.info(sb4.append(intervalFromAB).toString());
            return false;
        } else {
            // Neither interval is positive (daily switch off and the experiment value 0 or
            // negative), so every init pulls.
            StringBuilder sb5 = new StringBuilder();
            sb5.append(AppUtils.stripNoiseChars("pul$lAB%Tes&t t'ime( no)t c*onf+igu,red- in. IM/ & 0ABT1est2, p3ull4 re5al 6tim7e, 8del9ta := ")).append(delta);
            Logger.info(sb5.toString());
            return true;
        }
    }

    /**
     * Applies every experiment to its target in a fixed order, reading only the cache. Many of
     * these methods catch their own failures and the getters swallow theirs. A method without its
     * own try block lets a throw from a setter escape to init's catch, which skips every method
     * after it and also the refresh check.
     */
    private void applyAllConfigs() {
        updateEidOpen();
        updateApiTraceCollection();
        updateDatabaseApiTrace();
        applyDatabaseFunctionTransform();
        applyDatabaseMessageParameterized();
        applyDatabaseTransformStringError();
        updateExceptionReportFilter();
        applyExceptionContextDiskInfo();
        applyRealReachability();
        applyUiProcessStatus();
        applyReceiveMessageLongDownTime();
        applyAosHeartBeat();
        applyQuickLink();
        applyQuickLogin();
        applyFcsNext();
        applyWebSocketProbe();
        applyLinkNextAndroid();
        applyDownloadPenaltyAndroid();
        applyForegroundReconnectStrategy();
        applyTestAndroidConfig();
        initDualStackAndroid();
    }

    /**
     * A missing variate yields false through isOpenFlag, so BizSettings gets false unless the
     * experiment opens it.
     */
    private void updateEidOpen() {
        try {
            boolean isEidOpen = isOpenFlag(AppUtils.stripNoiseChars("yid$un_%tes&t"), AppUtils.stripNoiseChars("yid$un_%ope&n"), AppUtils.stripNoiseChars("ope$n"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sEi&dOp'en (isE)idO*pen+ = ") + isEidOpen);
            BizSettings.setEidOpen(isEidOpen);
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*Eid+Ope,n f-ail.ed,/exc0ept1ion2 = ") + e, e);
        }
    }

    private void updateApiTraceCollection() {
        try {
            boolean isApiTraceOpen = isOpenFlag(AppUtils.stripNoiseChars("api$_tr%ace&_co'lle(cti)on"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("ope$n"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sAp&iTr'ace(Ope)n a*piT+rac,eOp-en .= ") + isApiTraceOpen);
            // Missing variate means false, so API tracing stays off unless the experiment opens it
            // explicitly.
            com.netease.nimlib.report.ApiTraceEventManager.getInstance().setApiTraceOpen(isApiTraceOpen);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*Api+Tra,ceO-pen. fa/ile0d,e1xce2pti3on 4= ") + e, e);
        }
    }

    private void updateDatabaseApiTrace() {
        try {
            // Flag and threshold come from the same experiment and scheme. The threshold is read
            // with getIntValue, so it is 0 when absent.
            boolean isDbApiTraceOpen = isOpenFlag(AppUtils.stripNoiseChars("dat$aba%se_&api'_tr(ace)_wi*th_+thr,esh-old._an/dro0id"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("ope$n"));
            int dbApiTraceThreshold = getIntValue(AppUtils.stripNoiseChars("dat$aba%se_&api'_tr(ace)_wi*th_+thr,esh-old._an/dro0id"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("thr$esh%old"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), String.format(AppUtils.stripNoiseChars("pro$ces%sDa&tab'ase(Tra)ceO*pen+ ap,iTr-ace.Ope/n =0 %s1 %s"), Boolean.valueOf(isDbApiTraceOpen), Integer.valueOf(dbApiTraceThreshold)));
            DatabaseTraceEventManager.getInstance().setEnabled(isDbApiTraceOpen);
            // Only a positive threshold replaces the manager's minimum duration; 0 or a negative
            // value keeps whatever it already had.
            if (dbApiTraceThreshold > 0) {
                DatabaseTraceEventManager.getInstance().setMinDurationMs(dbApiTraceThreshold);
            }
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*Dat+aba,seT-rac.eOp/en 0fai1led2,ex3cep4tio5n =6 ") + e, e);
        }
    }

    private void updateExceptionReportFilter() {
        try {
            // Presence, not value, picks the branch. If either the open scheme or the close scheme
            // carries the variate, the flag is read from the open scheme alone, so a user placed
            // only in the close scheme gets false. Only when neither scheme is present does the
            // filter default to enabled.
            ExperimentVariate filterOpen = getCachedValue(AppUtils.stripNoiseChars("exc$ept%ion&_re'por(t_f)ilt*er"), AppUtils.stripNoiseChars("fil$ter%_op&en"), AppUtils.stripNoiseChars("ope$n"));
            ExperimentVariate filterClose = getCachedValue(AppUtils.stripNoiseChars("exc$ept%ion&_re'por(t_f)ilt*er"), AppUtils.stripNoiseChars("fil$ter%_cl&ose"), AppUtils.stripNoiseChars("ope$n"));
            if (filterOpen != null || filterClose != null) {
                boolean isFilterOpen = isOpenFlag(AppUtils.stripNoiseChars("exc$ept%ion&_re'por(t_f)ilt*er"), AppUtils.stripNoiseChars("fil$ter%_op&en"), AppUtils.stripNoiseChars("ope$n"));
                LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sRe&por'tFi(lte)rOp*en +rep,ort-Fil.ter/Ope0n =1 ") + isFilterOpen);
                com.netease.nimlib.report.filter.ReportFilter.setEnabled(isFilterOpen);
                return;
            }
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sRe&por'tFi(lte)rOp*en +rep,ort-Fil.ter/Ope0n i1s n2ot 3set4, u5se 6def7aul8t v9alu:e ';tru<e'"));
            com.netease.nimlib.report.filter.ReportFilter.setEnabled(true);
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*Rep+ort,Fil-ter.Ope/n f0ail1ed,2exc3ept4ion5 = ") + e, e);
        }
    }

    /**
     * Builds the POST body: a root object holding a boolean true and a nested object with the app
     * key, user id, device id, manufacturer, model, Build board and device, OS release and fixed
     * strings. If any put throws, the stack trace is printed and the partly filled root is still
     * returned, so the request carries whatever was added before the failure.
     */
    private String buildClientInfoJson() {
        JSONObject rootJson = new JSONObject();
        try {
            rootJson.put(AppUtils.stripNoiseChars("use$Loc%alC&ach'e"), true);
            JSONObject obj = new JSONObject();
            obj.put(AppUtils.stripNoiseChars("pro$jec%tKe&y"), AppUtils.stripNoiseChars("im_$sdk%_ab&tes't_a(ll"));
            obj.put(AppUtils.stripNoiseChars("app$Key"), NimClient.getAppKey());
            obj.put(AppUtils.stripNoiseChars("use$rId"), NimClient.getUserId());
            obj.put(AppUtils.stripNoiseChars("sdk$Ver%sio&n"), AppUtils.stripNoiseChars("9.1$6.9%00"));
            String deviceId = DeviceIdStorage.getOrCreateDeviceId();
            obj.put(AppUtils.stripNoiseChars("dev$ice%Id"), deviceId);
            obj.put(AppUtils.stripNoiseChars("man$ufa%ctu&rer"), DeviceInfo2.getManufacturer());
            obj.put(AppUtils.stripNoiseChars("boa$rd"), Build.BOARD);
            obj.put(AppUtils.stripNoiseChars("mod$el"), DeviceInfo2.getModel());
            obj.put(AppUtils.stripNoiseChars("dev$ice"), Build.DEVICE);
            obj.put(AppUtils.stripNoiseChars("osT$ype"), AppUtils.stripNoiseChars("And$roi%d"));
            obj.put(AppUtils.stripNoiseChars("osV$ers%ion"), Build.VERSION.RELEASE);
            rootJson.put(AppUtils.stripNoiseChars("cli$ent%Inf&o"), obj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return rootJson.toString();
    }

    /**
     * Static bridge to the private processResponse. The manager is passed in explicitly because a
     * static method has no instance.
     */
    public static void handleResponse(AbTestManager manager, String result, int code, Throwable e) {
        manager.processResponse(result, code, e);
    }

    /**
     * Static bridge that forwards its arguments unchanged to the private applyOpenConfig.
     */
    public static Boolean handleProbeVariate(ProbeConfig probeConfig, ExperimentVariate variate) {
        return applyOpenConfig(probeConfig, variate);
    }

    /**
     * Static bridge to applyFrequencyControl; the arrays are single-element holders that the
     * target writes into.
     */
    public static Boolean handleFrequencyControl(boolean[] enabled, long[] interval, ExperimentVariate variate) {
        return applyFrequencyControl(enabled, interval, variate);
    }

    /**
     * Static bridge to applyIntervalControl with the same holder arrays.
     */
    public static Boolean handleIntervalControl(boolean[] enabled, long[] interval, ExperimentVariate variate) {
        return applyIntervalControl(enabled, interval, variate);
    }

    /**
     * Static bridge to applyDownTimeLimits, forwarding its three holder arrays and the variate.
     */
    public static Boolean handleDownTimeLimits(boolean[] enabled, long[] downTimeLimit, long[] keepOnFgUpDownLimit, ExperimentVariate variate) {
        return applyDownTimeLimits(enabled, downTimeLimit, keepOnFgUpDownLimit, variate);
    }

    /**
     * Entry point. Non-main processes return at once, so they never load, apply or fetch
     * experiments. Cached experiments are applied before the refresh check, so settings take
     * effect from the last stored set even when no pull happens or the pull fails.
     */
    public void init(Context context) {
        try {
            if (!NIMUtil.isMainProcess(context)) {
                return;
            }
            this.cache.loadExperiments();
            applyAllConfigs();
            Logger.info(AppUtils.stripNoiseChars("pul$lAB%Tes&t s'tar(t"));
            if (shouldRefreshConfig()) {
                // The HTTP dispatcher is initialised before the POST is sent. The response goes to
                // a CallbackDispatcher constructed with this manager.
                HttpDispatcher.getInstance().init(context);
                HashMap<String, String> headers = new HashMap<>();
                headers.put(AppUtils.stripNoiseChars("Con$ten%t-T&ype"), AppUtils.stripNoiseChars("app$lic%ati&on/'jso(n"));
                String body = buildClientInfoJson();
                Logger.info(AppUtils.stripNoiseChars("pul$lAB%Tes&t b'ody( = ") + body);
                HttpDispatcher.getInstance().postWithBody(AppUtils.stripNoiseChars("htt$ps:%//a&bt-'onl(ine).ne*tea+se.,im/-v1/.api//ab0t/c1lie2nt/3get4Exp5eri6men7tIn8fo"), headers, body, false, ReportEvent.REQUEST_TYPE, new CallbackDispatcher(this, 4));
                return;
            }
            // Reached only when shouldRefreshConfig found that the interval has not yet elapsed.
            Logger.info(AppUtils.stripNoiseChars("pul$lAB%Tes&t t'ime( <=) th*e s+et ,int-erv.al"));
        } catch (Throwable e) {
            // Any throwable, including one escaping applyAllConfigs, is logged at info level and
            // swallowed, so init never throws to its caller.
            Logger.info(AppUtils.stripNoiseChars("pul$lAB%Tes&t e'xce(pti)on *= ") + e);
        }
    }

    /**
     * Walks two nested objects from the response root down to an array and converts each element
     * with ExperimentInfo.fromJson. The list is saved in a single saveExperiments call, and only
     * after every element has converted; an empty array saves an empty list. On any failure
     * nothing is saved, loadExperiments runs again, and the last-test time stamped by
     * processResponse stays.
     */
    private void parseExperiments(String resData) {
        try {
            JSONObject obj = new JSONObject(resData).getJSONObject(AppUtils.stripNoiseChars("dat$a")).getJSONObject(AppUtils.stripNoiseChars("abt$Inf%o"));
            JSONArray experiments = obj.getJSONArray(AppUtils.stripNoiseChars("exp$eri%men&ts"));
            ArrayList<ExperimentInfo> experimentInfoList = new ArrayList<>();
            for (int i = 0; i < experiments.length(); i++) {
                JSONObject item = experiments.getJSONObject(i);
                experimentInfoList.add(ExperimentInfo.fromJson(item));
            }
            this.cache.saveExperiments(experimentInfoList);
        } catch (Throwable e) {
            Logger.info(AppUtils.stripNoiseChars("pul$lAB%Tes&t p'ars(eRe)spo*nse+ fa,ile-d,e.xce/pti0on 1= ") + e);
            this.cache.loadExperiments();
        }
    }

    /**
     * Looks up a whole experiment by experiment and scheme key, or null when that pair is not
     * cached. The apply methods probe scheme keys with it to find which group this user belongs
     * to.
     */
    public ExperimentInfo getCachedItem(String experimentKey, String schemeKey) {
        return this.cache.getExperiment(experimentKey, schemeKey);
    }

    /**
     * Single-variate lookup by experiment, scheme and variate key; every typed getter below starts
     * here.
     */
    public ExperimentVariate getCachedValue(String experimentKey, String schemeKey, String key) {
        return this.cache.getVariant(experimentKey, schemeKey, key);
    }

    /**
     * Falls back to defValue when the variate is missing or getValueAsBoolean returns null. Errors
     * are logged as fatal and also return the default, so callers never see an exception.
     */
    public boolean getBooleanValueWithDefault(String experimentKey, String schemeKey, String key, boolean defValue) {
        try {
            ExperimentVariate value = getCachedValue(experimentKey, schemeKey, key);
            if (value != null) {
                Boolean r = value.getValueAsBoolean();
                if (r != null) {
                    defValue = r;
                }
            }
            Logger.info(String.format(AppUtils.stripNoiseChars("abT$est%Get&Val'OfB(ool)ean*, e+xpe,rim-ent.Key/:%s0 ->1 sc2hem3eKe4y:%5s -6> %7s:%8s"), experimentKey, schemeKey, key, Boolean.valueOf(defValue)));
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            LogText.appendFields("abT$est%Get&Val'OfB(ool)ean* fa+ile,d,e-xpe.rim/ent0Key1 = ", builder, experimentKey, ",sc$hem%eKe&y =' ", schemeKey);
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), builder.append(AppUtils.stripNoiseChars(",ke$y =% ")).append(key).toString(), e);
        }
        return defValue;
    }

    /**
     * Three-state read: null when the variate is missing, does not parse as a boolean, or the
     * lookup throws; otherwise the parsed value. Callers use the null case to tell "not
     * configured" apart from false.
     */
    public Boolean getBooleanOrNull(String experimentKey, String schemeKey, String key) {
        Boolean bool = null;
        try {
            ExperimentVariate value = getCachedValue(experimentKey, schemeKey, key);
            if (value != null) {
                Boolean r = value.getValueAsBoolean();
                if (r != null) {
                    bool = r;
                }
            }
            Logger.info(String.format(AppUtils.stripNoiseChars("abT$est%Get&Val'OfB(ool)ean*, e+xpe,rim-ent.Key/:%s0 ->1 sc2hem3eKe4y:%5s -6> %7s:%8s"), experimentKey, schemeKey, key, bool));
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            LogText.appendFields("abT$est%Get&Val'OfB(ool)ean* fa+ile,d,e-xpe.rim/ent0Key1 = ", builder, experimentKey, ",sc$hem%eKe&y =' ", schemeKey);
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), builder.append(AppUtils.stripNoiseChars(",ke$y =% ")).append(key).toString(), e);
        }
        return bool;
    }

    /**
     * Turns the null case of getBooleanOrNull into false, so any flag absent from the cache counts
     * as closed.
     */
    public boolean isOpenFlag(String experimentKey, String schemeKey, String key) {
        Boolean open = getBooleanOrNull(experimentKey, schemeKey, key);
        if (open == null) {
            return false;
        }
        return open.booleanValue();
    }

    /**
     * Same default pattern as the boolean version, using getValueAsLong. A missing or unparseable
     * value returns defValue.
     */
    public long getLongValueWithDefault(String experimentKey, String schemeKey, String key, long defValue) {
        try {
            ExperimentVariate value = getCachedValue(experimentKey, schemeKey, key);
            if (value != null) {
                Long r = value.getValueAsLong();
                if (r != null) {
                    defValue = r;
                }
            }
            Logger.info(String.format(AppUtils.stripNoiseChars("abT$est%Get&Val'OfL(ong), e*xpe+rim,ent-Key.:%s/ ->0 sc1hem2eKe3y:%4s -5> %6s:%7s"), experimentKey, schemeKey, key, Long.valueOf(defValue)));
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            LogText.appendFields("abT$est%Get&Val'OfL(ong) fa*ile+d,e,xpe-rim.ent/Key0 = ", builder, experimentKey, ",sc$hem%eKe&y =' ", schemeKey);
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), builder.append(AppUtils.stripNoiseChars(",ke$y =% ")).append(key).toString(), e);
        }
        return defValue;
    }

    /**
     * Returns 0 when the variate is absent. Callers such as applyTestAndroidConfig clamp the
     * result, and initDualStackRacing stores it as is.
     */
    public long getLongValue(String experimentKey, String schemeKey, String key) {
        return getLongValueWithDefault(experimentKey, schemeKey, key, 0L);
    }

    /**
     * Raw string of the variate, or null when it is absent or the lookup throws; no default is
     * applied.
     */
    public String getStringValue(String experimentKey, String schemeKey, String key) {
        String r = null;
        try {
            ExperimentVariate value = getCachedValue(experimentKey, schemeKey, key);
            if (value != null) {
                r = value.getValue();
            }
            Logger.info(String.format(AppUtils.stripNoiseChars("abT$est%Get&Val'OfS(tri)ng,* ex+per,ime-ntK.ey:/%s 0-> 1sch2eme3Key4:%s5 ->6 %s7:%s"), experimentKey, schemeKey, key, r));
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            LogText.appendFields("abT$est%Get&Val'OfS(tri)ng *fai+led,,ex-per.ime/ntK0ey 1= ", builder, experimentKey, ",sc$hem%eKe&y =' ", schemeKey);
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), builder.append(AppUtils.stripNoiseChars(",ke$y =% ")).append(key).toString(), e);
        }
        return r;
    }

    /**
     * Unlike getIntValue, this keeps absence visible. It returns null when the variate is missing,
     * when getValueAsInt yields null, or on error. applyNextLink relies on the null to decide
     * whether to try its fallback experiment.
     */
    public Integer getIntegerValue(String experimentKey, String schemeKey, String key) {
        try {
            ExperimentVariate value = getCachedValue(experimentKey, schemeKey, key);
            if (value == null) {
                return null;
            }
            Integer r = value.getValueAsInt();
            Logger.info(String.format(AppUtils.stripNoiseChars("abT$est%Get&Val'OfI(nt,) ex*per+ime,ntK-ey:.%s /-> 0sch1eme2Key3:%s4 ->5 %s6:%s"), experimentKey, schemeKey, key, r));
            return r;
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            LogText.appendFields("abT$est%Get&Val'OfI(nt )fai*led+,ex,per-ime.ntK/ey 0= ", builder, experimentKey, ",sc$hem%eKe&y =' ", schemeKey);
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), builder.append(AppUtils.stripNoiseChars(",ke$y =% ")).append(key).toString(), e);
            return null;
        }
    }

    /**
     * Default pattern for ints. applyNextLink passes -1 so that values absent from the experiment
     * can be skipped instead of stored.
     */
    public int getIntValueWithDefault(String experimentKey, String schemeKey, String key, int defValue) {
        try {
            ExperimentVariate value = getCachedValue(experimentKey, schemeKey, key);
            if (value != null) {
                Integer r = value.getValueAsInt();
                if (r != null) {
                    defValue = r;
                }
            }
            Logger.info(String.format(AppUtils.stripNoiseChars("abT$est%Get&Val'OfI(nt,) ex*per+ime,ntK-ey:.%s /-> 0sch1eme2Key3:%s4 ->5 %s6:%s"), experimentKey, schemeKey, key, Integer.valueOf(defValue)));
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            LogText.appendFields("abT$est%Get&Val'OfI(nt )fai*led+,ex,per-ime.ntK/ey 0= ", builder, experimentKey, ",sc$hem%eKe&y =' ", schemeKey);
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), builder.append(AppUtils.stripNoiseChars(",ke$y =% ")).append(key).toString(), e);
        }
        return defValue;
    }

    /**
     * Returns 0 when the variate is absent, so 0 cannot be told apart from "not configured"; the
     * apply methods guard with > 0 where that matters.
     */
    public int getIntValue(String experimentKey, String schemeKey, String key) {
        return getIntValueWithDefault(experimentKey, schemeKey, key, 0);
    }

    /**
     * Picks the experiment key by appending the app key. If the flag of that app-specific
     * experiment is not open, the key without the suffix is used instead. A disabled result
     * installs a default-constructed config on the RequestDispatcher. An enabled one carries the
     * mode string, the clamped retry interval and the TTL from AbTestConfig.getTestRetryTtl.
     */
    private void applyTestAndroidConfig() {
        String experimentKey = AppUtils.stripNoiseChars("1_5$_te%st_&And'roi(d_") + NimClient.getAppKey();
        if (!isOpenFlag(experimentKey, AppUtils.stripNoiseChars("1_5$_te%st_&ena'ble(d"), AppUtils.stripNoiseChars("ena$ble%d"))) {
            experimentKey = AppUtils.stripNoiseChars("1_5$_te%st_&And'roi(d");
        }
        // Re-reads the flag under whichever key was chosen; if the fallback key is closed too,
        // enabled is false.
        boolean enabled = isOpenFlag(experimentKey, AppUtils.stripNoiseChars("1_5$_te%st_&ena'ble(d"), AppUtils.stripNoiseChars("ena$ble%d"));
        String tag = AppUtils.stripNoiseChars("ABT$est%Man&age'r");
        LogMessages.appendAndLog("pro$ces%s15&Tes'tAn(dro)id *ena+ble,d:", new StringBuilder(), enabled, tag);
        com.netease.nimlib.abtest.config.AbTestConfig config;
        if (enabled) {
            String asymMode = getStringValue(experimentKey, AppUtils.stripNoiseChars("1_5$_te%st_&ena'ble(d"), AppUtils.stripNoiseChars("asy$m_s%ym"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%s15&Tes'tAn(dro)id *asy+m_s,ym:") + asymMode);
            long retryInterval = getLongValue(experimentKey, AppUtils.stripNoiseChars("1_5$_te%st_&ena'ble(d"), AppUtils.stripNoiseChars("ret$ry_%int&erv'al"));
            // Enforces a floor of 300. A missing value (0) or 120 becomes 300, while 600 is kept.
            long retryInterval2 = retryInterval < 300 ? 300L : retryInterval;
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%s15&Tes'tAn(dro)id *ret+ry_,int-erv.al:") + retryInterval2);
            long retryTtl = AbTestConfig.getTestRetryTtl();
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%s15&Tes'tAn(dro)id *ret+ryT,TL:") + retryTtl);
            config = new com.netease.nimlib.abtest.config.AbTestConfig(true, asymMode, retryInterval2, retryTtl);
        } else {
            config = new com.netease.nimlib.abtest.config.AbTestConfig();
        }
        RequestDispatcher.getInstance().setAbTestConfig(config);
    }

    /**
     * When enabled, both delays are read with getIntValue and stored even if they are 0. When
     * disabled, only the flag is cleared and the previously stored delays stay as they were.
     */
    private void applyDownloadPenaltyAndroid() {
        boolean enabled = isOpenFlag(AppUtils.stripNoiseChars("Dow$nlo%ad_&Pen'alt(y_A)ndr*oid"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("ope$n"));
        String tag = AppUtils.stripNoiseChars("ABT$est%Man&age'r");
        LogMessages.appendAndLog("pro$ces%sDo&wnl'oad(Pen)alt*y e+nab,led-:", new StringBuilder(), enabled, tag);
        if (enabled) {
            int delayMax = getIntValue(AppUtils.stripNoiseChars("Dow$nlo%ad_&Pen'alt(y_A)ndr*oid"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("del$ay_%max"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sDo&wnl'oad(Pen)alt*y d+ela,yMa-x:") + delayMax);
            int delayMin = getIntValue(AppUtils.stripNoiseChars("Dow$nlo%ad_&Pen'alt(y_A)ndr*oid"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("del$ay_%min"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sDo&wnl'oad(Pen)alt*y d+ela,yMi-n:") + delayMin);
            AbTestConfig.setDownloadPenaltyEnabled(true);
            AbTestConfig.setDownloadPenaltyDelayMax(delayMax);
            AbTestConfig.setDownloadPenaltyDelayMin(delayMin);
            return;
        }
        AbTestConfig.setDownloadPenaltyEnabled(false);
    }

    /**
     * Tries the experiment named with the app key first. The generic experiment is applied only
     * when applyNextLink finds no positive link type in the app-specific one.
     */
    private void applyLinkNextAndroid() {
        String experiment = String.format(AppUtils.stripNoiseChars("%s_$%s"), AppUtils.stripNoiseChars("LIN$K_N%EXT&_An'dro(id"), NimClient.getAppKey());
        if (!applyNextLink(experiment)) {
            applyNextLink(AppUtils.stripNoiseChars("LIN$K_N%EXT&_An'dro(id"));
        }
    }

    private void applyFcsNext() {
        // The SDK option enableFcsNext is the default, so the experiment overrides it only when
        // the variate exists and parses as a boolean.
        boolean fcsNextEnabled = getBooleanValueWithDefault(AppUtils.stripNoiseChars("FCS$_NE%XT_&And'roi(d_V)9_X*SZ"), AppUtils.stripNoiseChars("FCS$_NE%XT_&ENA'BLE"), AppUtils.stripNoiseChars("ena$ble%d"), NimClient.getSdkOptions().enableFcsNext);
        LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sFc&sNe'xt (= ") + fcsNextEnabled);
        AbTestConfig.setFcsNextEnabled(fcsNextEnabled);
    }

    /**
     * Checks three scheme keys of one experiment in order and stops at the first whose flag is
     * open. That scheme key then also supplies delay, ttl and the wait flag, and it fixes the
     * preferred-family string: the initial value for the first scheme, the name of
     * ServerAddress.Mode.FIRST for the second, and SECOND for the third. Returns whether any
     * scheme was open; when none is, racing is switched off.
     */
    private boolean initDualStackRacing(String key) {
        String variate = AppUtils.stripNoiseChars("dua$l_s%tac&k_r'aci(ng_)ena*ble+d");
        String variateValue = AppUtils.stripNoiseChars("");
        boolean dualStackRacingEnabled = isOpenFlag(key, variate, AppUtils.stripNoiseChars("ope$n"));
        if (!dualStackRacingEnabled) {
            variate = AppUtils.stripNoiseChars("dua$l_s%tac&k_r'aci(ng_)ena*ble+d_v,4");
            variateValue = ServerAddress.Mode.FIRST.name();
            dualStackRacingEnabled = isOpenFlag(key, variate, AppUtils.stripNoiseChars("ope$n"));
        }
        if (!dualStackRacingEnabled) {
            variate = AppUtils.stripNoiseChars("dua$l_s%tac&k_r'aci(ng_)ena*ble+d_v,6");
            variateValue = ServerAddress.Mode.SECOND.name();
            dualStackRacingEnabled = isOpenFlag(key, variate, AppUtils.stripNoiseChars("ope$n"));
        }
        LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), String.format(AppUtils.stripNoiseChars("pro$ces%sDu&alS'tac(kRa)cin*gAn+dro,id -%s .ena/ble0d: 1%s"), key, Boolean.valueOf(dualStackRacingEnabled)));
        if (dualStackRacingEnabled) {
            // Read from whichever scheme matched, not always the first. getLongValue gives 0 when
            // absent, and that 0 is stored as is.
            long delay = getLongValue(key, variate, AppUtils.stripNoiseChars("del$ay"));
            ListJoiner.appendLabelled("pro$ces%sDu&alS'tac(kRa)cin*gAn+dro,id -del.ay:", new StringBuilder(), delay, AppUtils.stripNoiseChars("ABT$est%Man&age'r"));
            long ttl = getLongValue(key, variate, AppUtils.stripNoiseChars("ttl"));
            ListJoiner.appendLabelled("pro$ces%sDu&alS'tac(kRa)cin*gAn+dro,id -ttl.:", new StringBuilder(), ttl, AppUtils.stripNoiseChars("ABT$est%Man&age'r"));
            boolean waitAllConnections = isOpenFlag(key, variate, AppUtils.stripNoiseChars("wai$t_a%ll_&con'nec(tio)ns"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sDu&alS'tac(kRa)cin*gAn+dro,id -wai.tAl/lCo0nne1cti2ons3:") + waitAllConnections);
            AbTestConfig.setDualStackRacingEnabled(true);
            AbTestConfig.setDualStackRacingDelay(delay);
            AbTestConfig.setDualStackRacingTtl(ttl);
            AbTestConfig.setDualStackRacingWaitAllConnections(waitAllConnections);
            AbTestConfig.setDualStackRacingPreferredFamily(variateValue);
        } else {
            AbTestConfig.setDualStackRacingEnabled(false);
        }
        return dualStackRacingEnabled;
    }

    /**
     * App-specific experiment first. If no scheme there is open, the generic experiment is tried,
     * and its result, enabled or disabled, is what remains in AbTestConfig.
     */
    private void initDualStackAndroid() {
        String experimentKey = String.format(AppUtils.stripNoiseChars("%s_$%s"), AppUtils.stripNoiseChars("dua$l_s%tac&k_r'aci(ng_)And*roi+d_V,9"), NimClient.getAppKey());
        if (!initDualStackRacing(experimentKey)) {
            initDualStackRacing(AppUtils.stripNoiseChars("dua$l_s%tac&k_r'aci(ng_)And*roi+d_V,9"));
        }
    }

    private void applyForegroundReconnectStrategy() {
        boolean open = isOpenFlag(AppUtils.stripNoiseChars("For$egr%oun&d_R'eco(nne)ct_*Str+ate,gy_-And.roi/d"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("ope$n"));
        LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sFo&reg'rou(ndR)eco*nne+ctS,tra-teg.y e/nab0led1:") + open);
        AbTestConfig.setForegroundReconnectStrategyEnabled(open);
    }

    /**
     * Returns true only for a positive link type. A null type returns false without touching
     * AbTestConfig. A type of 0 or less is stored first and then returns false, so
     * applyLinkNextAndroid still tries the generic experiment, which may overwrite it. For a
     * positive type, the failure count, the connect timeout (multiplied by 1000, so 5 becomes
     * 5000) and the skip flag are stored.
     */
    private boolean applyNextLink(String key) {
        Integer linkType = getIntegerValue(key, AppUtils.stripNoiseChars("NEX$T_L%INK"), AppUtils.stripNoiseChars("lin$k_t%ype"));
        LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), String.format(AppUtils.stripNoiseChars("pro$ces%sLi&nkN'ext( %s) li*nkT+ype,: %-s"), key, linkType));
        if (linkType == null) {
            return false;
        }
        AbTestConfig.setQuicLinkNextEnabled(linkType.intValue());
        if (linkType.intValue() > 0) {
            int onFailedCount = getIntValue(key, AppUtils.stripNoiseChars("NEX$T_L%INK"), AppUtils.stripNoiseChars("on_$fai%led&_co'unt"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sLi&nkN'ext( on)Fai*led+Cou,nt:") + onFailedCount);
            int connectTimeout = getIntValue(key, AppUtils.stripNoiseChars("NEX$T_L%INK"), AppUtils.stripNoiseChars("con$nec%t_t&ime'out"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sLi&nkN'ext( co)nne*ctT+ime,out-:") + connectTimeout);
            boolean skipOnException = isOpenFlag(key, AppUtils.stripNoiseChars("NEX$T_L%INK"), AppUtils.stripNoiseChars("ski$p_o%n_e&xce'pti(on"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sLi&nkN'ext( sk)ipO*nEr+ror,:") + skipOnException);
            AbTestConfig.setQuicLinkNextFailedCount(onFailedCount);
            AbTestConfig.setQuicLinkNextConnectTimeout(connectTimeout * 1000L);
            AbTestConfig.setQuicLinkNextSkipOnError(skipOnException);
            // The bit with value 2 gates the extra settings: types 2 and 3 enter, type 1 does not.
            // Each extra defaults to -1 so that an absent value is skipped below and the stored
            // setting survives. The idle timeout is also multiplied by 1000, so 30 becomes 30000.
            if ((linkType.intValue() & 2) == 2) {
                int idleTimeout = getIntValueWithDefault(key, AppUtils.stripNoiseChars("NEX$T_L%INK"), AppUtils.stripNoiseChars("qui$c_i%dle&_ti'meo(ut"), -1);
                LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sLi&nkN'ext( 2 )qui*cId+leT,ime-out.:") + idleTimeout);
                int congestionMode = getIntValueWithDefault(key, AppUtils.stripNoiseChars("NEX$T_L%INK"), AppUtils.stripNoiseChars("qui$c_c%ong&est'ion(_mo)de"), -1);
                LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sLi&nkN'ext( 2 )qui*cCo+nge,sti-onM.ode/:") + congestionMode);
                int minRedundantPackets = getIntValueWithDefault(key, AppUtils.stripNoiseChars("NEX$T_L%INK"), AppUtils.stripNoiseChars("qui$c_m%in_&red'und(ant)_pa*cke+ts"), -1);
                LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sLi&nkN'ext( 2 )qui*cMi+nRe,dun-dan.tPa/cke0ts:") + minRedundantPackets);
                Boolean manualRetry = getBooleanOrNull(key, AppUtils.stripNoiseChars("NEX$T_L%INK"), AppUtils.stripNoiseChars("man$ual%_re&try'_fo(r_l)ink*_ne+xt"));
                LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sLi&nkN'ext( ma)nua*lRe+try,:") + manualRetry);
                if (idleTimeout >= 0) {
                    AbTestConfig.setQuicLinkNextIdleTimeout(idleTimeout * 1000L);
                }
                if (congestionMode >= 0) {
                    AbTestConfig.setQuicLinkNextCongestionMode(congestionMode);
                }
                if (minRedundantPackets >= 0) {
                    AbTestConfig.setQuicLinkNextMinRedundantPackets(minRedundantPackets);
                }
                // manualRetry is tri-state; only an explicit true or false from the experiment is
                // stored.
                if (manualRetry != null) {
                    AbTestConfig.setQuicLinkNextManualRetry(manualRetry.booleanValue());
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Three cases from the tri-state flag. Absent yields built-in values: enabled, timeout 35,
     * connect timeout 5, no long first timeout, TTL 14400. An explicit true reads all four values,
     * using 0 or false for any that are absent. An explicit false only disables, leaving the
     * stored timeouts alone.
     */
    private void applyQuickLink() {
        Boolean enabled = getBooleanOrNull(AppUtils.stripNoiseChars("qui$ck_%lin&k_A'ndr(oid"), AppUtils.stripNoiseChars("qui$ck_%lin&k"), AppUtils.stripNoiseChars("ena$ble%d"));
        LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sQu&ick'Lin(k p)roc*ess+Qui,ckL-ink. = ") + enabled);
        if (enabled == null) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sQu&ick'Lin(k p)roc*ess+Qui,ckL-ink. is/XSZ0 nu1ll 2-> 3tru4e"));
            AbTestConfig.setQuicLinkEnabled(true);
            AbTestConfig.setQuicLinkTimeout(35);
            AbTestConfig.setQuicLinkConnectTimeout(5);
            AbTestConfig.setQuicLinkLongTimeoutAtFirst(false);
            AbTestConfig.setQuicLinkResetTtl(14400);
        } else if (enabled.booleanValue()) {
            int timeout = getIntValue(AppUtils.stripNoiseChars("qui$ck_%lin&k_A'ndr(oid"), AppUtils.stripNoiseChars("qui$ck_%lin&k"), AppUtils.stripNoiseChars("tim$eou%t"));
            int connectTimeout = getIntValue(AppUtils.stripNoiseChars("qui$ck_%lin&k_A'ndr(oid"), AppUtils.stripNoiseChars("qui$ck_%lin&k"), AppUtils.stripNoiseChars("con$nec%tTi&meo'ut"));
            boolean longTimeoutAtFirst = isOpenFlag(AppUtils.stripNoiseChars("qui$ck_%lin&k_A'ndr(oid"), AppUtils.stripNoiseChars("qui$ck_%lin&k"), AppUtils.stripNoiseChars("lon$gTi%meo&utA'tFi(rst"));
            int resetTtl = getIntValue(AppUtils.stripNoiseChars("qui$ck_%lin&k_A'ndr(oid"), AppUtils.stripNoiseChars("qui$ck_%lin&k"), AppUtils.stripNoiseChars("reu$seT%TL"));
            AbTestConfig.setQuicLinkEnabled(true);
            AbTestConfig.setQuicLinkTimeout(timeout);
            AbTestConfig.setQuicLinkConnectTimeout(connectTimeout);
            AbTestConfig.setQuicLinkLongTimeoutAtFirst(longTimeoutAtFirst);
            AbTestConfig.setQuicLinkResetTtl(resetTtl);
        } else {
            AbTestConfig.setQuicLinkEnabled(false);
        }
    }

    /**
     * On enable, every value is read and stored, with 0 or null for absent ones. On disable, the
     * flag is cleared and the config string is reset, while the numeric timeouts keep their
     * previous values.
     */
    private void applyQuickLogin() {
        boolean enabled = isOpenFlag(AppUtils.stripNoiseChars("qui$ck_%log&in_'And(roi)d"), AppUtils.stripNoiseChars("qui$ck_%log&in"), AppUtils.stripNoiseChars("ena$ble%d"));
        String tag = AppUtils.stripNoiseChars("ABT$est%Man&age'r");
        LogMessages.appendAndLog("pro$ces%sQu&ick'Log(in )= ", new StringBuilder(), enabled, tag);
        if (enabled) {
            int timeout = getIntValue(AppUtils.stripNoiseChars("qui$ck_%log&in_'And(roi)d"), AppUtils.stripNoiseChars("qui$ck_%log&in"), AppUtils.stripNoiseChars("tim$eou%t"));
            boolean longTimeoutAtFirst = isOpenFlag(AppUtils.stripNoiseChars("qui$ck_%log&in_'And(roi)d"), AppUtils.stripNoiseChars("qui$ck_%log&in"), AppUtils.stripNoiseChars("lon$gTi%meo&utA'tFi(rst"));
            int resetTtl = getIntValue(AppUtils.stripNoiseChars("qui$ck_%log&in_'And(roi)d"), AppUtils.stripNoiseChars("qui$ck_%log&in"), AppUtils.stripNoiseChars("reu$seT%TL"));
            String quicLoginConfig = getStringValue(AppUtils.stripNoiseChars("qui$ck_%log&in_'And(roi)d"), AppUtils.stripNoiseChars("qui$ck_%log&in"), AppUtils.stripNoiseChars("con$fig"));
            int protocolTimeout = getIntValue(AppUtils.stripNoiseChars("qui$ck_%log&in_'And(roi)d"), AppUtils.stripNoiseChars("qui$ck_%log&in"), AppUtils.stripNoiseChars("pro$toc%olT&ime'out"));
            int dnsTimeout = getIntValue(AppUtils.stripNoiseChars("qui$ck_%log&in_'And(roi)d"), AppUtils.stripNoiseChars("qui$ck_%log&in"), AppUtils.stripNoiseChars("dns$Tim%eou&t"));
            int tcpTimeout = getIntValue(AppUtils.stripNoiseChars("qui$ck_%log&in_'And(roi)d"), AppUtils.stripNoiseChars("qui$ck_%log&in"), AppUtils.stripNoiseChars("tcp$Con%nec&tTi'meo(ut"));
            int websocketTimeout = getIntValue(AppUtils.stripNoiseChars("qui$ck_%log&in_'And(roi)d"), AppUtils.stripNoiseChars("qui$ck_%log&in"), AppUtils.stripNoiseChars("wsC$onn%ect&Tim'eou(t"));
            AbTestConfig.setQuicLoginEnabled(true);
            AbTestConfig.setQuicLoginTimeout(timeout);
            AbTestConfig.setQuicLoginTimeoutResetAtFirst(longTimeoutAtFirst);
            AbTestConfig.setQuicLoginResetTtl(resetTtl);
            AbTestConfig.setQuicLoginConfig(quicLoginConfig);
            AbTestConfig.setQuicLoginDnsTimeout(dnsTimeout);
            AbTestConfig.setQuicLoginProtocolTimeout(protocolTimeout);
            AbTestConfig.setQuicLoginTcpTimeout(tcpTimeout);
            AbTestConfig.setQuicLoginWebsocketTimeout(websocketTimeout);
            return;
        }
        AbTestConfig.setQuicLoginEnabled(false);
        AbTestConfig.setQuicLoginConfig(AppUtils.stripNoiseChars(""));
    }

    private void applyReceiveMessageLongDownTime() {
        try {
            // Probes two scheme keys under the first key to find this user's group, using the
            // second scheme only if the first is absent. The matched experiment's variates are fed
            // one by one to an AvatarCallback built over the three single-element arrays. The
            // arrays start at false, 0 and 0, and those values are stored when nothing matched.
            String[] keys = {AppUtils.stripNoiseChars("rec$eiv%e_m&ess'age(_wi)th_*une+xpe,cte-d_l.ong/_do0wn_1tim2e"), AppUtils.stripNoiseChars("rec$eiv%e_m&ess'age(_wi)th_*une+xpe,cte-d_l.ong/_do0wn_1tim2e_c3los4ed"), AppUtils.stripNoiseChars("rec$eiv%e_m&ess'age(_wi)th_*une+xpe,cte-d_l.ong/_do0wn_1tim2e__350040_55000")};
            ExperimentInfo item = null;
            String appKey = keys[0];
            String defKey = keys[1];
            String keyX = keys[2];
            ExperimentInfo item2 = getCachedItem(appKey, defKey);
            if (item2 != null) {
                item = item2;
            } else {
                item = getCachedItem(appKey, keyX);
            }
            boolean[] openFlag = {false};
            long[] downTimeLimit = {0};
            long[] keepOnFgUpDownLimit = {0};
            if (item != null) {
                CollectionUtils.forEach(item.getVariates(), new AvatarCallback(openFlag, downTimeLimit, keepOnFgUpDownLimit));
            }
            boolean open = openFlag[0];
            long dt = downTimeLimit[0];
            long ka = keepOnFgUpDownLimit[0];
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sRe&cei'veM(ess)age*Wit+hUn,exp-ect.edL/ong0Dow1nTi2me,3 en4abl5ed 6= ") + open + AppUtils.stripNoiseChars(", d$tUp%Lim&it '= ") + dt + AppUtils.stripNoiseChars(", k$eep%OnF&gUp'Dow(nLi)mit* = ") + ka);
            AbTestConfig.setReceiveMessageLongDownTime(open);
            AbTestConfig.setDownTimeLimit(dt);
            AbTestConfig.setKeepOnFgUpDownLimit(ka);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*Rec+eiv,eMe-ssa.geW/ith0Une1xpe2cte3dLo4ngD5own6Tim7e f8ail9ed,:exc;ept<ion= = ") + e, e);
        }
    }

    private void applyAosHeartBeat() {
        try {
            // Same group probing as the receive-message method: the first scheme, then the second.
            // Here a CallHangupCallback is built over an enabled holder and a max-delay holder,
            // and no match leaves false and 0.
            String[] keys = {AppUtils.stripNoiseChars("aos$_he%art&_be'at_(ter)m"), AppUtils.stripNoiseChars("aos$_he%art&_be'at_(ter)m_c*los+ed"), AppUtils.stripNoiseChars("aos$_he%art&_be'at_(ter)m_o*pen+ed_,30")};
            ExperimentInfo item = null;
            String appKey = keys[0];
            String defKey = keys[1];
            String keyX = keys[2];
            ExperimentInfo item2 = getCachedItem(appKey, defKey);
            if (item2 != null) {
                item = item2;
            } else {
                item = getCachedItem(appKey, keyX);
            }
            boolean[] openFlag = {false};
            long[] maxDelay = {0};
            if (item != null) {
                CollectionUtils.forEach(item.getVariates(), new CallHangupCallback(openFlag, maxDelay));
            }
            boolean open = openFlag[0];
            long maxDelayStatus = maxDelay[0];
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sAo&sHe'art(Bea)tTe*rm,+ en,abl-ed .= ") + open + AppUtils.stripNoiseChars(", m$axD%ela&y =' ") + maxDelayStatus);
            AbTestConfig.setAosHeartBeatEnabled(open);
            AbTestConfig.setAosHeartBeatMaxDelay(maxDelayStatus);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*Aos+Hea,rtB-eat.Ter/m f0ail1ed,2exc3ept4ion5 = ") + e, e);
        }
    }

    private void applyUiProcessStatus() {
        try {
            // A missing variate means false, which goes straight to RequestDispatcher.
            boolean enabled = isOpenFlag(AppUtils.stripNoiseChars("UI_$Pro%ces&s_S'tat(us_)Tra*nsi+tio,n_C-ont.rol"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("ope$n"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*UiP+roc,ess-Sta.tus/Tra0nsi1tio2nCo3ntr4ol 5ope6n =7 ") + enabled);
            RequestDispatcher.getInstance().setUiProcessStatus(enabled);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*UiP+roc,ess-Sta.tus/Tra0nsi1tio2nCo3ntr4ol 5fai6led7,ex8cep9tio:n =; ") + e, e);
        }
    }

    private void applyRealReachability() {
        try {
            // The probe config is built only when the experiment's scheme exists: every variate is
            // offered to a DispatchHandler over a fresh ProbeConfig. When the scheme is absent, or
            // anything throws while building, null is installed instead, so a partly built config
            // is not left in place after an error.
            ExperimentInfo item = getCachedItem(AppUtils.stripNoiseChars("rea$l_r%eac&hab'ili(ty_)aos"), AppUtils.stripNoiseChars("ope$n_f%low"));
            if (item != null) {
                ProbeConfig probeConfig = new ProbeConfig();
                CollectionUtils.forEach(item.getVariates(), new DispatchHandler(probeConfig, 7));
                NetworkConfigManager.getInstance().setProbeConfig(probeConfig);
                return;
            }
            NetworkConfigManager.getInstance().setProbeConfig((ProbeConfig) null);
        } catch (Throwable t) {
            NetworkConfigManager.getInstance().setProbeConfig((ProbeConfig) null);
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*Rea+lRe,ach-abi.lit/y f0ail1ed,2exc3ept4ion5 = ") + t, t);
        }
    }

    /** Same as isRealReachabilityEnabled (the real-reachability experiment flag). */
    public boolean isPrimaryFlagEnabled() {
        return isRealReachabilityEnabled();
    }

    /** Same as isLinkKeepExceptionReportEnabled (the link-keep exception report flag). */
    public boolean isSecondaryFlagEnabled() {
        return isLinkKeepExceptionReportEnabled();
    }

    /**
     * Reads the open flag of the same experiment and scheme that applyRealReachability builds its
     * ProbeConfig from; false when absent.
     */
    public boolean isRealReachabilityEnabled() {
        return isOpenFlag(AppUtils.stripNoiseChars("rea$l_r%eac&hab'ili(ty_)aos"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("ope$n"));
    }

    /**
     * Maps one variate onto the ProbeConfig field chosen by its key; unmatched keys are ignored.
     * The open value is true only when getValueAsBoolean returns Boolean.TRUE, so null and false
     * both give false. Returns Boolean.TRUE in every case.
     */
    private static Boolean applyOpenConfig(ProbeConfig probeConfig, ExperimentVariate variate) {
        if (AppUtils.stripNoiseChars("ope$n").equals(variate.getKey())) {
            probeConfig.setOpen(Boolean.TRUE.equals(variate.getValueAsBoolean()));
        } else if (AppUtils.stripNoiseChars("pin$g_a%ddr&ess").equals(variate.getKey())) {
            probeConfig.setPingHost(variate.getValue());
        } else if (AppUtils.stripNoiseChars("tel$ent").equals(variate.getKey())) {
            probeConfig.setTelnetAddress(variate.getValue());
        } else if (AppUtils.stripNoiseChars("aut$o_c%hec&k_m'in").equals(variate.getKey())) {
            probeConfig.setAutoCheckMin(variate.getValueAsInt().intValue());
        } else if (AppUtils.stripNoiseChars("pin$g_t%ime&out").equals(variate.getKey())) {
            probeConfig.setPingTimeout(variate.getValueAsInt().intValue());
        } else if (AppUtils.stripNoiseChars("tel$ent%_ti&meo'ut").equals(variate.getKey())) {
            probeConfig.setTelnetTimeout(variate.getValueAsInt().intValue());
        }
        return Boolean.TRUE;
    }

    /**
     * Routes one variate into the holder that matches its key: the enabled flag, the down-time
     * limit or the keep-on-foreground limit. Other keys are ignored, and the method returns
     * Boolean.TRUE in every case.
     */
    private static Boolean applyDownTimeLimits(boolean[] enabled, long[] downTimeLimit, long[] keepOnFgUpDownLimit, ExperimentVariate variate) {
        if (AppUtils.stripNoiseChars("ena$ble%d").equals(variate.getKey())) {
            enabled[0] = variate.getValueAsBoolean().booleanValue();
        } else if (AppUtils.stripNoiseChars("dt_$up_%lim&it").equals(variate.getKey())) {
            downTimeLimit[0] = variate.getValueAsLong().longValue();
        } else if (AppUtils.stripNoiseChars("kee$p_o%n_f&g_u'p_d(own)_li*mit").equals(variate.getKey())) {
            keepOnFgUpDownLimit[0] = variate.getValueAsLong().longValue();
        }
        return Boolean.TRUE;
    }

    /**
     * Two-key version of the same routing: one key sets the enabled holder, and the interval key
     * writes its long into interval[0].
     */
    private static Boolean applyIntervalControl(boolean[] enabled, long[] interval, ExperimentVariate variate) {
        if (AppUtils.stripNoiseChars("ena$ble%d").equals(variate.getKey())) {
            enabled[0] = variate.getValueAsBoolean().booleanValue();
        } else if (AppUtils.stripNoiseChars("int$erv%al").equals(variate.getKey())) {
            interval[0] = variate.getValueAsLong().longValue();
        }
        return Boolean.TRUE;
    }

    /**
     * Identical to applyIntervalControl except for the key whose long value is written into
     * interval[0].
     */
    private static Boolean applyFrequencyControl(boolean[] enabled, long[] interval, ExperimentVariate variate) {
        if (AppUtils.stripNoiseChars("ena$ble%d").equals(variate.getKey())) {
            enabled[0] = variate.getValueAsBoolean().booleanValue();
        } else if (AppUtils.stripNoiseChars("fre$que%ncy&_co'ntr(ol").equals(variate.getKey())) {
            interval[0] = variate.getValueAsLong().longValue();
        }
        return Boolean.TRUE;
    }

    public boolean isLinkKeepExceptionReportEnabled() {
        // False unless the experiment's report scheme holds an open value.
        return isOpenFlag(AppUtils.stripNoiseChars("lin$k_k%eep&_ex'cep(tio)n_r*epo+rt"), AppUtils.stripNoiseChars("rep$ort%_op&en"), AppUtils.stripNoiseChars("ope$n"));
    }

    private void applyExceptionContextDiskInfo() {
        try {
            // Tries four scheme keys in order under the first key and keeps the first experiment
            // found, so the array order sets the priority when several are cached. The matched
            // experiment's variates are handed to CollectionUtils.forEach with an sR built on the
            // two holders. Whatever the holders contain afterwards is stored, which is false and 0
            // when nothing matched.
            String[] keys = {AppUtils.stripNoiseChars("exc$ept%ion&_co'nte(xt_)dis*k_i+nfo"), AppUtils.stripNoiseChars("exc$ept%ion&_co'nte(xt_)dis*k_i+nfo,_cl-ose.d"), AppUtils.stripNoiseChars("exc$ept%ion&_co'nte(xt_)dis*k_i+nfo,_no-_fr.equ/enc0y_c1ont2rol"), AppUtils.stripNoiseChars("exc$ept%ion&_co'nte(xt_)dis*k_i+nfo,_fr-equ.enc/y_c0ont1rol2_1h"), AppUtils.stripNoiseChars("exc$ept%ion&_co'nte(xt_)dis*k_i+nfo,_fr-equ.enc/y_c0ont1rol2_5s")};
            ExperimentInfo item = null;
            String appKey = keys[0];
            for (int i = 1; i < keys.length; i++) {
                item = getCachedItem(appKey, keys[i]);
                if (item != null) {
                    break;
                }
            }
            boolean[] openFlag = {false};
            long[] frequencyControl = {0};
            if (item != null) {
                CollectionUtils.forEach(item.getVariates(), new sR(openFlag, frequencyControl));
            }
            boolean open = openFlag[0];
            long frequencyInHours = frequencyControl[0];
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sGe&tDi'skI(nfo)For*Exc+ept,ion-Rep.ort/Ope0n E1xce2pti3onC4ont5ext6Dis7kIn8fo,9 en:abl;ed <= ") + open + AppUtils.stripNoiseChars(", f$req%uen&cyC'ont(rol) = ") + frequencyInHours);
            BizSettings.setExceptionContextDiskInfo(open);
            BizSettings.setFrequencyControl(frequencyInHours);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*Get+Dis,kIn-foF.orE/xce0pti1onR2epo3rtO4pen5 fa6ile7d,e8xce9pti:on ;= ") + e, e);
        }
    }

    private void applyDatabaseFunctionTransform() {
        boolean enable;
        try {
            String experiment = AppUtils.stripNoiseChars("dat$aba%se_&fun'cti(on_)aos");
            // Defaults to true, so the transformation stays on unless the experiment explicitly
            // turns it off or the variate fails to parse.
            enable = getBooleanValueWithDefault(experiment, AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("ope$n"), true);
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sDa&tab'ase(Fun)cti*onT+ran,sfo-rma.tio/nOp0en 1SCH2EME3_DA4TAB5ON_6TRA7NSF8ORM9ATI:ON_;OPE<N == ") + enable);
            BizSettings.setDatabaseFunctionTransform(enable);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*Dat+aba,seF-unc.tio/nTr0ans1for2mat3ion4Ope5n f6ail7ed,8exc9ept:ion; = ") + e, e);
        }
    }

    private void applyDatabaseMessageParameterized() {
        boolean open;
        try {
            String scheme = AppUtils.stripNoiseChars("dat$aba%se_&mes'sag(e_p)ara*met+eri,zed-_ao.s");
            // Defaults to true, so the setting stays enabled unless the experiment explicitly
            // holds false.
            open = getBooleanValueWithDefault(scheme, AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("ope$n"), true);
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sDa&tab'ase(Mes)sag*ePa+ram,ete-riz.edE/nab0le 1SCH2EME3_DA4TAB5ASE6_ME7SSA8GE_9PAR:AME;TER<IZE=D_O>PEN?_KE@Y =A ") + open);
            BizSettings.setDatabaseMessageParameterized(open);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*Dat+aba,seM-ess.age/Par0ame1ter2ize3dEn4abl5e f6ail7ed,8exc9ept:ion; = ") + e, e);
        }
    }

    private void applyDatabaseTransformStringError() {
        boolean enabled;
        try {
            String experiment = AppUtils.stripNoiseChars("exc$ept%ion&_da'tab(ase)_tr*ans+for,m_s-tri.ng_/err0or_12022312325");
            // Defaults to true as well; the scheme key is specific to this experiment rather than
            // the shared scheme used by the other database switches.
            enabled = getBooleanValueWithDefault(experiment, AppUtils.stripNoiseChars("exc$ept%ion&_da'tab(ase)_tr*ans+for,m_s-tri.ng_/err0or_12022312325_4ena5ble6d"), AppUtils.stripNoiseChars("ena$ble%d"), true);
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sDa&tab'ase(Mes)sag*ePa+ram,ete-riz.edE/nab0le 1SCH2EME3_DA4TAB5ASE6_ME7SSA8GE_9PAR:AME;TER<IZE=D_O>PEN?_KE@Y =A ") + enabled);
            BizSettings.setDatabaseTransformStringError(enabled);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's p(roc)ess*Dat+aba,seM-ess.age/Par0ame1ter2ize3dEn4abl5e f6ail7ed,8exc9ept:ion; = ") + e, e);
        }
    }

    public String getHttpTriggerScheme() {
        try {
            // Returns the first of four scheme keys, checked in a fixed order under the same
            // experiment, whose open variate exists. Only the variate's presence matters, not its
            // value. Returns null when none is cached or the lookup throws.
            ExperimentVariate experimentVariate = getCachedValue(AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis"), AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis-_de.fau/lt"), AppUtils.stripNoiseChars("ope$n"));
            if (experimentVariate != null) {
                return AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis-_de.fau/lt");
            }
            ExperimentVariate experimentVariate2 = getCachedValue(AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis"), AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis-_hi.gh_/fre0q"), AppUtils.stripNoiseChars("ope$n"));
            if (experimentVariate2 != null) {
                return AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis-_hi.gh_/fre0q");
            }
            ExperimentVariate experimentVariate3 = getCachedValue(AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis"), AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis-_lo.w_f/req"), AppUtils.stripNoiseChars("ope$n"));
            if (experimentVariate3 != null) {
                return AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis-_lo.w_f/req");
            }
            ExperimentVariate experimentVariate4 = getCachedValue(AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis"), AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis-_cl.ose"), AppUtils.stripNoiseChars("ope$n"));
            if (experimentVariate4 != null) {
                return AppUtils.stripNoiseChars("htt$p_e%xce&pti'on_(tri)gge*r_a+rte,mis-_cl.ose");
            }
            return null;
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's g(etH)ttp*Exc+ept,ion-Tri.gge/rAr0tem1isS2che3me 4fai5led6,ex7cep8tio9n =: ") + e, e);
            return null;
        }
    }

    public String getTcpTriggerScheme() {
        try {
            // Same presence probe over two scheme keys of a different experiment; the first match
            // wins, otherwise null.
            ExperimentVariate experimentVariate = getCachedValue(AppUtils.stripNoiseChars("udp$_pi%ng_&det'ect(_an)dro*id"), AppUtils.stripNoiseChars("tcp$_ex%cep&tio'n_t(rig)ger*_ar+tem,is_-def.aul/t"), AppUtils.stripNoiseChars("ope$n"));
            if (experimentVariate != null) {
                return AppUtils.stripNoiseChars("tcp$_ex%cep&tio'n_t(rig)ger*_ar+tem,is_-def.aul/t");
            }
            ExperimentVariate experimentVariate2 = getCachedValue(AppUtils.stripNoiseChars("udp$_pi%ng_&det'ect(_an)dro*id"), AppUtils.stripNoiseChars("tcp$_ex%cep&tio'n_t(rig)ger*_ar+tem,is_-clo.se"), AppUtils.stripNoiseChars("ope$n"));
            if (experimentVariate2 != null) {
                return AppUtils.stripNoiseChars("tcp$_ex%cep&tio'n_t(rig)ger*_ar+tem,is_-clo.se");
            }
            return null;
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's g(etT)cpE*xce+pti,onT-rig.ger/Art0emi1sSc2hem3e f4ail5ed,6 ex7cep8tio9n =: ") + e, e);
            return null;
        }
    }

    public String getUnknownHostTriggerScheme() {
        try {
            // Same two-scheme presence probe for a third experiment; the name of the matching
            // scheme is returned, or null.
            ExperimentVariate experimentVariate = getCachedValue(AppUtils.stripNoiseChars("unk$now%n_h&ost'_ex(cep)tio*n_t+rig,ger-_ar.tem/is_0and1roi2d"), AppUtils.stripNoiseChars("unk$now%n_h&ost'_ex(cep)tio*n_t+rig,ger-_ar.tem/is_0def1aul2t"), AppUtils.stripNoiseChars("ope$n"));
            if (experimentVariate != null) {
                return AppUtils.stripNoiseChars("unk$now%n_h&ost'_ex(cep)tio*n_t+rig,ger-_ar.tem/is_0def1aul2t");
            }
            ExperimentVariate experimentVariate2 = getCachedValue(AppUtils.stripNoiseChars("unk$now%n_h&ost'_ex(cep)tio*n_t+rig,ger-_ar.tem/is_0and1roi2d"), AppUtils.stripNoiseChars("unk$now%n_h&ost'_ex(cep)tio*n_t+rig,ger-_ar.tem/is_0clo1se"), AppUtils.stripNoiseChars("ope$n"));
            if (experimentVariate2 != null) {
                return AppUtils.stripNoiseChars("unk$now%n_h&ost'_ex(cep)tio*n_t+rig,ger-_ar.tem/is_0clo1se");
            }
            return null;
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("abT$est%Pro&ces's g(etU)nkn*own+Hos,tEx-cep.tio/nTr0igg1erA2rte3mis4Sch5eme6 fa7ile8d, 9exc:ept;ion< = ") + e, e);
            return null;
        }
    }

    private void applyWebSocketProbe() {
        // The enabled flag is set before the values are read. Each value replaces the stored one
        // only when positive, so an absent (0) value keeps the previous setting; the int max delay
        // is widened to long.
        boolean open = isOpenFlag(AppUtils.stripNoiseChars("Lin$k_W%ebS&ock'et_(Pro)be_*And+roi,d"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("ope$n"));
        String tag = AppUtils.stripNoiseChars("ABT$est%Man&age'r");
        LogMessages.appendAndLog("pro$ces%sWe&bSo'cke(tPr)obe* en+abl,ed:", new StringBuilder(), open, tag);
        if (open) {
            AbTestConfig.setQuicLinkWebsocketProbeEnabled(true);
            int maxDelay = getIntValue(AppUtils.stripNoiseChars("Lin$k_W%ebS&ock'et_(Pro)be_*And+roi,d"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("del$ay_%max"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("ABT$est%Man&age'r"), AppUtils.stripNoiseChars("pro$ces%sWe&bSo'cke(tPr)obe* de+lay,Max-:") + maxDelay);
            long connectTimeout = getLongValue(AppUtils.stripNoiseChars("Lin$k_W%ebS&ock'et_(Pro)be_*And+roi,d"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("con$nec%tTi&meo'ut"));
            ListJoiner.appendLabelled("pro$ces%sWe&bSo'cke(tPr)obe* co+nne,ctT-ime.out/:", new StringBuilder(), connectTimeout, AppUtils.stripNoiseChars("ABT$est%Man&age'r"));
            long readTimeout = getLongValue(AppUtils.stripNoiseChars("Lin$k_W%ebS&ock'et_(Pro)be_*And+roi,d"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("rea$dTi%meo&ut"));
            ListJoiner.appendLabelled("pro$ces%sWe&bSo'cke(tPr)obe* re+adT,ime-out.:", new StringBuilder(), readTimeout, AppUtils.stripNoiseChars("ABT$est%Man&age'r"));
            long writeTimeout = getLongValue(AppUtils.stripNoiseChars("Lin$k_W%ebS&ock'et_(Pro)be_*And+roi,d"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("wri$teT%ime&out"));
            ListJoiner.appendLabelled("pro$ces%sWe&bSo'cke(tPr)obe* wr+ite,Tim-eou.t:", new StringBuilder(), writeTimeout, AppUtils.stripNoiseChars("ABT$est%Man&age'r"));
            long callTimeout = getLongValue(AppUtils.stripNoiseChars("Lin$k_W%ebS&ock'et_(Pro)be_*And+roi,d"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("cal$lTi%meo&ut"));
            ListJoiner.appendLabelled("pro$ces%sWe&bSo'cke(tPr)obe* ca+llT,ime-out.:", new StringBuilder(), callTimeout, AppUtils.stripNoiseChars("ABT$est%Man&age'r"));
            long probeTimeout = getLongValue(AppUtils.stripNoiseChars("Lin$k_W%ebS&ock'et_(Pro)be_*And+roi,d"), AppUtils.stripNoiseChars("ope$n_f%low"), AppUtils.stripNoiseChars("pro$beT%ime&out"));
            ListJoiner.appendLabelled("pro$ces%sWe&bSo'cke(tPr)obe* pr+obe,Tim-eou.t:", new StringBuilder(), probeTimeout, AppUtils.stripNoiseChars("ABT$est%Man&age'r"));
            if (maxDelay > 0) {
                AbTestConfig.setQuicLinkWebsocketMaxDelay((long) maxDelay);
            }
            if (connectTimeout > 0) {
                AbTestConfig.setQuicLinkWebsocketConnectTimeout(connectTimeout);
            }
            if (readTimeout > 0) {
                AbTestConfig.setQuicLinkWebsocketReadTimeout(readTimeout);
            }
            if (writeTimeout > 0) {
                AbTestConfig.setQuicLinkWebsocketWriteTimeout(writeTimeout);
            }
            if (callTimeout > 0) {
                AbTestConfig.setQuicLinkWebsocketCallTimeout(callTimeout);
            }
            if (probeTimeout > 0) {
                AbTestConfig.setQuicLinkWebsocketProbeTimeout(probeTimeout);
            }
        } else {
            AbTestConfig.setQuicLinkWebsocketProbeEnabled(false);
        }
    }
}
