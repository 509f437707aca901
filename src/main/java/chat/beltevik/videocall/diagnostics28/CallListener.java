package chat.beltevik.videocall.diagnostics28;

/**
 * Callbacks that LayoutService implements and receives.
 */
public interface CallListener {
    void prepareLayout(float scale, float scale2, String text, long millis);
    void arrangeWidgets(String text, float scale);
    void initDateViews(float scale, long millis, String text, double value, float scale2, boolean flag, float scale3, double value2);
}
