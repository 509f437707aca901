package app.session3;

/**
 * The tracker's session host (SessionManager implements it), as the jobs read it off JobData.
 */
public interface SessionHost {
    /** When the app was last active (ms); the attribution job runs again when it is newer than its last attempt. */
    long getLastActiveTime();
}
