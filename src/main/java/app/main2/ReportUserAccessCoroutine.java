/*
 * Collects device signals and reports them through UserApi.reportUserAccess, then records an
 * analytics event carrying the root flag and the response status. The SIM, root and VPN readings
 * come from AppPreferences when isEasterEgg is on, and from PayUtils otherwise. The installer
 * package is looked up only while InstallSource.installerPackage is unset, and the result is
 * stored there. The source given to the constructor is copied into every instance that create
 * makes. Any Exception produces an error event with its message instead of the normal event.
 */
package app.main2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import chat.beltevik.videocall.DatingApplication;

import app.analytics.EventLogger;
import api.UserApi;
import app.call.report.DeviceIdHelper;
import device.DeviceInfo;
import app.diagnostics.MmkvStore;
import app.network.form.Response2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.ServiceCache;
import app.prefs.AppPreferences;
import app.push.FcmTokenManager;
import text.StringDecoder;
import tracking.EventReporter;
import upload.PayUtils;
import app.util3.AppLogger;
import common.InstallSource;

public final class ReportUserAccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Copies of the root and SIM readings, restored on resumption because locals do not survive a
     * suspension.
     */
    public boolean isRoot;
    public boolean hasSimCard;
    /**
     * Source value, passed unchanged as the source argument of reportUserAccess.
     */
    public final int $source$inlined;

    public ReportUserAccessCoroutine(int source, Continuation<? super ReportUserAccessCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$source$inlined = source;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReportUserAccessCoroutine(this.$source$inlined, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportUserAccessCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        done: {
            Throwable e;
            failed: {
                boolean isRoot;
                boolean hasSimCard;
                Object userAccess;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    // Label 1 path: the readings saved before the call are restored, so the event
                    // built afterwards uses the same values that were sent.
                    isRoot = this.isRoot;
                    hasSimCard = this.hasSimCard;
                    try {
                        ResultKt.throwOnFailure($result);
                        userAccess = $result;
                    } catch (Exception exc) {
                        e = exc;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    try {
                        boolean isVpn;
                        boolean simCard;
                        boolean rooted;
                        // With the override on, all three readings come from preferences, so the
                        // report may differ from the real device state. The VPN reading is not
                        // saved to a field because only the call needs it.
                        if (AppPreferences.isEasterEgg()) {
                            simCard = AppPreferences.isHasSimEnabled();
                            rooted = AppPreferences.isRootEnabled();
                            isVpn = AppPreferences.isVpnEnabled();
                        } else {
                            simCard = PayUtils.hasSim();
                            rooted = PayUtils.isRooted();
                            isVpn = PayUtils.isVpnActive();
                        }
                        String key = StringDecoder.stripNoiseChars("key$_op%en_&tim'e");
                        // A long read from MmkvStore under an encoded key and passed to
                        // reportUserAccess unchanged.
                        long l = MmkvStore.getLong(key);
                        Context context = DatingApplication.appContext;
                        if (context == null) {
                            context = null;
                        }
                        String installer = InstallSource.installerPackage;
                        // The lookup runs only while the cache is empty. A lookup that yields null
                        // stores null, so the next run looks it up again.
                        if (installer == null) {
                            String installingPackageName;
                            try {
                                // A null appContext makes this call throw NullPointerException.
                                // That is not the NameNotFoundException caught below, so it ends
                                // in the outer catch as an error event.
                                String packageName = context.getPackageName();
                                PackageManager packageManager = context.getPackageManager();
                                // On API 30 (R) and above, getInstallSourceInfo is tried first;
                                // older versions, and a null answer, fall back to
                                // getInstallerPackageName.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    installingPackageName = packageManager.getInstallSourceInfo(packageName)
                                            .getInstallingPackageName();
                                } else {
                                    installingPackageName = null;
                                }
                                if (installingPackageName == null) {
                                    installingPackageName = packageManager.getInstallerPackageName(packageName);
                                }
                                // Only reached when no exception was thrown, so a
                                // NameNotFoundException leaves the cache empty.
                                InstallSource.installerPackage = installingPackageName;
                            } catch (PackageManager.NameNotFoundException exc) {
                                installingPackageName = StringDecoder.stripNoiseChars("");
                            }
                            // installer always ends up non-null here, using an encoded fallback
                            // string when no package name was found.
                            installer = installingPackageName == null ? StringDecoder.stripNoiseChars("") : installingPackageName;
                        }
                        UserApi service = ServiceCache.getService(UserApi.class, true, true);
                        String fcmToken = FcmTokenManager.pendingToken;
                        String sessionId = DeviceIdHelper.getDeviceId();
                        int source = this.$source$inlined;
                        // Saved to fields before the label changes, so that a resumption can
                        // restore them on the label 1 branch.
                        this.hasSimCard = simCard;
                        this.isRoot = rooted;
                        this.label = 1;
                        String deviceId = DeviceInfo.deviceId;
                        hasSimCard = simCard;
                        isRoot = rooted;
                        // The fourth argument is the literal true; the others are the readings and
                        // identifiers gathered above.
                        userAccess = service.reportUserAccess(simCard, rooted, isVpn, true, deviceId, fcmToken, l, installer, sessionId, source, this);
                        if (userAccess == obj) {
                            return obj;
                        }
                    } catch (Exception exc) {
                        e = exc;
                        break failed;
                    }
                }
                try {
                    Response2 result = (Response2) userAccess;
                    EventLogger params = new EventLogger(StringDecoder.stripNoiseChars("use$r_a%cce&ss"));
                    params.putParam(StringDecoder.stripNoiseChars("is_$roo%t"), String.valueOf(isRoot));
                    // The response status goes into the event whether or not the call succeeded,
                    // so unsuccessful statuses are recorded too.
                    params.putParam(StringDecoder.stripNoiseChars("sta$tus"), String.valueOf(result.getStatus()));
                    EventReporter.Defaults.report(params, false, 3);
                    AppLogger logger = AppLogger.INSTANCE;
                    // The logged hasSimCard is the value that was sent, possibly overridden, while
                    // hasSim() is read live again. With the override on and a preference of true
                    // on a device without a SIM, the line shows true and then false.
                    AppLogger.info(StringDecoder.stripNoiseChars("dq-$use%r"),
                            StringDecoder.stripNoiseChars("has$Sim%Car&d=") + hasSimCard + StringDecoder.stripNoiseChars(",re$al %has&Sim'=") + PayUtils.hasSim());
                    // Only whether a token is present is logged, never the token itself
                    logger.d(StringDecoder.stripNoiseChars("dq-$fcm"), StringDecoder.stripNoiseChars("fcm$=") + (FcmTokenManager.pendingToken != null));
                    // Success only adds a debug log line; the analytics event above is sent either
                    // way.
                    if (result.isSuccess()) {
                        logger.d(StringDecoder.stripNoiseChars("Mai$nVi%ewM&ode'l"), StringDecoder.stripNoiseChars("acc$ess%Use&r r'et (suc)ces*s"));
                    }
                    break done;
                } catch (Exception exc) {
                    e = exc;
                }
            }
            EventLogger params2 = new EventLogger(StringDecoder.stripNoiseChars("use$r_a%cce&ss"));
            // String.valueOf turns a null message into the text null, so the error parameter is
            // never null. No stack trace is printed on this path.
            params2.putParam(StringDecoder.stripNoiseChars("err$or"), String.valueOf(e.getMessage()));
            EventReporter.Defaults.report(params2, false, 3);
        }
        return Unit.INSTANCE;
    }
}
