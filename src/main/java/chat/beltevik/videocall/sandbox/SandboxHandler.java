package chat.beltevik.videocall.sandbox;

/**
 * A listener type that Btmgy2cActivity implements; it declares no callbacks of its own.
 */
public interface SandboxHandler {
}
