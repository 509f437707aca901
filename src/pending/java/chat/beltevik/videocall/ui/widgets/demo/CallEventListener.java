package chat.beltevik.videocall.ui.widgets.demo;

/**
 * A listener type that WidgetDemoActivity implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
