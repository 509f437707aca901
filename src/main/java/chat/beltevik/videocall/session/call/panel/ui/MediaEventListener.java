package chat.beltevik.videocall.session.call.panel.ui;

/**
 * A listener type that CallPanelActivity implements; it declares no callbacks of its own.
 */
public interface MediaEventListener {
}
