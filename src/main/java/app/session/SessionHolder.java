package app.session;

/**
 * Entry point to the component's SessionRepository binding.
 */
public interface SessionHolder {
    SessionRepository getSessionRepository();

    /** {@link #getSessionRepository} under the name the session holder reads it by. */
    default SessionRepository getSession() {
        return getSessionRepository();
    }
}
