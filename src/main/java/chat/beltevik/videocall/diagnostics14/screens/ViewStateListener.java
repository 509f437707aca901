package chat.beltevik.videocall.diagnostics14.screens;

/**
 * A listener type that ContentActivity implements; it declares no callbacks of its own.
 */
public interface ViewStateListener {
}
