/*
 * Tracks whether the app is in the foreground and turns those changes into session begin and end
 * events, kept in the profile's session state. start() must run first: until it sets
 * lastActiveTime, onForegroundChanged only records the reported state in cachedActive, which start
 * then replays. An activation continues the current session if it falls inside the new-session
 * window. Otherwise it opens a new session, queues any deferred end and dispatches a begin event.
 * A deactivation adds the foreground time to the session duration and either sends an end event
 * or, inside the update window after the first launch, keeps it pending.
 */
package app.session3;

import app.text.AppUtils;

import app.analytics6.EventTracker;
import app.analytics6.TrackingFilter;

import app.dispatch.TaskManager;
import app.dispatch.TaskSystem;
import app.dispatch.ThreadHub;

import app.events3.DataPointType;
import app.events3.EventRequest;
import app.events3.PayloadSource;

import app.lifecycle2.AppLifecycleObserver;
import app.lifecycle2.ForegroundListener;

import app.lifecycle5.InstallInfoMarker;
import app.lifecycle5.ProfileManager;
import app.lifecycle5.SessionState;

import app.tracker.AppConfig;

import app.diagnostics2.DiagnosticLog;

import analytics.params.ActionRunnable;
import analytics.params.DispatchTask;

import util.AudioMixingHelper;

import logging.Logger;
import logging.TaggedLogger;

import app.handlers.LogMessages;

