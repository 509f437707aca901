package chat.beltevik.videocall.screens.misc;

/**
 * A listener type that WidgetsActivity implements; it declares no callbacks of its own.
 */
public interface LayoutListener {
}
