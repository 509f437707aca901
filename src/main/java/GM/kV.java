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
}
