/*
 * Fetches an attribution id through the referrer resolver and stores it in the event queue's
 * parameter registry as one tracker job. doAction first asks the event queue whether the key may
 * be collected for install data points. When it may not, or when the resolver throws, the job
 * still completes, with null data. applyResult stores whatever came back and stamps the attempt
 * time. isComplete then compares that stamp with the profile's received time and the session's
 * last active time.
 */
package app.attribution2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text.AppUtils;

import app.handlers.LogMessages;

import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;

import app.events3.DataPointType;

import app.analytics6.ParameterSource;

import app.diagnostics2.DiagnosticLog;

import app.referrer.ReferrerResolver;

import app.jobs.JobParameters;

import app.lifecycle5.ProfileManager;

import app.task.ThreadType;

import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;

import logging.Logger;
import logging.TaggedLogger;

import java.util.List;

public final class AttributionJob extends GenericJob<JobData> {
	/**
	 * Set once in the static initializer; the same literal is also the logger's second tag.
	 */
	public static final String attributionIdKey;
	public static final TaggedLogger logger;
	/**
	 * Wall-clock time of the last applyResult that ran with processProviders true. It is zero
	 * until then, so isComplete is true only if both compared times are also at most zero.
	 */
	public long lastAttemptMillis;
	
	static {
		final List<String> keys = JobKeys.keys;
		attributionIdKey = "JobMetaAttributionId";
		final Logger log = DiagnosticLog.getInstance();
		logger = LogMessages.create(log, log, AppUtils.stripNoiseChars("Tra$cke%r"), "JobMetaAttributionId");
	}
	
	public AttributionJob(@NonNull String jobTaskName, @NonNull List<String> dependencies, @NonNull JobType jobType, @NonNull ThreadType threadType, @Nullable TaggedLogger diagnosticLoggerTag) {
		super(jobTaskName, dependencies, jobType, threadType, diagnosticLoggerTag);
	}
	
	//region Job Interface

	@Override
	public final boolean isComplete(@NonNull JobData data) {
		// Assumes the job's host is the ProfileManager; any other host type makes this cast throw
		// ClassCastException.
		final ProfileManager profileManager = (ProfileManager) data.host;
		final long profileTime = profileManager.getProfileState().getReceivedTimeMillis();
		final long sessionTime = data.sessionManager.getLastActiveTime();
		
		// The attempt must be no older than both times. Example: attempt at 1000, profile received
		// at 900 and session active at 1200 gives false, so the job is due again once the session
		// has moved on.
		return lastAttemptMillis >= profileTime && lastAttemptMillis >= sessionTime;
	}
	
	@NonNull
	@Override
	public final JobParameters getParameters(@NonNull JobData data) {
		return JobParameters.build();
	}
	
	@NonNull
	@Override
	public final JobResult doAction(@NonNull JobData data, @NonNull JobResultState providerState) {
		
		// A denied key ends the job as complete with null, and applyResult then stores that null
		// as the id.
		final boolean allowed = data.eventQueue.isKeyAllowedInPhase(DataPointType.Install, AppUtils.stripNoiseChars("fb_$att%rib&uti'on_(id"));
		
		if(!allowed) {
			DiagnosticLog.logInfo(logger, AppUtils.stripNoiseChars("Col$lec%tio&n o'f F(B A)TTR*IBU+TIO,N I-D d.eni/ed"));
			return JobResultImpl.completeWithData(null);
		}
		
		try {
			final String result = ReferrerResolver.getAttributionId(data.config.context);
			DiagnosticLog.logInfo(logger, AppUtils.stripNoiseChars("Col$lec%tio&n o'f F(B A)TTR*IBU+TIO,N I-D s.ucc/eed0ed"));
			return JobResultImpl.completeWithData(result);
		} catch(Throwable err) {
			DiagnosticLog.logInfo(logger, AppUtils.stripNoiseChars("Col$lec%tio&n o'f F(B A)TTR*IBU+TIO,N I-D f.ail/ed"));
			logger.verbose(err.getMessage());
		}
		
		return JobResultImpl.completeWithData(null);
	}
	
	@Override
	public final void initialize(@NonNull JobData data) {
	}
	
	@Override
	public final void applyResult(@NonNull JobData data, @Nullable Object jobResultData, boolean processProviders) {
		// The cast relies on doAction returning only a String or null.
		final String fbAttributionId = (String)jobResultData;
		
		// Without processProviders, neither the stamp nor the stored id changes, so isComplete
		// keeps its earlier answer.
		if(!processProviders) {
			return;
		}
		
		lastAttemptMillis = System.currentTimeMillis();
		
		final ParameterSource store = data.eventQueue.getRegistry();
		// The write happens under the registry object's own monitor, the same one any other code
		// synchronizing on this ParameterSource uses.
		synchronized(store) {
			store.fbAttributionId = fbAttributionId;
		}
	}
	
	//endregion
}
