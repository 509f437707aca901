package chat.beltevik.videocall.diagnostics.ui.call.session.events;

/**
 * A listener type that CallDiagnosticsActivity implements; it declares no callbacks of its own.
 */
public interface ChatEventListener {
}
