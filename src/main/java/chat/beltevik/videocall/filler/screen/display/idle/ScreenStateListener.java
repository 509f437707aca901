package chat.beltevik.videocall.filler.screen.display.idle;

/**
 * A listener type that FillerActivity implements; it declares no callbacks of its own.
 */
public interface ScreenStateListener {
}
