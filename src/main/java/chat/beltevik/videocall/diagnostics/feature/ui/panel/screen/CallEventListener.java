package chat.beltevik.videocall.diagnostics.feature.ui.panel.screen;

/**
 * A listener type that PanelActivity implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
