package chat.beltevik.videocall.diagnostics13.ui.screens.widgets;

/**
 * A listener type that WidgetDemoActivity implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
