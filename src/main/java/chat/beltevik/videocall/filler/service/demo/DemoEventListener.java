package chat.beltevik.videocall.filler.service.demo;

/**
 * Callbacks that WidgetDemoService implements and receives.
 */
public interface DemoEventListener {
    void onDataRefresh(long timestamp, float level);
    void onSetupUi();
    void onStateUpdate(long timestamp, float value, String label, float scale);
    void onResumeAction(boolean flag);
    void onDemoRun(long id, double d);
    void onMatrixRequested(long id, int i, float f, int i1, double d, double d1, String label, float f1);
}
