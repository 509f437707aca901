package chat.beltevik.videocall.diagnostics15.ui.views;

/**
 * A listener type that LayoutSampleActivity implements; it declares no callbacks of its own.
 */
public interface ViewRefreshListener {
}
