package chat.beltevik.videocall.ui.screens.main.activity;

/**
 * A listener type that ContentActivity implements; it declares no callbacks of its own.
 */
public interface StatusListener {
}
