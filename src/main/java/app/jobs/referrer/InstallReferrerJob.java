/*
 * Gathers the install referrer through InstallReferrerClient as an asynchronous job with a bounded
 * number of attempts, and stores the outcome as a ReferrerResult in the profile store and the
 * tracker's registry. computeResult opens a client under the shared lock and returns goAsync with
 * the policy's maxDelay. ReferrerStateListener later ends that run through deliverResult, with
 * either data from readReferrer or the outcome of finishOrRetry. Two paths share retryCount:
 * finishOrRetry after a failed setup or a disconnect, and computeResult when resumed after an
 * async timeout. canComplete keeps the job open while the policy is enabled, the key is allowed,
 * and no gathered referrer is stored.
 */
package app.jobs.referrer;

import util.AudioMixingHelper;

import app.analytics6.EventTracker;
import app.analytics6.TrackingEvent;
import app.diagnostics2.DiagnosticLog;
import app.events3.DataPointType;
import app.handlers.LogMessages;
import app.jobs.JobParameters2;
import app.lifecycle5.ProfileManager;
import app.settings.RetryPolicy;
import app.task.ThreadType;
import app.text.AppUtils;
import app.tracker.job.GenericJob;
import app.tracker.job.JobData;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;

import logging.Logger;
import logging.TaggedLogger;

import requirements.JobRequirements;

import java.util.List;

public final class InstallReferrerJob extends GenericJob {

    public static final String jobName;
    public static final TaggedLogger logger;

    /**
     * A single static monitor shared by every instance; it guards building the client, disconnect,
     * and the listener's read of client.
     */
    public static final Object lock;
    /**
     * Null until computeResult builds it; disconnect resets it to null, which the listener's
     * success path treats as MissingDependency.
     */
    public InstallReferrerClient client;
    /**
     * Zero by default until onCancel sets it to 1; every ReferrerInfo built by this job records
     * its current value as the attempt count.
     */
    public int retryCount;
    /** The job's start (BaseJob.createdAtMillis), under the name the gather's elapsed time reads it by. */
    public final long startTime = createdAtMillis;

    static {
        jobName = "JobGoogleReferrer";
        Logger diagnosticLog = DiagnosticLog.getInstance();
        logger = LogMessages.create(
            diagnosticLog,
            diagnosticLog,
            AppUtils.decode("Tra$cke%r"),
            "JobGoogleReferrer"
        );
        lock = new Object();
    }

    public InstallReferrerJob(String label, List<String> prereqs, JobType type, ThreadType thread, TaggedLogger diagTag) {
        super(label, prereqs, type, thread, diagTag);
    }

    /** Ends the asynchronous gather with its result: BaseJob.runAsync under the referrer callbacks' name. */
    public final void deliverResult(JobResultImpl result) {
        runAsync(result);
    }


    // 关闭客户端, 若状态允许且未超过次数则稍后重试, 否则以该状态结束
    public static void finishOrRetry(InstallReferrerJob job, JobData context, ReferrerStatus status) {
        // The current client is closed and cleared first, so a delayed retry always starts a new
        // connection in computeResult.
        job.disconnect();
        final RetryPolicy policy = ((ProfileManager) context.host).getProfileState().getSettings().referrerPolicy;
        // The result is built before the decision because isSupported reads its status:
        // FeatureNotSupported, MissingDependency and PermissionError skip the retry branch and
        // finish at once.
        final ReferrerInfo result = ReferrerInfo.createEmpty(job.retryCount, AudioMixingHelper.elapsedSeconds(job.startTime), status);

        // onCancel (the start hook) sets retryCount to 1, so with policy.count 2 the checks are 1<3 and 2<3 (retry),
        // then 3<3 (finish): three attempts in all. Timeouts in computeResult share the counter.
        if (result.isSupported() && job.retryCount < policy.count + 1) {
            final double retryWait = policy.retryWait;
            logger.verbose(AppUtils.decode("Gat$her% fa&ile'd, (ret)ryi*ng +in ") + AudioMixingHelper.toMillis(retryWait) / 1000.0 + AppUtils.decode(" se$con%ds"));
            job.retryCount++;
            // retryCount is raised before the delayed rerun, so results from the next attempt
            // carry the higher count.
            job.deliverResult(JobResultImpl.goDelay(AudioMixingHelper.toMillis(retryWait)));
        } else {
            job.deliverResult(JobResultImpl.completeWithData(result));
        }
    }


