package chat.beltevik.videocall.diagnostics23.screens.filler;

/**
 * A listener type that FillerActivity implements; it declares no callbacks of its own.
 */
public interface ActivityEventCallback {
}
