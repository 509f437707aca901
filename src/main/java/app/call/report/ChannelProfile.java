package app.call.report;

/**
 * The kind of channel whose traffic DiagnosticsHelper.postTrafficMonitor counts: a video call, a
 * live room, a voice chat.
 */
public enum ChannelProfile {
    VIDEO_CALL,
    LIVE,
    VOICE_CHAT
}
