package chat.beltevik.videocall.ui.screens.extra.demo;

/**
 * A listener type that WidgetDemoActivity implements; it declares no callbacks of its own.
 */
public interface ReportListener {
}
