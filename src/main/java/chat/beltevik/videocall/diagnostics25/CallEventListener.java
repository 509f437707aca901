package chat.beltevik.videocall.diagnostics25;

/**
 * Callbacks that CallEventActivity implements and receives.
 */
public interface CallEventListener {
    void onLabelToggle(String unused, boolean unused2, float unused3);
    void onPairChanged(int unused1, int unused2);
    void onEventDetails(int unused1, double unused2, long unused3, boolean unused4, String unused5, String unused6);
    void onSample(double unused1, int unused2, long unused3, double unused4, boolean unused5, int unused6);
    void onRangeLabel(int unused1, long unused2, int unused3, String unused4);
    void onEntryPair(int unused1, String unused2, int unused3, String unused4, int unused5, boolean unused6);
    void onTimedUpdate(float unused1, boolean unused2, long unused3, long unused4, boolean unused5, int unused6, long unused7);
    void onFlagsChanged(boolean unused1, boolean unused2, float unused3, int unused4);
    void onLabelTime(String unused, long unused2);
    void onLevelTime(float unused1, long unused2);
    void onIndexChanged(int unused);
    void onValueLabel(double unused, int unused2, String unused3);
}
