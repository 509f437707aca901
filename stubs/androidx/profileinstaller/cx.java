package androidx.profileinstaller;

/**
 * Stand-in for the profile installer's result hand-off under the app's shrunk short name cx: it
 * holds the diagnostics callback (n) that a posted result (app.call.ResultDispatcher) is given to.
 */
public final class cx {
    public final u_2.u_3 n;

    public cx(u_2.u_3 callback) {
        this.n = callback;
    }
}
