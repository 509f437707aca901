package androidx.profileinstaller;

/**
 * Stand-in for the profile installer's result hand-off under the app's shrunk short name cx: it
 * holds the diagnostics callback (n) that a posted result (app.call.ResultDispatcher) is given to.
 */
public final class cx {
    public final ProfileInstaller.DiagnosticsCallback n;

    public cx(ProfileInstaller.DiagnosticsCallback callback) {
        this.n = callback;
    }
}
