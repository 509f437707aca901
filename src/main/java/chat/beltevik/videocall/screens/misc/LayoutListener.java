package chat.beltevik.videocall.screens.misc;

/**
 * A listener type that WidgetsActivity implements: its one callback is the display update that
 * activity overrides.
 */
public interface LayoutListener {
    void updateDisplay(double value, double weight, int count, String label, boolean flag, long timeout);
}
