/*
 * Builds and wires the tracker. The constructor creates the profile manager, session manager,
 * privacy handler, rate limiter and event tracker, bundles them into one JobData for the job
 * manager, and fills the event store's fixed fields from the registered modules and the config.
 * startTracking then applies the reinstall and debug rules, fills the payload, registers this
 * object as a listener and starts the session and job managers. After that, the callbacks turn
 * notices into job wakeups, event-queue filters and job submissions.
 */
package app.tracker;

import android.content.Context;

import app.analytics6.EventTracker;
import app.diagnostics2.DiagnosticLog;
import app.dispatch.ExceptionListener;
import app.dispatch.TaskManager;
import app.jobs.JobManager;
import app.lifecycle5.ProfileManager;
import app.metadata.AppInfo;
import app.privacy.PrivacyListener;
import app.privacy.PrivacyProfileManager;
import app.profile4.ProfileCallback;
import app.session3.SessionManager;
import app.session3.StateListener;
import app.text.StringDecoder;
import app.throttle.RateLimiter;
import app.tracker.job.JobData;
import app.tracker.job.JobHost;
import app.tracker.job.JobListener;
import logging.Logger;
import logging.TaggedLogger;
import app.handlers.LogMessages;
import tracker.core.ModuleRegistry;
import unnamed.ChatHelperUtils;

