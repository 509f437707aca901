/*
 * Decides when the install step may proceed, based on remote profile state. checkCompletion
 * reports not complete on every call. computeUpdate stays pending until the profile response has
 * been received and the install store reports a sent time. After that, a store flagged localOnly
 * stays pending only while the response has general.enabled false and the Install data point is
 * not on the privacy deny list; every other case completes. The host is cast to ProfileManager and
 * the referrer handler to PrivacyProfileManager, so JobData carrying other types makes these
 * methods throw ClassCastException.
 */
package app.install;

import app.diagnostics2.DiagnosticLog;
import app.events3.DataPointType;
import app.handlers.LogMessages;
import app.job.CompletionState;
import app.job.UpdateState;
import app.jobs.JobParameters2;
import app.lifecycle5.InstallState;
import app.lifecycle5.ProfileManager;
import app.privacy.PrivacyProfileManager;
import app.text.StringDecoder;
import app.job.AbstractJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;
import logging.Logger;
import logging.TaggedLogger;

public final class InstallGate extends AbstractJob {

    public static final String NAME = JobKeys.installTag;
    public static final TaggedLogger LOG;

    static {
        Logger logger = DiagnosticLog.getInstance();
        // The same diagnostic log instance fills both logger slots, and the tag is the job key
        // NAME.
        LOG = LogMessages.create(logger, logger, StringDecoder.decode("Tra$cke%r"), NAME);
    }

    @Override
    public final CompletionState checkCompletion(JobParameters2 parameters) {
        JobData params = (JobData) parameters;
        // Never reports completion. The cast still runs, so an argument that is not JobData throws
        // here.
        return new CompletionState(false);
    }

    @Override
    public final UpdateState computeUpdate(JobParameters2 parameters) {
        JobData params = (JobData) parameters;
        UpdateState state;
        if (!((ProfileManager) params.host).getProfileState().isReceived()) {
            state = UpdateState.ofPending();
        } else {
            ProfileManager profileManager = (ProfileManager) params.host;
            if (!profileManager.getProfileStore().hasSentTime()) {
                state = UpdateState.ofPending();
            } else {
                InstallState installState = profileManager.getProfileStore();
                boolean localOnly;
                // localOnly is read while holding the store's own monitor, so the read
                // synchronizes with any writer that locks the same InstallState object.
                synchronized (installState) {
                    localOnly = installState.localOnly;
                }
                if (localOnly) {
                    boolean profileEnabled = profileManager.getProfileState().getResponse().general.enabled;
                    boolean suppressed = ((PrivacyProfileManager) params.referrerHandler).getPayloadDenyList().contains(DataPointType.Install);
                    // Example: enabled false and Install not denied gives pending. enabled true,
                    // or Install on the deny list, falls through to completed.
                    if (!profileEnabled && !suppressed) {
                        return UpdateState.ofPending();
                    }
                }
                state = UpdateState.ofCompleted();
            }
        }
        return state;
    }

    public InstallGate(TaggedLogger log, String name) {
        super(log, name);
    }
}
