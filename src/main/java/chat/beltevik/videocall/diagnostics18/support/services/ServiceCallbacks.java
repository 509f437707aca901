package chat.beltevik.videocall.diagnostics18.support.services;

/**
 * Callbacks that IdleService implements and receives.
 */
public interface ServiceCallbacks {
    void onLevelChanged(int param);
    void onStateUpdated(int param1, float v, boolean b, long testLng, float v1, double d1, double d2, int location, String contentKey);
    void onRefresh();
    void onBoundsChanged(float v, float v1, float regname, float testElementkey, boolean b, long testLng1);
    void onTimingSampled(long testLng, float testElement, long testLng1);
    void onEntryLogged(String param1, int param2, long testLng);
    void onReset();
    void onOptionsChanged(float param, boolean b, int param1, boolean checkboxRadio, double d, String s, int r, int personAge, boolean testClz);
    void onTagUpdated(String s, long testLng, int param2);
    void onRecordReceived(long testLng, String testStr, boolean b, boolean b1, float flag, double d);
    void onSyncRequested(int testInt, double testDbl, long testLng, boolean b, float v, boolean b1, int param5, long testLng1, boolean b2);
    void onMetricsReported(String param1, int testInt1, float testElement1, int param2, double testDbl1, double d1, float param3, float param4);
    void onLayoutRequested(int personGender, boolean testClz, float testElement, long testLng, float v, String s);
    void onValueChanged(double d);
    void onToggle(boolean enabled);
}
