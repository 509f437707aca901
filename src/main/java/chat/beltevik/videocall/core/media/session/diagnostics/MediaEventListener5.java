package chat.beltevik.videocall.core.media.session.diagnostics;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface MediaEventListener5 {
    void onMediaUpdated(long position, float speed, boolean playing, boolean muted, long duration);
}
