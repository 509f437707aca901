package chat.beltevik.videocall.filler.ui.screen.main;

/**
 * A listener type that PlaceholderActivity implements; it declares no callbacks of its own.
 */
public interface WindowEventListener {
}
