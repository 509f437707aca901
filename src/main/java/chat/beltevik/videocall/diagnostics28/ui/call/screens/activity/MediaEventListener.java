package chat.beltevik.videocall.diagnostics28.ui.call.screens.activity;

/**
 * A listener type that VideoCallActivity implements; it declares no callbacks of its own.
 */
public interface MediaEventListener {
}
