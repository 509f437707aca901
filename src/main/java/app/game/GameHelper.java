package app.game;

import android.view.View;

import app.geometry.GameMode;
import app.util3.AppLogger;

/**
 * The settings of a draggable floating window (the floating-window library's helper; the library
 * is not served), as its touch handler (bravilin.touch) and location helper read them: clicks on or
 * off, the click listener and the least time between two clicks, whether the window snaps to the
 * nearest side edge when let go and how far from it, whether it keeps its place otherwise, its
 * touch mode, and the logger the touch steps write their debug lines to.
 */
public class GameHelper {
    public boolean clickEnabled = true;
    public View.OnClickListener clickListener;
    /** Least time between two clicks in ms; 0 lets every tap through. */
    public long clickInterval;
    public boolean edgeAdsorb = true;
    public boolean keepPosition = true;
    /** Distance in px kept from the side edge the window snaps to. */
    public float edgeOffset;
    public GameMode mode = GameMode.Normal;
    public final FxLogger logger = new FxLogger(GameHelper.class.getSimpleName());

    /** Debug lines of the floating window's touch steps, under one tag. */
    public static final class FxLogger {
        public final String tag;

        public FxLogger(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            AppLogger.d(tag, message);
        }
    }
}
