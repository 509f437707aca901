package GM;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;

/** Helpers under their short names: vU rounds a rectangle to ints (Compose's roundToIntRect). */
public final class kV {
    private kV() {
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
