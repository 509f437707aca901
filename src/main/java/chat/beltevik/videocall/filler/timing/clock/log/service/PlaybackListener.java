package chat.beltevik.videocall.filler.timing.clock.log.service;

/**
 * Callbacks that TimingFillerService implements and receives.
 */
public interface PlaybackListener {
    void onPlaybackUpdate(float entry, String sync, float receiveCount, float receiveCount1, boolean sync1, double queue, float sync2);
    void onProgressChanged(long element, boolean receiveCount);
    void onSegmentChanged(boolean queue, float sync, boolean element, String sync1, double queue1, long eventResult, double cardResult, String imageResult, long streamState);
}
