/*
 * A Runnable with two actions, chosen by label, which each constructor fixes. Label 0 compares the
 * requested page with the pager's current item. Only when they differ does it pass the component's
 * lifecycle scope, the IO dispatcher and a DelayedPageSelect to kii.dq_2.aM. Label 1 builds a
 * ClientInfo from analytics params, the default time zone, device and environment flags and the
 * installer name, then wraps it in a SubmitFeaturesReq and records it on the submitter. It then
 * cancels any earlier submit job and sends the request over RPC, storing the new job in
 * submitter.submitJob. An exception while building or sending is written to an audit report and
 * logged, not rethrown.
 */
package app.main;

import android.content.Context;

import audit.AuditEndpoint;
import app.audit.FeatureSubmitter;
import app.audit.SubmitCallback;

import com.beltevik.lib.appjoint.AppJoint;
import com.beltevik.lib.comm.api.platform.activation.ClientInfo;
import com.beltevik.lib.comm.api.platform.activation.SubmitFeaturesReq;
import com.beltevik.lib.scommon.RPCReason;

import device.DeviceInfo;

import environment.EnvironmentInfo;

import app.camera.impl.FieldAppender;

import app.info2.AnalyticsInfo;

import app.install3.InstallerPackage;

import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import app.network8.CacheMode;
import app.network8.DataFormat;

import app.cache3.ReportBuilder;

import rpc.RpcClient;

import app.api.Logger;
import app.api.UrlRequestFactory;

import text.AppUtils;
import app.text.MessageFormatter;

public final class FeatureSubmitRunnable implements Runnable {
    // 0: switch the main pager to the given page, 1: submit the client features
    public final int label;
    /**
     * For label 0 this is the target page index; for label 1 it is the submission type that is
     * recorded and reported.
     */
    public final int type;
    /**
     * A MainVPComponent for label 0 and a FeatureSubmitter for label 1. run casts it without
     * checking.
     */
    public final Object target;

