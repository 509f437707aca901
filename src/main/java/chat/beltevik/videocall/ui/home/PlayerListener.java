package chat.beltevik.videocall.ui.home;

/**
 * A listener type that HomeActivity implements; it declares no callbacks of its own.
 */
public interface PlayerListener {
}
