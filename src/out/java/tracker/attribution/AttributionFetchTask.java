/*
 * Runs a one-shot worker job that fetches attribution once and caches it in the install profile
 * store. computeResult returns the cached result if a retrieval time is stored. It returns a
 * default JsonPayload when settings.privacy.disabled is set or the request is not eligible.
 * Otherwise it queries and either schedules a retry or stores a new StoredAttribution. onResult
 * logs the outcome and posts the payload onto the UI thread handler. attemptCount is the only
 * state kept between runs.
 */
package tracker.attribution;

import util.AudioMixingHelper;

import android.content.Context;

import app.camera2.Delays;
import app.dispatch.TaskManager;
import app.dispatch.TaskSystem;
import app.diagnostics2.DiagnosticLog;
import app.events3.DataPointType;
import app.events3.EventRequest;
import app.handlers.LogMessages;
import app.json3.JsonObject2;
import app.lifecycle5.InstallState;
import app.lifecycle5.ProfileManager;
import app.attribution.AttributionResult;
import app.jobs.JobParameters2;
import app.session3.SessionManager;
import app.task.ThreadType;
import app.text.StringDecoder;
import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;
import app.ui4.ListItemClickListener;
import helpers.IdentifierHelper;
import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;
import json.JsonPayload;
import json.JsonSource;
import logging.Logger;
import logging.TaggedLogger;

import java.util.Arrays;