@SuppressWarnings("unused")
public final class AppTracker implements
        TrackerListener,
        ProfileCallback,
        ExceptionListener,
        StateListener,
        PrivacyListener
{
    public static final TaggedLogger LOG;

    static {
        final Logger provider = DiagnosticLog.getInstance();
        LOG = LogMessages.create(
                provider,
                provider,
                StringDecoder.decode("Tra$cke%r"),
                StringDecoder.decode("Con$tro%lle&r"));
    }

    public final ProfileManager core;
    public final AppConfig config;
    public final EventTracker eventQueue;
    public final PrivacyProfileManager referrerHandler;
    public final SessionManager sessionManager;
    public final JobManager jobScheduler;
    public final RateLimiter status;

    public AppTracker(
            final AppConfig config
    ) {
        // Removing before adding means this tracker is never listed twice among the task manager's
        // exception listeners.
        this.config = config;
        ((TaskManager) config.listenerConfig).exceptionListeners.remove(this);
        ((TaskManager) config.listenerConfig).exceptionListeners.add(this);
        // The limiter starts with no last tick, no interval and not limited. CheckJob later locks
        // and reads this same instance through JobData.
        final RateLimiter limiter = new RateLimiter();
        limiter.lastTick = 0L;
        limiter.interval = 0L;
        limiter.limited = false;
        this.status = limiter;
        this.eventQueue = new EventTracker();
        this.core = new ProfileManager(
                config.getContext(),
                config.listenerConfig,
                config.startTime
        );
        this.sessionManager = new SessionManager(
                core,
                config,
                eventQueue
        );
        this.referrerHandler = new PrivacyProfileManager(
                config.listenerConfig
        );
        // Every job receives this one JobData, so the jobs share the tracker's own profile,
        // session, queue, privacy and limiter objects.
        final JobData data = new JobData(
            this.core,
            config,
            this.eventQueue,
            this.sessionManager,
            this.referrerHandler,
            this.status
        );
        this.jobScheduler = new
                JobManager<>(
                        config.listenerConfig,
                        data
        );
        final ModuleRegistry registry = new ModuleRegistry(
                config.getContext()
        );
        // The optional install module is registered before the core module and the config loads.
        if (config.initParams != null) {
            registry.setInstallModule(
                    config.initParams
            );
        }
        // The core module is loaded by class name and kept only if it reports itself available.
        synchronized (registry) {
            final AppInfo coreInfo = AppInfo.load(
                    config.getContext(),
                    StringDecoder.decode("com$.ko%cha&va.'cor(e.B)uil*dCo+nfi,g")
            );
            if (coreInfo.available) {
                registry.coreModule = coreInfo;
            }
        }
        // These loads run before any payload is built. The events and engagement loads take this
        // tracker as their host.
        registry.loadCoreConfig();
        registry.loadBuildConfig();
        registry.loadErrorConfig();
        registry.loadEvents(
                this
        );
        registry.loadEngagement(
                this
        );
        registry.loadSecondaryConfig();
        LOG.verbose(StringDecoder.decode("Reg$ist%ere&d M'odu(les"));
        // buildPayload is called once for the log and again for the store, so the two results are
        // built separately.
        LOG.verbose(registry.buildPayload());
        this.eventQueue.getStore().setPayload(registry.buildPayload());
        this.eventQueue.getStore().setModuleNames(
                registry.joinModuleNames()
        );
        this.eventQueue.getStore().setDeviceId(
                config.deviceId
        );
        this.eventQueue.getStore().setUserAgent(
                config.userAgent
        );
        this.eventQueue.getStore().setPackageName(
                config.packageName
        );
        this.eventQueue.getStore().setSdkVersion(
                StringDecoder.decode("20")
        );
        this.eventQueue.getStore().setVersionName(
                config.versionName
        );
    }

    /**
     * Listener-style jobs go to the job manager's waiting submissions, while services from
     * registerService go through submitJob.
     */
    @Override
    public final synchronized void registerJob(
            final JobListener job
    ) {
        this.jobScheduler.submitWaitingJob(
                job
        );
    }

    /**
     * A start notice only asks the job manager to wake up; onStateChanged also ends here.
     */
    @Override
    public final synchronized void onStart() {
        this.jobScheduler.scheduleWakeup();
    }

    /** The session manager's notice, handed on to onStart. */
    @Override
    public final void onStateChanged() {
        onStart();
    }

    /**
     * On each privacy data change, this replaces the event queue's filters with the handler's
     * current lists: the data point deny list becomes the required keys, and the payload deny list
     * becomes the excluded phases.
     */
    @Override
    public final synchronized void onDataChanged() {
            this.eventQueue.setRequiredKeys(
                    referrerHandler.getDataPointDenyList()
            );
            this.eventQueue.setExcludedPhases(
                    referrerHandler.getPayloadDenyList()
            );
    }

    @Override
    public final synchronized void registerService(
            final JobHost active
    ) {
        this.jobScheduler.submitJob(
                active
        );
    }

    /**
     * Call this after construction. It holds the tracker lock, so it cannot interleave with the
     * synchronized callbacks.
     */
    public final synchronized void startTracking(
    ) {
        if (config.sdkKey != null) {
            // When an sdkKey is configured, a reinstall clears the stored profile unless in debug
            // mode, and the debug flag is then recorded on the identity.
            if (core.getIdentity().isReinstall()
                    && !config.debugMode
            ) {
                core.resetProfile();
            }
            core.getIdentity().setDebugMode(
                    config.debugMode
            );
        }
        core.fillPayload(
                config,
                this.eventQueue,
                this.referrerHandler,
                this.status
        );
        // The same remove-then-add step as for exception listeners keeps a single privacy
        // registration on repeated calls.
        this.referrerHandler.listeners.remove(
                this
        );
        this.referrerHandler.listeners.add(
                this
        );
        this.sessionManager.addListener(
                this
        );
        // The session manager starts before the job manager is activated.
        this.sessionManager.start();
        this.jobScheduler.activate();
        // The logged message is built from one of two fragments, chosen by whether the identity
        // reports a first launch.
        DiagnosticLog.logInfo(
                LOG,
                    StringDecoder.decode("Thi$s ")
                        + StringDecoder.decode(
                        core.getIdentity().isFirstLaunch()
                                ? "is"
                                : "is $not"
                )
                        + StringDecoder.decode(" th$e f%irs&t t'rac(ker) SD*K l+aun,ch")
            );
        // The warning carries the identity, or the fallback id when firstNonNull passes over the
        // identity.
        DiagnosticLog.logWarning(
                LOG,
                StringDecoder.decode("The$ ko%cha&va 'dev(ice) id* is+ ")
                        + ChatHelperUtils.firstNonNull(
                        core.getIdentity().getIdentity(),
                    core.getIdentity().getFallbackId()
                )
        );
    }

    @Override
    public final synchronized void onSleepChanged() {

    }

    @Override
    public final Context getContext() {
        return this.config.getContext();
    }

    /**
     * Logs the thread name and then the throwable; nothing is rethrown.
     */
    @Override
    public final void onUncaughtException(
            final Thread thread,
            final Throwable throwable
    ) {
        LOG.error(
                StringDecoder.decode("Unc$aug%htE&xce'pti(on,) ") + thread.getName()
        );
        LOG.error(
                throwable
        );
    }

    /**
     * Registers this tracker as a profile callback, separately from startTracking.
     */
    @Override
    public final synchronized void start(
    ) {
        this.core.addListener(
                this
        );
    }
}
