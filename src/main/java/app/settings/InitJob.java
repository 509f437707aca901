/*
 * Runs the init request and applies the remote settings it returns. onStart resets the attempt
 * counter, restores the Init data point's URL rotation from the saved profile state and records a
 * start event. computeResult posts the request and chooses between completing and retrying after a
 * delay. onResult stores the new settings, passes the old and new ones to applyRemoteChanges,
 * rebuilds the payload and logs the outcome. isCachedValid reports whether the last received
 * settings are still fresh. The host is read as a ProfileManager and the event queue as a
 * DefaultEventTracker throughout.
 */
package app.settings;

import android.net.Uri;

import app.analytics6.DefaultEventTracker;
import app.analytics6.EventTracker;
import app.analytics6.TrackingEvent;
import app.attribution.AttributionOutcome;
import app.attribution.AttributionResult;
import app.consent.PermissionState;
import app.diagnostics2.DiagnosticLog;
import app.events3.DataPointType;
import app.events3.EventRequest;
import app.events3.RequestMethod;
import app.events3.TelemetrySnapshot;
import app.handlers.LogMessages;
import app.install.InstallRecord;
import app.jobs.JobParameters2;
import app.json3.JsonObjectWrapper;
import app.lifecycle5.ProfileHost;
import app.lifecycle5.ProfileManager;
import app.lifecycle5.ProfileState;
import app.prefs3.Persistable;
import app.prefs3.PrefStore;
import app.privacy.PrivacyMarker;
import app.session3.SessionManager;
import app.status.JobStatus;
import app.task.ThreadType;
import app.text.StringDecoder;
import util.AudioMixingHelper;
import app.tracker.AppConfig;
import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;
import app.util.AppUtils;
import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;
import logging.Logger;
import logging.TaggedLogger;
import retry.RetrySchedule;
import unnamed.StringBuilders;

import java.util.List;

public final class InitJob extends GenericJob {

    public static final String JOB_NAME;
    public static final TaggedLogger LOG;
    /**
     * Attempt number handed to queryEvents. onStart sets it to 1, and it rises only when a failed
     * send leaves the data point rotated and the job waits before retrying.
     */
    public int attempts;

    static {
        List<String> jobNames = JobKeys.jobNames;
        JOB_NAME = "JobInit";
        Logger logger = DiagnosticLog.getInstance();
        LOG = LogMessages.create(logger, logger, StringDecoder.decode("Tra$cke%r"), "JobInit");
    }