    @Override
    public JobResult computeResult(JobParameters2 jobRuntime, JobResultState resultState) {
        final JobData data = (JobData) jobRuntime;
        final RetryPolicy policy = ((ProfileManager) data.host).getProfileState().getSettings().referrerPolicy;

        // The async wait ran past maxDelay without a callback delivering, so the pending client is
        // closed before either giving up or reconnecting.
        if (resultState == JobResultState.ResumeAsyncTimeOut) {
            disconnect();
            // This uses the same bound as finishOrRetry. With policy.count 2, a timeout at
            // retryCount 3 ends with TimedOut; at 2 the counter becomes 3 and one more connection
            // is tried.
            if (retryCount >= policy.count + 1) {
                return JobResultImpl.completeWithData(ReferrerInfo.createEmpty(retryCount, AudioMixingHelper.elapsedSeconds(startTime), ReferrerStatus.TimedOut));
            }
            retryCount += 1;
        }

        try {
            // The listener's success path takes this lock before reading client, so it cannot read
            // the field while this block is still assigning it.
            synchronized (lock) {
                client = InstallReferrerClient.newBuilder(data.config.context).build();
                client.startConnection(new ReferrerStateListener(this, data));
            }
        } catch (final Throwable t) {
            logger.verbose(AppUtils.decode("Una$ble% to& cr'eat(e r)efe*rre+r c,lie-nt:. ") + t.getMessage());
            // Failing to build or start the client is final here: MissingDependency is returned
            // directly, with no retry.
            return JobResultImpl.completeWithData(ReferrerInfo.createEmpty(retryCount, AudioMixingHelper.elapsedSeconds(startTime), ReferrerStatus.MissingDependency));
        }
        // The result arrives later through deliverResult from a listener callback. If none arrives
        // within maxDelay, the ResumeAsyncTimeOut branch above handles the resume.
        return JobResultImpl.goAsync(AudioMixingHelper.toMillis(policy.maxDelay));
    }

    @SuppressWarnings("SpellCheckingInspection")
    public static ReferrerInfo readReferrer(InstallReferrerJob job, InstallReferrerClient client) {
        // A null details object maps to MissingDependency and a throwing getInstallReferrer maps
        // to NoData. Neither is retried here, because this method only builds the result.
        ReferrerDetails refDetails;
        try {
            refDetails = client.getInstallReferrer();
            if (refDetails == null) {
                return ReferrerInfo.createEmpty(job.retryCount, AudioMixingHelper.elapsedSeconds(job.startTime), ReferrerStatus.MissingDependency);
            }
        } catch (final Throwable t) {
            return ReferrerInfo.createEmpty(job.retryCount, AudioMixingHelper.elapsedSeconds(job.startTime), ReferrerStatus.NoData);
        }

        final String installReferrer = refDetails.getInstallReferrer();
        final long clickTime = refDetails.getReferrerClickTimestampSeconds();
        final long installBeginTime = refDetails.getInstallBeginTimestampSeconds();

        // 收集附加数据（如果有）
        Boolean instantAppParam = null;
        Long clickServerTime = null;
        Long beginServerTime = null;
        String installVersion = null;

        // Each getMethod probe comes before the call that follows it, and a NoSuchMethodException
        // or any other throw leaves the rest unset. Fields assigned before the throw keep their
        // values; later ones stay null.
        try {
            refDetails.getClass().getMethod(AppUtils.decode("get$Goo%gle&Pla'yIn(sta)ntP*ara+m"));
            instantAppParam = refDetails.getGooglePlayInstantParam();

            refDetails.getClass().getMethod(AppUtils.decode("get$Ins%tal&lBe'gin(Tim)est*amp+Ser,ver-Sec.ond/s"));
            beginServerTime = refDetails.getInstallBeginTimestampServerSeconds();

            refDetails.getClass().getMethod(AppUtils.decode("get$Ref%err&erC'lic(kTi)mes*tam+pSe,rve-rSe.con/ds"));
            clickServerTime = refDetails.getReferrerClickTimestampServerSeconds();

            refDetails.getClass().getMethod(AppUtils.decode("get$Ins%tal&lVe'rsi(on"));
            installVersion = refDetails.getInstallVersion();
        } catch (final Throwable t) {
            logger.verbose(AppUtils.decode("Old$ ve%rsi&on 'of (the) Go*ogl+e I,nst-all. Re/fer0rer1 li2bra3ry 4det5ect6ed,7 up8gra9de :to ;ver<sio=n 2>.1 ?or @newAer BforC fuDll EfunFctiGonaHlitIy"));
        }

        // If the first probe failed, only the base fields are kept and every optional field is
        // null.
        if (instantAppParam == null) {
            return new ReferrerInfo(
                System.currentTimeMillis(), job.retryCount, AudioMixingHelper.elapsedSeconds(job.startTime), ReferrerStatus.Ok,
                installReferrer, installBeginTime, null, clickTime, null, null, null
            );
        } else if (beginServerTime != null && clickServerTime != null && installVersion != null) {
            return new ReferrerInfo(
                System.currentTimeMillis(), job.retryCount, AudioMixingHelper.elapsedSeconds(job.startTime), ReferrerStatus.Ok,
                installReferrer, installBeginTime, beginServerTime, clickTime, clickServerTime, instantAppParam, installVersion
            );
        } else {
            return new ReferrerInfo(
                System.currentTimeMillis(), job.retryCount, AudioMixingHelper.elapsedSeconds(job.startTime), ReferrerStatus.Ok,
                installReferrer, installBeginTime, null, clickTime, null, instantAppParam, null
            );
        }
    }


