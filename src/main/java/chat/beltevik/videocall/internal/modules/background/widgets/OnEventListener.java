package chat.beltevik.videocall.internal.modules.background.widgets;

/**
 * A listener type that WidgetService implements; it declares no callbacks of its own.
 */
public interface OnEventListener {
}