    /**
     * Compares stored and new settings. The consent block runs only when the permission status is
     * DECLINED and the policy's applies flag changed. It then wipes identity, profile timestamps,
     * queued events and every listed store under ProfileManager.LOCK, rebuilds the payload, and
     * records ConsentUnrestricted when applies became false. The override blocks after it run
     * whatever the consent state.
     */
    public static void applyRemoteChanges(JobData state, RemoteSettings oldResponse, RemoteSettings response) {
        if (((ProfileManager) state.host).getPermissionState().getStatus() == PermissionState.DECLINED) {
            boolean oldApplies = oldResponse.privacy.policy.applies;
            boolean applies = response.privacy.policy.applies;
            // Example: status DECLINED, old applies true, new applies false gives a full reset
            // followed by ConsentUnrestricted. Old and new both true does nothing here.
            if (oldApplies != applies) {
                ProfileHost host = state.host;
                AppConfig config = state.config;
                EventTracker eventQueue = (EventTracker) state.eventQueue;
                PrivacyMarker referrerHandler = state.referrerHandler;
                JobStatus status = state.status;
                ProfileManager profileManager = (ProfileManager) host;
                // resetState runs before the lock is taken. Everything after it in the block
                // happens while holding ProfileManager.LOCK, so other code locking that object
                // sees the reset as one step.
                profileManager.resetState();
                synchronized (ProfileManager.LOCK) {
                    ProfileManager.LOG.debug(StringDecoder.decode("Res$ett%ing& th'e K(och)ava* De+vic,e I-D s.uch/ th0at 1thi2s w3ill4 lo5ok 6lik7e a8 ne9w d:evi;ce"));
                    profileManager.identity.reset();
                    profileManager.identity.setSecondaryId(null);
                    // With received time zero, isCachedValid fails for any positive app start
                    // time, because received must be at or after start.
                    profileManager.profileState.setSentTimeMillis(0L);
                    profileManager.profileState.setReceivedTimeMillis(0L);
                    profileManager.profileState.setReady(false);
                    DefaultEventTracker tracker = (DefaultEventTracker) eventQueue;
                    tracker.getEventStore().clear();
                    profileManager.resetProfile();
                    // The install store gets sent time zero, a new InstallRecord and empty payload
                    // and extras.
                    profileManager.installStore.setSentTime(0L);
                    profileManager.installStore.setRecord(new InstallRecord());
                    profileManager.installStore.setPayload(JsonObjectWrapper.empty());
                    profileManager.installStore.setExtras(JsonObjectWrapper.empty());
                    profileManager.sessionStore.clear();
                    profileManager.referrerStore.setData(JsonObjectWrapper.empty());
                    profileManager.referrerStore.resetData();
                    profileManager.referrerStore.invalidate();
                    profileManager.engagementStore.clear();
                    profileManager.deeplinkStore.clear();
                    profileManager.pushStore.clear();
                    // Runs last inside the lock, after every store above has been cleared.
                    profileManager.fillPayload(config, tracker, referrerHandler, status);
                }
                if (!applies) {
                    EventTracker queue = (EventTracker) state.eventQueue;
                    TrackingEvent event = TrackingEvent.ConsentUnrestricted;
                    ((DefaultEventTracker) queue).recordEvent(event);
                }
            }
        }

        String resend = response.installConfig.token;
        // The install token and push key act only when the new value is non-blank and differs from
        // the old one. Example: old token "a", new "a" does nothing; new "b" resets the profile.
        if (!AppUtils.isNullOrBlank(resend) && !resend.equals(oldResponse.installConfig.token)) {
            LOG.verbose(StringDecoder.decode("Ins$tal%l r&ese'nd (ID )cha*nge+d"));
            ((ProfileManager) state.host).resetProfile();
        }

        resend = response.push.key;
        if (!AppUtils.isNullOrBlank(resend) && !resend.equals(oldResponse.push.key)) {
            LOG.verbose(StringDecoder.decode("Pus$h T%oke&n r'ese(nd )ID *cha+nge,d"));
            ((ProfileManager) state.host).getAttributionState().invalidate();
        }

        // The two ID overrides are not compared with the old response, so any non-blank value is
        // applied again on every response that carries it.
        resend = response.general.title;
        if (!AppUtils.isNullOrBlank(resend)) {
            LOG.verbose(StringDecoder.decode("App$lyi%ng &App' GU(ID )ove*rri+de"));
            ((ProfileManager) state.host).getIdentity().setPrimaryId(resend);
        }

        resend = response.general.url;
        if (!AppUtils.isNullOrBlank(resend)) {
            LOG.verbose(StringDecoder.decode("App$lyi%ng &KDI'D o(ver)rid*e"));
            ((ProfileManager) state.host).getIdentity().setSecondaryId(resend);
        }
    }

