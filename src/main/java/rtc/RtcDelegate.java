package rtc;

import app.live.rtc.RtcManager;
import chat.beltevik.videocall.pusher.cmm_interface.ILiveStreaming;

/** The streaming engine (RtcManager.delegate) under the name the floating window's click reads it by. */
public final class RtcDelegate {
    /** RtcManager's delegate: fixed when RtcManager initializes, so this holds the same engine. */
    public static final ILiveStreaming delegate = RtcManager.delegate;

    private RtcDelegate() {
    }
}
