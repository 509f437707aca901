/*
 * Runs as a coroutine body that gathers device details, sends a one-time app-start event and then
 * logs the Build summary through AnalyticsReporter. It extends SuspendLambda with arity 2. invoke
 * calls create to make a fresh copy carrying the four constructor values, then runs invokeSuspend
 * straight away, and the body has no suspension point. The once-only sending depends on a boolean
 * in MmkvStore: it is checked before sending and set to true afterwards. Every exception in the
 * body is swallowed, so the coroutine always completes with Unit.
 */
package app.diagnostics;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.analytics.EventLogger;
import app.api.ApiConfig;
import app.context2.FlagConstants;
import app.context2.MainApplication;
import app.text.AppUtils;
import app.util3.AppLogger;

import analytics.sender.ShowOptions;

import kotlin.ResultKt;
import kotlin.Unit;

import collections.ArrayUtil;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DeviceInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The four constructor values go into the event unchanged; isRooted, hasVpn and deviceLevel
     * are sent as their String.valueOf text.
     */
    public final String referrer;
    public final boolean isRooted;
    public final boolean hasVpn;
    public final int deviceLevel;

    public DeviceInfoCollector(String referrer, boolean isRooted, boolean hasVpn, int deviceLevel, Continuation<? super DeviceInfoCollector> completion) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, (Continuation) completion);
        this.referrer = referrer;
        this.isRooted = isRooted;
        this.hasVpn = hasVpn;
        this.deviceLevel = deviceLevel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create ignores value and copies the four fields, so each invocation works on its own
        // instance.
        return (Continuation<Unit>) (Continuation) new DeviceInfoCollector(this.referrer, this.isRooted, this.hasVpn, this.deviceLevel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeviceInfoCollector) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value is a failure, before any work starts.
        ResultKt.throwOnFailure(value);

        try {
            // A separator is appended after every ABI, including the last, so two ABIs give ABI,
            // separator, ABI, separator.
            String[] abis = Build.SUPPORTED_ABIS;
            StringBuilder abiBuilder = new StringBuilder();
            if (abis != null) {
                List abiList = ArrayUtil.asList(abis);
                if (abiList != null) {
                    Iterator iterator = abiList.iterator();
                    while (iterator.hasNext()) {
                        // A failure on one element is logged and ends the loop, keeping whatever
                        // was appended before it.
                        try {
                            String abi = (String) iterator.next();
                            abiBuilder.append(abi);
                            abiBuilder.append(AppUtils.stripNoiseChars(","));
                        } catch (Exception e) {
                            AppLogger.instance.error(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("dq-$sec%uri&tyF'orE(ach) er*ror+ ") + e);
                            break;
                        }
                    }
                }
            }

            AppLogger.info(AppUtils.stripNoiseChars("dq-$Per%fRe&por'tHe(lpe)r"), AppUtils.stripNoiseChars("sup$por%ted&ABI's=") + abiBuilder);

            String key = AppUtils.stripNoiseChars("has$_co%lle&ct_'inf(o");

            // The device report is sent only once; the flag is stored after sending.
            if (!MmkvStore.getBoolean2(key, Boolean.FALSE)) {
                // deviceId and userAgent are fetched through ApiConfig and used both in the log
                // line and as event parameters.
                ApiConfig config3 = (ApiConfig) app.util.AppUtils.getImplementation(ApiConfig.class);
                String deviceId = config3.getDeviceId();

                ApiConfig config4 = (ApiConfig) app.util.AppUtils.getImplementation(ApiConfig.class);
                String userAgent = config4.getUserAgent();

                AppLogger.info(AppUtils.stripNoiseChars("dq-$Per%fRe&por'tHe(lpe)r"), AppUtils.stripNoiseChars("onC$rea%te,&cou'ntr(y=") + deviceId + AppUtils.stripNoiseChars(",ip$Cou%ntr&y=") + userAgent);

                Context ctx = MainApplication.instance;

                // If the telephony service is missing or the cast fails, the stack trace is
                // printed and phoneManager stays null. Both country values then become the text
                // "null" through String.valueOf.
                TelephonyManager phoneManager = null;
                try {
                    Object phone = ctx.getSystemService(AppUtils.stripNoiseChars("pho$ne"));
                    if (phone != null) {
                        phoneManager = (TelephonyManager) phone;
                    } else {
                        throw new NullPointerException(AppUtils.stripNoiseChars("nul$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1id.2tel3eph4ony5.Te6lep7hon8yMa9nag:er"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String simCountry = phoneManager != null ? phoneManager.getSimCountryIso() : null;
                String networkCountry = phoneManager != null ? phoneManager.getNetworkCountryIso() : null;
                String locale = Locale.getDefault().getCountry();

                // abiArch depends only on FlagConstants.OFF_COPY, not on the detected ABIs: true
                // picks the first literal and false the second.
                boolean rootedFlag = FlagConstants.OFF_COPY.booleanValue();
                String abiArch = AppUtils.stripNoiseChars(rootedFlag ? "arm$v8" : "arm$v7");

                EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("app$_st%art"));

                logger.putParam(AppUtils.stripNoiseChars("ref$err%er"), this.referrer);
                logger.putParam(AppUtils.stripNoiseChars("sim$_co%u"), String.valueOf(simCountry));
                logger.putParam(AppUtils.stripNoiseChars("net$_co%u"), String.valueOf(networkCountry));
                logger.putParam(AppUtils.stripNoiseChars("loc$ale%_co&u"), locale);
                logger.putParam(AppUtils.stripNoiseChars("act$ive%_co&u"), deviceId);
                logger.putParam(AppUtils.stripNoiseChars("ip_$cou%ntr&y"), userAgent);
                logger.putParam(AppUtils.stripNoiseChars("is_$roo%t"), String.valueOf(this.isRooted));
                logger.putParam(AppUtils.stripNoiseChars("has$_vp%n"), String.valueOf(this.hasVpn));
                logger.putParam(AppUtils.stripNoiseChars("sup$por%ted&_ab'is"), abiBuilder.toString());
                logger.putParam(AppUtils.stripNoiseChars("cpu$_ar%ch"), abiArch);
                logger.putParam(AppUtils.stripNoiseChars("dev$ice%_le&vel"), String.valueOf(this.deviceLevel));

                // The event is sent here; the flag is written only after this returns. If sending
                // throws, the flag stays unset and the report is attempted again on a later
                // invocation.
                ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);

                MmkvStore.put(Boolean.TRUE, AppUtils.stripNoiseChars("has$_co%lle&ct_'inf(o"));

                AppLogger.info(AppUtils.stripNoiseChars("dq-$Per%fRe&por'tHe(lpe)r"), AppUtils.stripNoiseChars("rep$ort% su&ppo'rte(dAB)IsS*tri+ng=") + abiBuilder + AppUtils.stripNoiseChars(",ab$i=") + abiArch);
            }

            // Runs whether or not the one-time report was sent, but is skipped if any earlier step
            // threw.
            AnalyticsReporter.dumpDeviceInfo();
        } catch (Exception e2) {
        }

        // The catch above drops every exception from the body, so callers always receive Unit.
        return Unit.INSTANCE;
    }
}