    /**
     * Sends the init POST and chooses the job result. The URL is read under the data point's own
     * monitor, because rotateUrl and restoreRotation change which URL it yields.
     */
    @Override
    public final JobResult computeResult(JobParameters2 parameters, JobResultState compute) {
        JobData params = (JobData) parameters;
        DataPointType dataPoint = DataPointType.Init;
        Uri uri;
        synchronized (dataPoint) {
            uri = dataPoint.getUrl(StringDecoder.decode(""));
        }
        String url = uri.toString();

        JsonObjectWrapper data = JsonObjectWrapper.empty();
        data.putString(StringDecoder.decode("url"), url);

        long startTime = params.config.startTime;
        ProfileManager profileManager = (ProfileManager) params.host;
        long createdTime = profileManager.getIdentity().getCreatedTime();
        long now = System.currentTimeMillis();
        SessionManager sessionManager = (SessionManager) params.sessionManager;
        long elapsedTime = sessionManager.getElapsedTime();
        boolean active = sessionManager.isActive();
        int sessionCount = sessionManager.getSessionCount();
        TaggedLogger requestLog = EventRequest.LOG;
        RequestMethod method = RequestMethod.Post;

        // Snapshot taken at send time: app start, identity creation time, now, session elapsed
        // time, active flag and session count.
        TelemetrySnapshot event = new TelemetrySnapshot(
                dataPoint,
                method,
                startTime,
                createdTime,
                now,
                elapsedTime,
                active,
                sessionCount
        );

        EventRequest evt = new EventRequest(
                event,
                JsonObjectWrapper.empty(),
                data,
                Uri.EMPTY,
                0,
                true,
                true,
                true,
                false,
                null,
                false
        );

        AppConfig config = params.config;
        // The upload is scheduled before queryEvents. queryEvents gets the attempt number and the
        // retry waits in milliseconds from the stored networking settings, which fall back to 7,
        // 30, 300 and 1800 seconds when none are configured.
        evt.scheduleUpload(config.context, params.eventQueue);

        String message = StringDecoder.decode("Sen$din%g k&vin'it (at ") + AudioMixingHelper.secondsSince(config.startTime) + StringDecoder.decode(" se$con%ds &to ") + url;
        DiagnosticLog.log(LOG, message);

        int attempts = this.attempts;
        long[] intervals = profileManager.getProfileState().getResponse().networking.getIntervalsMillis();
        AttributionResult data2 = evt.queryEvents(config.context, attempts, intervals);

        JobResultImpl result;
        // A job that is no longer running completes without data, whatever the send produced.
        if (!isRunning()) {
            result = JobResultImpl.complete();
        } else if (!data2.hasData) {
            dataPoint.rotateUrl();
            if (dataPoint.isRotated()) {
                profileManager.getProfileState().setRotated(true);
                LOG.verbose(StringDecoder.decode("Tra$nsm%it &fai'led(, r)etr*yin+g a,fte-r ") + data2.retryDelayMillis / 1000.0 + StringDecoder.decode(" se$con%ds"));
                this.attempts++;
                result = JobResultImpl.goDelay(data2.retryDelayMillis);
            } else {
                LOG.verbose(StringDecoder.decode("Tra$nsm%it &fai'led(, r)etr*yin+g i,mme-dia.tel/y w0ith1 ro2tat3ed 4URL"));
                result = JobResultImpl.goDelay(0L);
            }
        } else {
            // The response data becomes the job result that onResult receives.
            result = JobResultImpl.completeWithData(data2);
        }
        return result;
    }

    @Override
    public final void onResult(JobParameters2 parameters, Object data, boolean stopped) {
        JobData params = (JobData) parameters;
        AttributionOutcome response3 = (AttributionOutcome) data;

        // A null result only logs, leaving the stored settings untouched.
        if (response3 == null) {
            LOG.verbose(StringDecoder.decode("Com$ple%ted& wi'tho(ut )res*pon+se ,dat-a"));
            return;
        }

        RemoteSettings oldResponse;
        RemoteSettings newResponse;

        oldResponse = ((ProfileManager) params.host).getProfileState().getResponse();
        // The current rotation index is saved so the next onStart resumes from the URL that
        // answered.
        newResponse = RemoteSettings.fromJson(response3.getData().getObject());
        ((ProfileManager) params.host).getProfileState().setRotationUrlIndex(DataPointType.Init.getRotationUrlIndex());

        ProfileState profileState = ((ProfileManager) params.host).getProfileState();
        // The response field and its persisted JSON are updated together under the profile state's
        // monitor, so readers locking it never see one without the other.
        synchronized (profileState) {
            profileState.response = newResponse;
            PrefStore prefs = profileState.prefs;
            JsonObjectWrapper json = newResponse.toParams();
            String key = StringDecoder.decode("ini$t.r%esp&ons'e");
            ((Persistable) prefs).putJson(json, key);
        }

        ((ProfileManager) params.host).getProfileState().setSentTimeMillis(response3.getTimeMillis());
        ((ProfileManager) params.host).getProfileState().setReceivedTimeMillis(System.currentTimeMillis());
        ((ProfileManager) params.host).getProfileState().setReady(true);

        // The received time just set is what isCachedValid measures freshness from.
        applyRemoteChanges(params, oldResponse, newResponse);

        // The payload is rebuilt from the new settings here even if a consent reset already
        // rebuilt it.
        ProfileHost host = params.host;
        AppConfig config = params.config;
        EventTracker eventQueue = (EventTracker) params.eventQueue;
        PrivacyMarker referrerHandler = params.referrerHandler;
        JobStatus status = params.status;
        ((ProfileManager) host).fillPayload(config, eventQueue, referrerHandler, status);

        LOG.verbose(StringDecoder.decode("Ini$t C%onf&igu'rat(ion"));
        LOG.verbose(newResponse.toParams());

        EventTracker completedQueue = (EventTracker) params.eventQueue;
        // InitCompleted is recorded only after the settings and payload are in place.
        TrackingEvent completedEvent = TrackingEvent.InitCompleted;
        ((DefaultEventTracker) completedQueue).recordEvent(completedEvent);

        // Logs the policy's enabled and applies flags. The permission status is logged only when
        // the policy is enabled.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("Int$ell%ige&nt 'Con(sen)t i*s "));
        StringBuilders.append(builder, StringDecoder.decode(newResponse.privacy.policy.enabled ? "Ena$ble%d" : "Dis$abl%ed"), " an$d ");
        DiagnosticLog.log(LOG,
                builder.append(StringDecoder.decode(newResponse.privacy.policy.applies ? "app$lie%s" : "doe$s n%ot &app'ly"))
                .append(StringDecoder.decode(" to$ th%is &use'r")).toString());

        if (newResponse.privacy.policy.enabled) {
            LOG.verbose(StringDecoder.decode("Int$ell%ige&nt 'Con(sen)t s*tat+us ,is ") + ((ProfileManager) params.host).getPermissionState().getStatus().key);
        }

        DiagnosticLog.log(LOG,
                StringDecoder.decode("Com$ple%ted& kv'ini(t a)t ") + AudioMixingHelper.secondsSince(params.config.startTime)
                + StringDecoder.decode(" se$con%ds &wit'h a( ne)two*rk +dur,ati-on .of ") + response3.getDurationMillis() / 1000.0
                + StringDecoder.decode(" se$con%ds"));
        // Final log reports whether the install store already has a sent time.
        DiagnosticLog.log(LOG,
                new StringBuilder().append(StringDecoder.decode("The$ in%sta&ll "))
                .append(StringDecoder.decode(((ProfileManager) params.host).getProfileStore().hasSentTime() ? "has$ al%rea&dy" : "has$ no%t y&et"))
                .append(StringDecoder.decode(" be$en %sen&t")).toString());
    }