import unnamed.ChatHelperUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionManager implements SessionHost, ForegroundListener {

    public static final TaggedLogger LOG;

    /**
     * A synchronized list; onForegroundChanged notifies a copy of it.
     */
    public final List<StateListener> listeners;
    public final AppConfig config;
    public final InstallInfoMarker profile;
    public final EventTracker eventQueue;
    public final AppLifecycleObserver lifecycleObserver;
    /** {@link #profile} under the name the session dispatch task reads the profile by. */
    public final InstallInfoMarker store;
    /** {@link #eventQueue} under the name the session dispatch task hands payloads' upload filter by. */
    public final EventTracker prefs;
    /**
     * Foreground state reported before start(). It is null when none was reported, and start then
     * reads the lifecycle observer instead.
     */
    public Boolean cachedActive = null;
    public boolean sessionEnded = false;

    /**
     * Starts false, so the activation that start triggers passes the duplicate check.
     */
    public boolean active;
    /**
     * Zero means not started. start() sets it to the configured start time, and each activation
     * moves it to the activation time, which onDeactivated measures foreground time from.
     */
    public long lastActiveTime;

    static {
        Logger sink = DiagnosticLog.getInstance();
        LOG = LogMessages.create(sink, sink, AppUtils.stripNoiseChars("Tra$cke%r"), AppUtils.stripNoiseChars("Ses$sio%nMa&nag'er"));
    }

    public SessionManager(ProfileManager host, AppConfig config, TrackingFilter eventQueue) {
        this.listeners = Collections.synchronizedList(new ArrayList<>());
        this.active = false;
        this.lastActiveTime = 0L;
        this.config = config;
        this.profile = host;
        this.eventQueue = (EventTracker) eventQueue;
        this.store = this.profile;
        this.prefs = this.eventQueue;
        this.lifecycleObserver = new AppLifecycleObserver(config.context, config.listenerConfig);
    }

    /**
     * Removing before adding keeps each listener in the list only once and moves a re-added one to
     * the end.
     */
    public synchronized void addListener(StateListener listener) {
        listeners.remove(listener);
        listeners.add(listener);
    }

    public EventRequest buildSession(long currentTime, boolean isBegin) {
        EventRequest session;
        // A begin event carries zero duration and a session count of one, while an end event takes
        // both from the session state. Both take the launch count from the profile identity, not
        // from the session state.
        if (isBegin) {
            session = EventRequest.create(DataPointType.SessionBegin, config.startTime, ((ProfileManager) profile).getIdentity().getLaunchCount(), currentTime, 0L, true, 1);
        } else {
            session = EventRequest.create(DataPointType.SessionEnd, config.startTime, ((ProfileManager) profile).getIdentity().getLaunchCount(), currentTime, ((ProfileManager) profile).getSessionState().getDuration(), true, ((ProfileManager) profile).getSessionState().getSessionCount());
        }
        return session;
    }

    @Override
    public synchronized void onForegroundChanged(boolean isActive) {
        LOG.verbose(AppUtils.stripNoiseChars("Act$ive% st&ate' ha(s c)han*ged+ to, ") + AppUtils.stripNoiseChars(isActive ? "act$ive" : "ina$cti%ve"));
        ArrayList<StateListener> listenerList = ChatHelperUtils.copyListSynchronized(listeners);
        // Listeners are notified before the start and duplicate checks, so they also hear states
        // that are only cached or ignored.
        if (!listenerList.isEmpty()) {
            TaskSystem listenerConfig = this.config.listenerConfig;
            ((TaskManager) listenerConfig).post(new StateDispatcher(listenerList, isActive));
        }
        if (lastActiveTime == 0L) {
            LOG.verbose(AppUtils.stripNoiseChars("Not$ st%art&ed 'yet(, s)ett*ing+ in,iti-al .act/ive0 st1ate"));
            this.cachedActive = isActive;
        } else {
            // A repeat of the current state returns here, so one transition never counts twice.
            if (this.active == isActive) {
                LOG.verbose(AppUtils.stripNoiseChars("Dup$lic%ate& st'ate(, i)gno*rin+g"));
                return;
            }
            this.active = isActive;
            if (isActive) {
                this.sessionEnded = false;
                this.onActivated();
            } else {
                this.sessionEnded = true;
                this.onDeactivated();
            }
        }
    }

    public void onActivated() {
        boolean sessionsEnabled = ((ProfileManager) this.profile).getProfileState().getSessionConfig().sessions.enabled;
        long now = System.currentTimeMillis();
        this.lastActiveTime = now;
        // Example: a session start of 10,000 and a window converting to 30,000 ms give 40,000.
        // Returning at 35,000 only raises the session count, while returning at 45,000 opens a new
        // session.
        long windowEnds = ((ProfileManager) this.profile).getSessionState().getStartTime() + AudioMixingHelper.toMillis(((ProfileManager) this.profile).getProfileState().getSessionConfig().sessions.newSessionWindow);
        boolean insideCurrentSessionWindow = now <= windowEnds;
        if (insideCurrentSessionWindow) {
            LOG.verbose(AppUtils.stripNoiseChars("Wit$hin% se&ssi'on (win)dow*, i+ncr,eme-nti.ng /act0ive1 co2unt"));
            ((ProfileManager) this.profile).getSessionState().setSessionCount(((ProfileManager) this.profile).getSessionState().getSessionCount() + 1);
        } else {
            ((ProfileManager) this.profile).getSessionState().setStartTime(now);
            ((ProfileManager) this.profile).getSessionState().setEnded(false);
            ((ProfileManager) this.profile).getSessionState().setDuration(0L);
            ((ProfileManager) this.profile).getSessionState().setSessionCount(1);
            ((ProfileManager) this.profile).getSessionState().setLaunchCount(((ProfileManager) this.profile).getSessionState().getLaunchCount() + 1L);
            // The deferred end is taken and cleared under the session state's lock. It is cleared
            // even when permission is declined, so it is dropped instead of being sent later.
            synchronized (((ProfileManager) this.profile).getSessionState()) {
                PayloadSource data = ((ProfileManager) this.profile).getSessionState().getPending();
                if (data != null) {
                    LOG.verbose(AppUtils.stripNoiseChars("Que$uin%g d&efe'rre(d s)ess*ion+ en,d t-o s.end"));
                    if (!((ProfileManager) this.profile).isPermissionDeclined()) {
                        ((ProfileManager) this.profile).getSessionQueue().offer(data);
                    }
                    ((ProfileManager) this.profile).getSessionState().setPending(null);
                }
            }
            // The deferred end above is still handled when sessions are disabled; only the new
            // begin event is skipped.
            if (!sessionsEnabled) {
                LOG.verbose(AppUtils.stripNoiseChars("Ses$sio%ns &dis'abl(ed,) no*t c+rea,tin-g s.ess/ion"));
                return;
            }
            LOG.verbose(AppUtils.stripNoiseChars("Que$uin%g s&ess'ion( be)gin* to+ se,nd"));
            // The begin event is handed to the shared executor, wrapped by the task manager, so
            // this call does not wait for it.
            EventRequest sessionBegin = this.buildSession(now, true);
            TaskSystem listenerConfig = this.config.listenerConfig;
            Runnable offerTask = new DispatchTask(8, this, sessionBegin);
            TaskManager taskManager = (TaskManager) listenerConfig;
            ThreadHub.getExecutor().execute(taskManager.wrap(offerTask));
        }
    }

    public synchronized boolean isActive() {
        return this.active;
    }

    public void onDeactivated() {
        boolean sessionsEnabled = ((ProfileManager) this.profile).getProfileState().getSessionConfig().sessions.enabled;
        long now = System.currentTimeMillis();
        SessionState sessionState = ((ProfileManager) this.profile).getSessionState();
        // Example: a stored duration of 5,000, activation at 20,000 and now 32,000 give 5,000 +
        // 12,000 = 17,000. The duration is saved before the sent check, so it grows even when no
        // end event follows.
        long elapsedSinceActive = now - this.lastActiveTime;
        long totalAccumulatedTime = ((ProfileManager) this.profile).getSessionState().getDuration() + elapsedSinceActive;
        sessionState.setDuration(totalAccumulatedTime);
        boolean endSentThisSession = false;
        SessionState lockedState = ((ProfileManager) this.profile).getSessionState();
        synchronized (lockedState) {
            endSentThisSession = lockedState.sent;
        }
        if (endSentThisSession) {
            LOG.verbose(AppUtils.stripNoiseChars("Ses$sio%n e&nd 'alr(ead)y s*ent+ th,is -win.dow/, a0bor1tin2g"));
            return;
        }
        boolean inUpdateWindow = false;
        // The update window applies only after the first launch, so with sessions enabled the
        // first session's end is queued at once.
        if (((ProfileManager) this.profile).getSessionState().getLaunchCount() > 1L) {
            long windowEnds = ((ProfileManager) this.profile).getSessionState().getStartTime() + AudioMixingHelper.toMillis(((ProfileManager) this.profile).getProfileState().getSessionConfig().sessions.updateWindow);
            if (now <= windowEnds) {
                inUpdateWindow = true;
            }
        }
        // Inside the update window the end is only stored as pending. The next activation outside
        // the new-session window offers it to the session queue, and a later deactivation replaces
        // it with a longer one.
        if (inUpdateWindow) {
            LOG.verbose(AppUtils.stripNoiseChars("Upd$ati%ng &cac'hed( se)ssi*on +end"));
            if (sessionsEnabled) {
                EventRequest sessionEnd = this.buildSession(now, false);
                ((ProfileManager) this.profile).getSessionState().setPending(sessionEnd);
                TaskSystem listenerConfig = this.config.listenerConfig;
                Runnable offerTask = new ActionRunnable(this, 10);
                TaskManager taskManager = (TaskManager) listenerConfig;
                ThreadHub.getExecutor().execute(taskManager.wrap(offerTask));
            }
        } else {
            LOG.verbose(AppUtils.stripNoiseChars("Que$uin%g s&ess'ion( en)d t*o s+end"));
            if (sessionsEnabled) {
                EventRequest sessionEnd = this.buildSession(now, false);
                TaskSystem listenerConfig = this.config.listenerConfig;
                Runnable offerTask = new DispatchTask(8, this, sessionEnd);
                TaskManager taskManager = (TaskManager) listenerConfig;
                ThreadHub.getExecutor().execute(taskManager.wrap(offerTask));
            }
            ((ProfileManager) this.profile).getSessionState().setEnded(true);
            ((ProfileManager) this.profile).getSessionState().setPending(null);
        }
        if (!sessionsEnabled) {
            LOG.verbose(AppUtils.stripNoiseChars("Ses$sio%ns &dis'abl(ed,) no*t c+rea,tin-g s.ess/ion"));
        }
    }

    public synchronized void start() {
        // This ends the not-started phase of onForegroundChanged and makes the start time the base
        // for the first foreground interval.
        this.lastActiveTime = this.config.startTime;
        long launchCount = ((ProfileManager) this.profile).getSessionState().getLaunchCount();
        // A launch count of zero or less means no launch is recorded yet. The state is set up as a
        // first session and marked active without onActivated, so no begin event is dispatched
        // here.
        if (launchCount <= 0L) {
            LOG.verbose(AppUtils.stripNoiseChars("Sta$rti%ng &and' in(iti)ali*zin+g t,he -fir.st /lau0nch"));
            this.active = true;
            ((ProfileManager) this.profile).getSessionState().setLaunchCount(1L);
            ((ProfileManager) this.profile).getSessionState().setStartTime(this.config.startTime);
            ((ProfileManager) this.profile).getSessionState().setDuration(0L);
            ((ProfileManager) this.profile).getSessionState().setSessionCount(1);
        } else {
            // A state cached before start wins over the observer's flag. Calling the synchronized
            // onForegroundChanged from here works because Java monitors are reentrant, and it runs
            // onActivated because active is still false.
            boolean active = this.cachedActive != null ? this.cachedActive : this.lifecycleObserver.foreground;
            if (active) {
                LOG.verbose(AppUtils.stripNoiseChars("Sta$rti%ng &whe'n s(tat)e i*s a+cti,ve"));
                this.onForegroundChanged(true);
            } else {
                LOG.verbose(AppUtils.stripNoiseChars("Sta$rti%ng &whe'n s(tat)e i*s i+nac,tiv-e"));
            }
        }
        // Remove-then-add registers this manager with the observer only once, even if start runs
        // again.
        List pendingListeners = lifecycleObserver.pendingListeners;
        pendingListeners.remove(this);
        pendingListeners.add(this);
    }

    public synchronized long getLastActiveTime() {
        return lastActiveTime;
    }

    public synchronized int getSessionCount() {
        return ((ProfileManager) this.profile).getSessionState().getSessionCount();
    }

    public synchronized long getElapsedTime() {
        // While active, this is the stored duration plus the time since the last activation. While
        // inactive, it is the time since the configured start, not the session duration.
        if (this.active) {
            long elapsedSinceActive = System.currentTimeMillis() - this.lastActiveTime;
            return ((ProfileManager) this.profile).getSessionState().getDuration() + elapsedSinceActive;
        } else {
            return System.currentTimeMillis() - this.config.startTime;
        }
    }

    /**
     * Ticks are ignored; session timing comes only from foreground changes.
     */
    @Override
    public synchronized void onTick() {

    }
}
