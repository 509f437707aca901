package GM;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io's closeable helper under its short name: j1 closes after a use block (closeFinally). */
public final class kV {
    private kV() {
    }

    public static void j1(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
