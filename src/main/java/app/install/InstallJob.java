/*
 * Builds the install event payload, sends it and records the outcome in the profile store,
 * retrying after the delay that the send reports. computeResult reuses a payload already held by
 * the profile store, or creates one, and stores it back. It then completes without sending when
 * the SDK is disabled or the payload is not eligible, waits when rate-limited, and otherwise calls
 * queryEvents. onResult receives a Pair of send result and payload. It raises the sent count,
 * saves an InstallPayload summary and clears the stored payload. canComplete then decides from the
 * sent time and the local-only flag.
 */
package app.install;

import util.AudioMixingHelper;

import android.content.Context;
import android.util.Pair;

import app.analytics6.EventTracker;
import app.analytics6.TrackingEvent;

import app.attribution.AttributionOutcome;
import app.attribution.AttributionResult;

import app.diagnostics2.DiagnosticLog;

import app.events3.DataPointType;
import app.events3.EventRequest;
import app.events3.PayloadSource;

import app.handlers.LogMessages;

import app.lifecycle5.AppSession;
import app.lifecycle5.InstallInfoMarker;
import app.lifecycle5.InstallState;
import app.lifecycle5.ProfileManager;

import app.privacy.PrivacyProfileManager;

import app.scheduling.JobSettings;

import app.session3.SessionManager;

import app.task.ThreadType;

import app.text.StringDecoder;

import app.tracker.AppConfig;

import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;

import app.jobs.JobParameters2;

import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;

