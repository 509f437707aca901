package app.session;

/**
 * Entry point to the component's SessionRepository binding.
 */
public interface SessionHolder {
    SessionRepository getSessionRepository();
}
