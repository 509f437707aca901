package chat.beltevik.videocall.diagnostics17.screens;

/**
 * A listener type that ContentActivity implements; it declares no callbacks of its own.
 */
public interface LifecycleCallbacks {
}
