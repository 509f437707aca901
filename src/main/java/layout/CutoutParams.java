package layout;

import android.view.WindowManager;

public final class CutoutParams {
    private CutoutParams() {
    }

    /**
     * API 28 and 29 stylers: content may extend into the display cutout on the short edges
     * (LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES), as androidx's edge-to-edge sets it there; the
     * API 30 stylers use CutoutMode (always) instead.
     */
    public static void apply(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