import logging.Logger;
import logging.TaggedLogger;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class InstallJob extends GenericJob {
    public static final String JOB_NAME;
    public static final TaggedLogger LOGGER;
    /**
     * Grows by one on each send that returns no data. Only onCancel sets it back, to 1.
     */
    public int retryCount;

    static {
        List<String> jobKeys = JobKeys.JOB_KEYS;
        JOB_NAME = "JobInstall";
        Logger diagnosticLogger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(
                diagnosticLogger,
                diagnosticLogger,
                StringDecoder.decode("Tra$cke%r"),
                "JobInstall"
        );
    }

    // Uses the first start time, else the config start time, while it lies within 30 days; otherwise now.
    public static long getLastInstallTime(JobData jobData) {

        // Example of the 30-day window: with firstStartTime on day 0, a call on day 29 returns
        // firstStartTime. On day 31 it returns config.startTime if that lies within 30 days of
        // now, otherwise now. A firstStartTime of 0 fails the first test for any realistic clock.
        long currentTimeMillis = System.currentTimeMillis();

        AppSession identity = ((ProfileManager) jobData.host).getIdentity();
        long firstStartTime;
        // The field is read under the AppSession's own monitor rather than through a getter.
        synchronized(identity) {
            firstStartTime = identity.firstStartTime;
        }

        if(currentTimeMillis < firstStartTime + TimeUnit.DAYS.toMillis(30L)) {
            return firstStartTime;
        } else if(currentTimeMillis < jobData.config.startTime + TimeUnit.DAYS.toMillis(30L)) {
            return jobData.config.startTime;
        } else {
            return currentTimeMillis;
        }
    }

    @Override
    public final JobResult computeResult(JobParameters2 params, JobResultState state) {

        JobData jobData = (JobData) params;
        PayloadSource payload;

        // A payload stored by an earlier call is reused, so a delayed retry sends the same payload
        // instead of building a new one.
        InstallState profileStore = ((ProfileManager) jobData.host).getProfileStore();
        synchronized(profileStore) {
            payload = profileStore.payload;
        }

        if(payload == null) {

            // The install time comes from getLastInstallTime, not the raw config start time. The
            // session values are sampled when the payload is built.
            payload = EventRequest.create(
                    DataPointType.Install,
                    jobData.config.startTime,
                    ((ProfileManager) jobData.host).getIdentity().getLaunchCount(),
                    getLastInstallTime(jobData),
                    ((SessionManager) jobData.sessionManager).getElapsedTime(),
                    ((SessionManager) jobData.sessionManager).isActive(),
                    ((SessionManager) jobData.sessionManager).getSessionCount()
            );
        }

        // These two calls run before any of the checks below, so even a disabled, ineligible or
        // rate-limited run has scheduled the upload and stored the payload.
        payload.scheduleUpload(jobData.config.context, jobData.eventQueue);
        ((ProfileManager) jobData.host).getProfileStore().setPayload(payload);

        JobResultImpl sdkDisabledResult;
        // The SDK-disabled case completes with a Pair whose first element is null. onResult treats
        // that as a local-only install.
        if(((ProfileManager) jobData.host).getProfileState().getConfig().sdk.disabled) {

            LOGGER.verbose(StringDecoder.decode("SDK$ di%sab&led', a(bor)tin*g"));

            sdkDisabledResult = JobResultImpl.completeWithData(new Pair<>(null, payload));
        } else {

            Context context = jobData.config.context;

            // An ineligible payload takes the same null-first completion path as the disabled SDK.
            if(!payload.isEligible(jobData.eventQueue)) {

                LOGGER.verbose(StringDecoder.decode("Pay$loa%d d&isa'ble(d, )abo*rti+ng"));

                sdkDisabledResult = JobResultImpl.completeWithData(new Pair<>(null, payload));
            } else if(!jobData.status.getRateLimit().allowed) {

                // When the rate limit disallows sending, the job returns GoWaitForDependencies
                // with null data and -1. retryCount is left unchanged, because no send was
                // attempted.
                LOGGER.verbose(StringDecoder.decode("Rat$e l%imi&ted', w(ait)ing* fo+r l,imi-t t.o b/e l0ift1ed"));
                sdkDisabledResult = new JobResultImpl<>(JobResultState.GoWaitForDependencies, null, -1L);
            } else {

                // The start time is logged after conversion with AudioMixingHelper.toSeconds.
                DiagnosticLog.logInfo(LOGGER, StringDecoder.decode("Sen$din%g i&nst'all( at) ") + AudioMixingHelper.toSeconds(jobData.config.startTime) + StringDecoder.decode(" se$con%ds"));

                // retryCount is passed as the attempt number. It is 1 on the first try, because
                // onCancel (the start hook) resets it.
                AttributionResult sendResult = payload.queryEvents(jobData.config.context, retryCount, ((ProfileManager) jobData.host).getProfileState().getConfig().networking.getValues());
                // Checked after queryEvents returns. A job that is no longer running completes
                // without recording the send result, even if it has data.
                if(!isRunning()) {
                    sdkDisabledResult = JobResultImpl.complete();
                } else if(!sendResult.hasData) {
                    LOGGER.verbose(StringDecoder.decode("Tra$nsm%it &fai'led(, r)etr*yin+g a,fte-r ") + ((double) sendResult.retryDelayMillis / 1000.0D) + StringDecoder.decode(" se$con%ds"));
                    ++retryCount;
                    sdkDisabledResult = JobResultImpl.goDelay(sendResult.retryDelayMillis);
                } else {
                    // On success the Pair carries both the send result and the payload, so
                    // onResult can read the network duration and build the stored summary.
                    sdkDisabledResult = JobResultImpl.completeWithData(new Pair<>(sendResult, payload));
                }
            }
        }

        return sdkDisabledResult;
    }

    public InstallJob(String id, List dependencies, JobType jobType, ThreadType threadType, TaggedLogger logger) {
        super(id, dependencies, jobType, threadType, logger);
    }

    @Override
    public final void onResult(JobParameters2 params, Object data, boolean success) {
        InstallInfoMarker host = ((JobData) params).host;
        Pair resultPair = (Pair) data;
        // Only a successful result that carries a Pair changes the profile store. Any other
        // outcome leaves it as is, including the stored payload.
        if(success && resultPair != null) {
            AppConfig config = ((JobData) params).config;
            // A null first element means no network result exists. The install is marked
            // local-only, so canComplete treats it as done only while the SDK is disabled or Install
            // is deny-listed.
            if(resultPair.first == null) {
                ((ProfileManager) host).getProfileStore().setLocalOnly(true);
                // Local-only path: marks the install as sent now, even though nothing went over
                // the network.
                ProfileManager manager = (ProfileManager) host;
                manager.getProfileStore().setSentTimeMillis(System.currentTimeMillis());
                InstallState profileStore = manager.getProfileStore();
                InstallState countStore = manager.getProfileStore();
                long sentCount;
                synchronized(countStore) {
                    sentCount = countStore.sentCount;
                }
                // sentCount is read under the store's monitor and written back plus one. Starting
                // from 0, the first completion records 1.
                profileStore.setSentCount(sentCount + 1L);
                // The summary takes the count just written, and marks sdkDisabled only when the
                // current config has it set.
                manager.getProfileStore().setInstallInfo(InstallPayload.fromJob((PayloadSource) resultPair.second, manager.getProfileStore().getSentCount(), manager.getProfileState().getConfig().sdk.disabled));
                // Clearing the stored payload makes a later computeResult build a new one.
                manager.getProfileStore().setPayload(null);
                // The network duration in this message is fixed text, because no network result
                // exists on this path.
                DiagnosticLog.logInfo(LOGGER, StringDecoder.decode("Com$ple%ted& in'sta(ll )at ") + AudioMixingHelper.toSeconds(config.startTime) + StringDecoder.decode(" se$con%ds &wit'h a( ne)two*rk +dur,ati-on .of /0.00 se1con2ds"));
                LOGGER.verbose(StringDecoder.decode("Com$ple%ted& in'sta(ll )loc*all+y"));
            } else {
                boolean hasSdkKey;
                if(config.sdkKey != null) {
                    hasSdkKey = true;
                } else {
                    hasSdkKey = false;
                }

                // Clicks are cleared only when an SDK key is set, debug mode is on, click cleanup
                // is enabled and the clicks queue is not empty.
                if(hasSdkKey && config.debugMode) {
                    ProfileManager manager = (ProfileManager) host;
                    if(manager.getProfileState().getConfig().clickCleanup.enabled && manager.getClicksQueue().getSize() > 0) {
                        LOGGER.verbose(StringDecoder.decode("Rem$ovi%ng &man'ufa(ctu)red* cl+ick,s f-rom. an/ in0sta1nt 2app"));
                        manager.getClicksQueue().clear();
                    }
                }

                ((ProfileManager) host).getProfileStore().setLocalOnly(false);
                ((ProfileManager) host).getProfileStore().setSentTimeMillis(System.currentTimeMillis());
                ((ProfileManager) host).getProfileStore().setSentCount(((ProfileManager) host).getProfileStore().getSentCount() + 1L);
                ((ProfileManager) host).getProfileStore().setInstallInfo(InstallPayload.fromJob((PayloadSource) resultPair.second, ((ProfileManager) host).getProfileStore().getSentCount(), ((ProfileManager) host).getProfileState().getConfig().sdk.disabled));
                ((ProfileManager) host).getProfileStore().setPayload(null);
                // The duration is read from resultPair.first as an AttributionOutcome in
                // milliseconds and logged in seconds, so 1234 ms logs as 1.234.
                DiagnosticLog.logInfo(LOGGER, StringDecoder.decode("Com$ple%ted& in'sta(ll )at ") + AudioMixingHelper.toSeconds(config.startTime) + StringDecoder.decode(" se$con%ds &wit'h a( ne)two*rk +dur,ati-on .of ") + (double) ((AttributionOutcome) resultPair.first).getDurationMillis() / 1000.0D + StringDecoder.decode(" se$con%ds"));
            }
        }
    }

    @Override
    public final void onCancel(JobParameters2 params) {
        JobData jobData = (JobData) params;
        // Besides setting the attempt counter to 1, each call records an InstallStarted event on
        // the event queue.
        this.retryCount = 1;
        ((EventTracker) jobData.eventQueue).recordEvent(TrackingEvent.InstallStarted);
    }

    @Override
    public final JobSettings createWork(JobParameters2 params) {
        JobData jobData = (JobData) params;
        return JobSettings.empty();
    }

    @Override
    public final boolean canComplete(JobParameters2 params) {
        JobData jobData = (JobData) params;
        // Truth table: no sent time gives false, and a sent time without local-only gives true. A
        // sent time with local-only gives true only if the SDK is disabled or Install is on the
        // payload deny list.
        boolean hasSentTime = ((ProfileManager) jobData.host).getProfileStore().hasSentTime();
        ProfileManager manager = (ProfileManager) jobData.host;
        InstallState profileStore = manager.getProfileStore();
        boolean localOnly;
        synchronized(profileStore) {
            localOnly = profileStore.localOnly;
        }

        // result starts as true and becomes false on every path into the outer branch except the
        // early return.
        boolean result = true;
        if(!hasSentTime || localOnly) {
            if(hasSentTime && localOnly) {
                boolean sdkDisabled = manager.getProfileState().getConfig().sdk.disabled;
                boolean installDenied = ((PrivacyProfileManager) jobData.referrerHandler).getPayloadDenyList().contains(DataPointType.Install);
                if(sdkDisabled || installDenied) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }
}