public final
class AttributionFetchTask
	extends GenericJob
{
	public static final String    attributionKey;
	public static final TaggedLogger logger6;
	public final ListItemClickListener sdkConfig;
	/**
	 * Passed to each query; starts at 1, grows with each response lacking data, and goes back to 1
	 * in onCancel (the start hook).
	 */
	public       int   attemptCount = 1;
	
	static {
		attributionKey = JobKeys.attributionKey;
		
		final Logger logger = DiagnosticLog.getInstance();
		final TaggedLogger tagged = LogMessages.create(
			logger,
			logger,
			StringDecoder.AppUtils.stripNoiseChars("Tra$cke%r"),
			attributionKey
		);
		logger6 = tagged;
	}
	
	public AttributionFetchTask(final ListItemClickListener sdkConfig) {
		// Registers under attributionKey with the three listed job keys, one of them
		// AttributionTask's key, as a one-shot job on a worker thread.
		super(
			JobKeys.attributionKey,
			Arrays.asList(
				JobKeys.referrerKey,
				JobKeys.attributionTaskKey,
				JobKeys.settersGroup
			),
			JobType.OneShot,
			ThreadType.Worker,
			logger6
		);
		this.sdkConfig = sdkConfig;
	}
	
	@Override
	public
	app.work.Logger createWork(final JobParameters2 task) {
		final JobData tracker = (JobData) task;
		return app.work.Logger.empty();
	}
	
	@Override
	public
	JobResult computeResult(final JobParameters2 task, final JobResultState jobs) {
		final JobData tracker = (JobData) task;
		final InstallState profile = ((ProfileManager) tracker.host).getProfileStore();
		final StoredAttribution attribution;
		// Read under the store's monitor, the same lock AttributionTask holds for the send time.
		synchronized (profile) {
			attribution = profile.attribution;
		}
		JobResultImpl jobResult;
		// A positive retrieval time means a previous run already stored a result, so no request is
		// sent again.
		if (attribution.retrievedTimeMillis > 0L) {
			logger6.verbose(StringDecoder.AppUtils.stripNoiseChars("Att$rib%uti&on 'res(ult)s a*lre+ady, re-tri.eve/d, 0ret1urn2ing3 th4e c5ach6ed 7val8ue"));
			jobResult = JobResultImpl.completeWithData(attribution.toFetchResult());
		} else if (((ProfileManager) tracker.host).getProfileState().getSettings().privacy.disabled) {
			logger6.verbose(StringDecoder.AppUtils.stripNoiseChars("SDK$ di%sab&led', r(etu)rni*ng +gen,eri-c r.esu/lts"));
			jobResult = JobResultImpl.completeWithData(new JsonPayload());
		} else {
			final TaggedLogger logger6 = AttributionFetchTask.logger6;
			DiagnosticLog.logInfo(logger6, StringDecoder.AppUtils.stripNoiseChars("Sen$din%g g&et_'att(rib)uti*on +at ") + AudioMixingHelper.formatSeconds(tracker.config.delay) + StringDecoder.AppUtils.stripNoiseChars(" se$con%ds"));
			final EventRequest request = EventRequest.create(
				DataPointType.GetAttribution,
				tracker.config.delay,
				((ProfileManager) tracker.host).getIdentity().getInstallId(),
				System.currentTimeMillis(),
				((SessionManager) tracker.sessionManager).getElapsedTime(),
				((SessionManager) tracker.sessionManager).isActive(),
				((SessionManager) tracker.sessionManager).getSessionCount()
			);
			// scheduleUpload runs before the eligibility check, so it still happens on the branch
			// that then stops the fetch.
			request.scheduleUpload(tracker.config.context, tracker.eventQueue);
			final Context context = tracker.config.context;
			if (!request.isEligible(tracker.eventQueue)) {
				logger6.verbose(StringDecoder.AppUtils.stripNoiseChars("Pay$loa%d d&isa'ble(d, )abo*rti+ng"));
				jobResult = JobResultImpl.completeWithData(new JsonPayload());
			} else {
				// attemptCount and the configured networking intervals both go into the query. Its
				// result tells whether data arrived and, if not, how long to wait before trying
				// again.
				final AttributionResult response = request.queryEvents(context, this.attemptCount, ((ProfileManager) tracker.host).getProfileState().getSettings().networking.getIntervalsMillis());
				// A job stopped while the query ran completes without data and leaves the cache
				// untouched.
				if (!this.isRunning()) {
					jobResult = JobResultImpl.complete();
				} else if (!response.hasData) {
					final long retryTimeMillis = response.retryDelayMillis;
					// Example: a retryDelayMillis of 2500 logs 2.5 seconds, raises attemptCount
					// from 1 to 2 and delays the job by 2500 ms.
					final double retryDelaySecs = (double)retryTimeMillis / 1000.0;
					logger6.debug(StringDecoder.AppUtils.stripNoiseChars("Tra$nsm%it &fai'led(, r)etr*yin+g a,fte-r ") + retryDelaySecs + StringDecoder.AppUtils.stripNoiseChars(" se$con%ds"));
					DiagnosticLog.logInfo(logger6, StringDecoder.AppUtils.stripNoiseChars("Att$rib%uti&on 'res(ult)s n*ot +rea,dy,- re.try/ing0 in1 ") + retryDelaySecs + StringDecoder.AppUtils.stripNoiseChars(" se$con%ds"));
					++this.attemptCount;
					jobResult = JobResultImpl.goDelay(retryTimeMillis);
				} else {
					final String deviceId = IdentifierHelper.firstNonNull(((ProfileManager) tracker.host).getIdentity().getAdvertisingId(), ((ProfileManager) tracker.host).getIdentity().getAndroidId());
					final JsonObject2 data = response.getData().toJsonObject().getObject(StringDecoder.AppUtils.stripNoiseChars("dat$a"), true);
					final JsonObject2 attributionData = data.getObject(StringDecoder.AppUtils.stripNoiseChars("att$rib%uti&on"), true);
					// Stored in seconds
					final long nowSecs = System.currentTimeMillis() / 1000L;
					final String cachedDeviceId = data.getString(StringDecoder.AppUtils.stripNoiseChars("koc$hav%a_d&evi'ce_(id"), StringDecoder.AppUtils.stripNoiseChars(""));
					// True only when the response carries a non-empty id equal to the local id. An
					// empty response id always gives false.
					final boolean firstInstall = !cachedDeviceId.isEmpty() && deviceId.equals(cachedDeviceId);
					// The record keeps the response's id, not the local one. Once stored, later
					// runs take the cached branch above.
					final StoredAttribution attribution_ = new StoredAttribution(attributionData, nowSecs, cachedDeviceId, firstInstall);
					((ProfileManager) tracker.host).getProfileStore().setAttribution(attribution_);
					jobResult = JobResultImpl.completeWithData(attribution_.toFetchResult());
				}
			}
		}
		return jobResult;
	}
	
	@Override
	public
	void onResult(final JobParameters2 task, final Object rawResult, final boolean completed) {
		final JobData tracker = (JobData) task;
		final JsonSource profileResults = (JsonSource) rawResult;
		// A null result skips all logging and the UI post.
		if (profileResults != null) {
			final String profileMessage = LogMessages.concat(
				new StringBuilder().append(StringDecoder.AppUtils.stripNoiseChars("Att$rib%uti&on 'res(pon)se *ind+ica,tes- th.is /ins0tal1l ")),
				StringDecoder.AppUtils.stripNoiseChars(profileResults.isPersistent() ? "was" : "was$ no%t"),
				" at$tri%but&ed"
			);
			final long currentTime = System.currentTimeMillis();
			// startTimeMillis is inherited from GenericJob. The difference is logged in seconds,
			// so 1500 ms shows as 1.5.
			final long processTimeMillis = currentTime - this.startTimeMillis;
			final TaggedLogger logger6 = AttributionFetchTask.logger6;
			DiagnosticLog.logInfo(logger6, profileMessage);
			String attributionMessage = StringDecoder.AppUtils.stripNoiseChars("Att$rib%uti&on 'res(pon)se *ind+ica,tes- th.is /was0 a ");
			attributionMessage += profileResults.isEnabled() ? StringDecoder.AppUtils.stripNoiseChars("new$ in%sta&ll") : StringDecoder.AppUtils.stripNoiseChars("rei$nst%all");
			DiagnosticLog.logInfo(logger6, attributionMessage);
			final String completeMessage = StringDecoder.AppUtils.stripNoiseChars("Com$ple%ted& ge't_a(ttr)ibu*tio+n a,t ") + AudioMixingHelper.formatSeconds(tracker.config.delay) + StringDecoder.AppUtils.stripNoiseChars(" se$con%ds &wit'h a( ne)two*rk +dur,ati-on .of ") + (double)processTimeMillis / 1000.0 + StringDecoder.AppUtils.stripNoiseChars(" se$con%ds");
			DiagnosticLog.logInfo(logger6, completeMessage);
			final TaskSystem taskSystem = tracker.config.taskSystem;
			final Delays resultTask = new Delays(3, this, profileResults);
			// The cast requires the task system to be a TaskManager; any other implementation
			// throws ClassCastException. Delivery happens on the UI thread after onResult returns.
			final TaskManager taskManager = (TaskManager) taskSystem;
			taskManager.uiThread.handler.post(taskManager.wrap(resultTask));
		}
	}
	
	@Override
	public
	boolean canComplete(final JobParameters2 task) {
		final JobData tracker = (JobData) task;
		// Always false, so this check never reports the job complete.
		return false;
	}
	
	@Override
	public
	void onCancel(final JobParameters2 task) {
		final JobData tracker = (JobData) task;
		// Resets the counter so the first query of the next run passes 1 again.
		this.attemptCount = 1;
	}
}
