package chat.beltevik.videocall.gqyvlpibiw22w.Zvqia_ubEO.eHHn;

/**
 * Callbacks that Ttuunwvldy4eActivity implements and receives.
 */
public interface CallEventListener {
    void onCallEvent(float delay, long delta, float scale, int max, long timeout);
    void onCallStateChanged(boolean expire, double px, String queryPath, int i, double py, double pz, boolean addToBack);
}
