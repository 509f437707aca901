/*
 * Bundles the tracker's shared objects for every job and passes the configured start time to
 * JobParameters2. The fields are narrower views of the same instances AppTracker holds, so jobs
 * and the tracker act on one shared state.
 */
package app.tracker.job;

import app.analytics6.EventTracker;
import app.analytics6.TrackingFilter;
import app.jobs.JobParameters2;
import app.lifecycle5.InstallInfoMarker;
import app.lifecycle5.ProfileManager;
import app.privacy.PrivacyMarker;
import app.privacy.PrivacyProfileManager;
import app.session3.SessionHost;
import app.session3.SessionManager;
import app.throttle.RateLimiter;
import app.tracker.AppConfig;

public final class JobData
        extends JobParameters2 {
    public final InstallInfoMarker host;
    public final SessionHost sessionManager;
    public final TrackingFilter eventQueue;
    public final PrivacyMarker referrerHandler;
    public final AppConfig config;
    /** {@link #config}, under the name the backfill job's payload step reads the app context from. */
    public final AppConfig environment;
    public final RateLimiter status;

    public JobData(
            final ProfileManager core,
            final AppConfig app,
            final EventTracker eventQueue,
            final SessionManager sessionManager,
            final PrivacyProfileManager referrerHandler,
            final RateLimiter status
    ) {
        super(
                app.startTime
        );
        // host is the profile manager seen as an InstallInfoMarker, and config and environment
        // hold the same AppConfig.
        this.host = core;
        this.config = app;
        this.environment = app;
        this.eventQueue = eventQueue;
        this.sessionManager = sessionManager;
        this.referrerHandler = referrerHandler;
        this.status = status;
    }
}
