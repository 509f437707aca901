package chat.beltevik.videocall.diagnostics21;

/**
 * Callbacks that SampleMainActivity implements and receives.
 */
public interface CallEventListener {
    void runBootSequence(long punishhard);
    void onStatusChanged(String punishhard, boolean spi, boolean suppa, boolean rud, double crime, boolean rub);
    void onPlaybackUpdated(long speed, float crime, double size, String shake, boolean smelly, String kick, int low);
    void onVolumeChanged(float aim, long rule, boolean distancecomp);
    void onMediaStateChanged(int threat, float normprice, double riska, int rubold, boolean riskc, int rubnew, boolean riskb);
    void onTimerTick(double wtofnew, int rubnew);
    void onCallEnded();
    void onNetworkChanged(double punish);
}
