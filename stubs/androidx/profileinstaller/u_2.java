package androidx.profileinstaller;

/**
 * Stand-in for the profile installer's empty diagnostics callback under the app's shrunk short name
 * u_2 (the served ProfileInstaller keeps its EMPTY_DIAGNOSTICS private): b5 ignores every result and
 * every diagnostic, as app.dispatch2.TaskRunner2 hands it to ProfileInstaller.writeProfile.
 */
public final class u_2 {
    private u_2() {
    }

    /** The callback that ignores every result. */
    public static final ProfileInstaller.DiagnosticsCallback b5 = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onResultReceived(int code, Object data) {
        }

        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }
    };
}