    @Override
    public final void onStart(JobParameters2 parameters) {
        JobData params = (JobData) parameters;
        attempts = 1;
        DataPointType dataPoint = DataPointType.Init;
        ProfileState profileState = ((ProfileManager) params.host).getProfileState();
        int rotationUrlDate;
        // rotationUrlDate is read as a field under the profile state's monitor; the index and
        // rotated flag go through getters.
        synchronized (profileState) {
            rotationUrlDate = profileState.rotationUrlDate;
        }
        dataPoint.restoreRotation(
                rotationUrlDate,
                ((ProfileManager) params.host).getProfileState().getRotationUrlIndex(),
                ((ProfileManager) params.host).getProfileState().isRotated()
        );
        ((ProfileManager) params.host).getProfileState().setRotationUrlDate(dataPoint.getRotationUrlDate());
        ((ProfileManager) params.host).getProfileState().setRotationUrlIndex(dataPoint.getRotationUrlIndex());
        ((ProfileManager) params.host).getProfileState().setRotated(dataPoint.isRotated());
        EventTracker eventQueue = (EventTracker) params.eventQueue;
        TrackingEvent event = TrackingEvent.InitStarted;
        ((DefaultEventTracker) eventQueue).recordEvent(event);
    }

    /**
     * Returns an empty schedule; this job's retries come from the goDelay results of
     * computeResult.
     */
    @Override
    public final RetrySchedule retryTiming(JobParameters2 parameters) {
        JobData params = (JobData) parameters;
        return RetrySchedule.empty();
    }

    /**
     * Valid only while received + staleness > now and received is at or after this app start.
     * Example: staleness 14400 s is 14,400,000 ms, so a response received at start + 1000 ms stays
     * valid until start + 14,401,000 ms. A response received before this start always fails.
     */
    @Override
    public final boolean isCachedValid(JobParameters2 parameters) {
        JobData params = (JobData) parameters;
        RemoteSettings response = ((ProfileManager) params.host).getProfileState().getResponse();
        long received = ((ProfileManager) params.host).getProfileState().getReceivedTimeMillis();
        long delay = AudioMixingHelper.secondsToMillis(response.config.delay);
        long now = System.currentTimeMillis();
        long start = params.config.startTime;

        return received + delay > now && received >= start;
    }

    public InitJob(String name, List conditions, JobType type, ThreadType queueType, TaggedLogger log) {
        super(name, conditions, type, queueType, log);
    }
}
