package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Stand-in for the profile installer (ProfileInstaller) under the app's shrunk short name u_2,
 * handing on to the served class: n writes the app's profile (writeProfile with the force flag),
 * b5 is the callback that ignores everything, and u_3 is the diagnostics callback whose n
 * receives each result (onResultReceived; diagnostics are not passed on).
 */
public final class u_2 {
    private u_2() {
    }

    /** The diagnostics callback under its short name: n receives a result code and its data. */
    public interface u_3 extends ProfileInstaller.DiagnosticsCallback {
        void n(int code, Object data);

        @Override
        default void onResultReceived(int code, Object data) {
            n(code, data);
        }

        @Override
        default void onDiagnosticReceived(int code, Object data) {
        }
    }

    /** The callback that ignores every result. */
    public static final u_3 b5 = (code, data) -> {
    };

    public static void n(Context context, Executor executor, u_3 diagnostics, boolean forceWriteProfile) {
        ProfileInstaller.writeProfile(context, executor, diagnostics, forceWriteProfile);
    }
}
