package chat.beltevik.videocall.diagnostics18.ui.call.session.screen;

/**
 * A listener type that SessionActivity implements; it declares no callbacks of its own.
 */
public interface ConfigCallbacks {
}
