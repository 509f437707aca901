package chat.beltevik.videocall.ui.call.stream.screen.main;

/**
 * A listener type that StreamActivity implements; it declares no callbacks of its own.
 */
public interface PlaybackListener {
}