    public FeatureSubmitRunnable(int type, MainVPComponent target) {
        this.label = 0;
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int label = this.label;
        AuditEndpoint noEndpoint = null;
        Object target = this.target;
        switch (label) {
            case 0:
                {
                    MainVPComponent component = (MainVPComponent) target;
                    int currentItem = component.viewPager.getCurrentItem();
                    int type = this.type;
                    // Nothing happens when the pager already shows the page. For example, type 2
                    // with current item 2 returns at once.
                    if (type != currentItem) {
                        kii.dq_2.aM(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(component.lifecycleOwner), Dispatchers.getIO(), null,
                                new DelayedPageSelect(component, type, null), 2);
                    }
                    return;
                }
            default:
                {
                    FeatureSubmitter submitter = (FeatureSubmitter) target;
                    int type = this.type;
                    Exception error;
                    // Block l1 collects an exception from either the retry-count read or the
                    // build-and-send steps. Both cases fall through to the report below; a
                    // successful send returns earlier.
                    l1: {
                        int attempts;
                        try {
                            attempts = submitter.getRetryCount();
                        } catch (Exception caught) {
                            error = caught;
                            break l1;
                        }
                        kotlin.Lazy contextLazy = submitter.appContext;
                        try {
                            // back off before a repeated attempt
                            if (attempts > 0) {
                                Thread.sleep(1000L);
                            }
                            // Each absent param is swapped for a stripped default literal, so a
                            // null from the map is never passed to ClientInfo.
                            HashMap<String, String> params = AnalyticsInfo.INSTANCE.getParams();
                            String firstRaw = params.get(AppUtils.stripNoiseChars("mod"));
                            String first = firstRaw == null ? AppUtils.stripNoiseChars("") : firstRaw;
                            String secondRaw = params.get(AppUtils.stripNoiseChars("sla$n"));
                            String second = secondRaw == null ? AppUtils.stripNoiseChars("") : secondRaw;
                            String thirdRaw = params.get(AppUtils.stripNoiseChars("cha"));
                            String third = thirdRaw == null ? AppUtils.stripNoiseChars("") : thirdRaw;
                            String fourthRaw = params.get(AppUtils.stripNoiseChars("sub"));
                            String fourth = fourthRaw == null ? AppUtils.stripNoiseChars("") : fourthRaw;
                            String numberRaw = params.get(AppUtils.stripNoiseChars("isp"));
                            // This param also treats an empty string as absent, because it is
                            // parsed as an int further down. A non-numeric value makes parseInt
                            // throw NumberFormatException, which is caught and reported.
                            String number = numberRaw == null || numberRaw.length() == 0 ? AppUtils.stripNoiseChars("0") : numberRaw;
                            String fifthRaw = params.get(AppUtils.stripNoiseChars("net"));
                            String fifth = fifthRaw == null ? AppUtils.stripNoiseChars("") : fifthRaw;
                            String zoneId = TimeZone.getDefault().getID();
                            // The lazily held context is resolved for the device flag and again
                            // for the installer name.
                            boolean deviceFlag = DeviceInfo.isEnabled((Context) contextLazy.getValue());
                            boolean environmentFlag = EnvironmentInfo.isEnabled();
                            Object featuresCompanion = SubmitFeaturesReq.Companion;
                            Object infoCompanion = ClientInfo.Companion;
                            int parsedNumber = Integer.parseInt(number);
                            String cachedInstallerName = InstallerPackage.cachedInstaller;
                            String installerName = InstallerPackage.getName((Context) contextLazy.getValue());
                            ClientInfo info = new ClientInfo(first, second, third, fourth, zoneId, parsedNumber, fifth,
                                    installerName, deviceFlag, environmentFlag, 523264);
                            SubmitFeaturesReq req = new SubmitFeaturesReq(info, 5);
                            // The request is recorded before the previous job is cancelled and
                            // before the new send. It therefore stays recorded even if the send
                            // throws.
                            submitter.recordRequest(type, req);
                            Job runningJob = submitter.submitJob;
                            // Only one submit job is kept. A running one is cancelled with a
                            // CancellationException carrying a reason, and then the new send
                            // replaces the field.
                            if (runningJob != null) {
                                String cancelReason = AppUtils.stripNoiseChars("can$cel% pr&evi'ous( jo)b, *sta+rt ,nex-t.");
                                runningJob.cancel(new CancellationException(cancelReason));
                            }
                            // The send time is passed to SubmitCallback together with the
                            // submitter, the type and the request.
                            long currentTimeMillis = System.currentTimeMillis();
                            RpcClient client = submitter.rpcClient.getValue();
                            AuditEndpoint endpoint = submitter.endpoint;
                            // The request is sent as protobuf with the user-action RPC reason. The
                            // returned job is stored so the next run can cancel it.
                            submitter.submitJob = RpcClient.DefaultImpls.send(client,
                                    (endpoint != null ? endpoint : noEndpoint).address, null, CacheMode.INCONSTANT,
                                    AppUtils.stripNoiseChars("pla$tfo%rm-&api"),
                                    AppUtils.stripNoiseChars("Fea$tur%es.&Sub'mit(Fea)tur*es"),
                                    RPCReason.RPC_REASON_USER_ACTION.getValue(), req.encode(), DataFormat.PROTOBUF, null,
                                    null, null, new SubmitCallback(currentTimeMillis, submitter, type, req), 1794);
                            return;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    }
                    // Reached only after an exception: reports type, attempt count, a result of
                    // "0" and the error message, then logs. A missing UrlRequestFactory throws
                    // IllegalStateException out of run() and skips both.
                    String reportKey = AppUtils.stripNoiseChars("fl_$aud%it_&res'ult");
                    AppJoint.Companion.getClass();
                    // The object registered with AppJoint for UrlRequestFactory.class. A null
                    // result ends in the IllegalStateException below.
                    Object service = AppJoint.b5.b5(UrlRequestFactory.class);
                    if (service == null) {
                        String message = MessageFormatter.formatWithClass("Nee$d i%mpl& ", new StringBuilder(),
                                UrlRequestFactory.class, " in$ter%fac&e").toString();
                        throw new IllegalStateException(message);
                    }
                    ReportBuilder report = ((UrlRequestFactory) service).create(reportKey);
                    report.put(AppUtils.stripNoiseChars("typ$e"), String.valueOf(type));
                    report.put(AppUtils.stripNoiseChars("ret$ry_%cou&nt"), String.valueOf(submitter.getRetryCount()));
                    report.put(AppUtils.stripNoiseChars("res$ult"), AppUtils.stripNoiseChars("0"));
                    // String.valueOf turns a null exception message into the text "null" instead
                    // of failing.
                    report.put(AppUtils.stripNoiseChars("err$or_%mes&sag'e"), String.valueOf(error.getMessage()));
                    report.attempt = 1;
                    report.submit();
                    (submitter.logger.getValue())
                            .e(AppUtils.stripNoiseChars("Aud$itM%ana&ger"),
                            FieldAppender.append("rea$lRe%que&st,' er(ror):", new StringBuilder(), error), error);
                    return;
                }
        }
    }

    /**
     * Selects the submit branch. Its argument order is target then type, the reverse of the
     * page-switch constructor.
     */
    public FeatureSubmitRunnable(FeatureSubmitter target, int type) {
        this.label = 1;
        this.target = target;
        this.type = type;
    }
}
