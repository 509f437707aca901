package chat.beltevik.videocall.diagnostics18.ui.call.session.screen;

/**
 * Callbacks that SessionActivity implements and receives.
 */
public interface StartupCallbacks {
    void runStartupSequence();
    void runRefreshSequence(long v, double contact, long sLimitSpeed, boolean speedTest, float avg, long name, String stop, float text);
    void runSyncSequence(long amount, boolean z, double count, int depth, String id, double ROTATION, float MSGTYPE);
    void runLoadSequence(float firstHeight);
    void runUpdateSequence(boolean secure, int close, float TOTAL_SCORE);
    void runBindSequence(String string, double offset, long sdate, boolean lastVisitTime);
    void runResumeSequence(long p1);
    void runCleanupSequence(float f1, String mNameKey, float dist);
    void runDispatchSequence(String filename, String id, int errorCode, int size, int limit);
    void runRestoreSequence(String state, String name1, boolean disabled, long flag, double BBB);
    void runPlaybackSequence(boolean isWifi, boolean mSaveData, double percent, long vPlayer);
    void runInitSequence(int pidl1, int pidl2);
    void runShutdownSequence(boolean timeout, String vol, float v, float v2);
    void runPrepareSequence(double R, String deunit, boolean usTempUnit, int option, boolean last_speed, double cpu);
}
