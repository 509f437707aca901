package GM;

import java.io.Closeable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;

import kotlin.io.CloseableKt;

/** Helpers under their short names: j1 closes after a use block (kotlin.io's closeFinally), vU rounds a rectangle to ints (Compose's roundToIntRect). */
public final class kV {
    private kV() {
    }

    public static void j1(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static IntRect vU(Rect rect) {
        return IntRectKt.roundToIntRect(rect);
    }

    /** The calling thread's stack, one frame a line (the trace plugin logs it when the method-beat recorder starts). */
    public static String rX() {
        StringBuilder builder = new StringBuilder();
        StackTraceElement[] frames = Thread.currentThread().getStackTrace();
        // Frames 0 and 1 are getStackTrace and rX themselves.
        for (int i = 2; i < frames.length; i++) {
            builder.append(frames[i]).append('\n');
        }
        return builder.toString();
    }
}