    @Override
    public void onResult(JobParameters2 jobRuntime, Object object, boolean succeeded) {
        final JobData data = (JobData) jobRuntime;
        final ReferrerResult result = (ReferrerResult) object;

        // Only a successful, non-null result is stored in the profile store, set on the registry,
        // and reported as an event, in that order.
        if (succeeded && result != null) {
            ((ProfileManager) data.host).getProfileStore().storeInstallReferrer(result);
            ((EventTracker) data.eventQueue).getRegistry().setInstallReferrer(result);
            ((EventTracker) data.eventQueue).recordEvent(TrackingEvent.GoogleReferrerCompleted);
        }
    }


    @Override
    public void onCancel(JobParameters2 jobRuntime) {
        final JobData data = (JobData) jobRuntime;
        // Each start of this instance gets a fresh retry budget, whatever count an earlier run
        // reached.
        retryCount = 1;
    }


    @Override
    public JobRequirements createWork(JobParameters2 jobRuntime) {
        final JobData data = (JobData) jobRuntime;
        return JobRequirements.create();
    }


    /**
     * Ending the connection and clearing the field happen under the shared lock, so they cannot
     * interleave with computeResult building a client or the listener reading one.
     */
    public final void disconnect() {
        synchronized (lock) {
            try {
                if (client != null) {
                    client.endConnection();
                }
            } catch (final Throwable t) {
                logger.verbose(AppUtils.decode("Una$ble% to& cl'ose( th)e r*efe+rre,r c-lie.nt:/ ") + t.getMessage());
            }
            // Cleared even when endConnection throws, so a failed close never leaves a stale
            // client for the listener to read.
            client = null;
        }
    }


    @Override
    public boolean canComplete(JobParameters2 jobRuntime) {
        final JobData data = (JobData) jobRuntime;
        // A disabled policy or a disallowed key completes at once. Otherwise completion needs a
        // stored referrer with any status except NotGathered, so a stored TimedOut result also
        // counts.
        if (((ProfileManager) data.host).getProfileState().getSettings().referrerPolicy.enabled) {
            if (((EventTracker) data.eventQueue).isKeyAllowedInPhase(DataPointType.Install, AppUtils.decode("ins$tal%l_r&efe'rre(r"))) {
                final ReferrerResult ref = ((ProfileManager) data.host).getProfileStore().getStoredInstallReferrer();
                return ref != null && ref.isGathered();
            }
        }
        return true;
    }
}
