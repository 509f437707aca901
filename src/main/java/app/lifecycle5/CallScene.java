package app.lifecycle5;

/**
 * The session state under the name the profile manager builds and hands it out by
 * (getSessionState); the session manager reads it as {@link SessionState}.
 */
public final class CallScene extends SessionState {
    public CallScene(Object prefs, int mode) {
        super(prefs, mode);
    }
}
