package app.session2;

/**
 * Entry point to the component's SessionSource binding.
 */
public interface SessionAccess {
    SessionSource getSessionSource();
}
