package chat.beltevik.videocall.diagnostics20.ui.call.activity;

/**
 * A listener type that CallListenerActivity implements; it declares no callbacks of its own.
 */
public interface CallMediaListener {
}
