package chat.beltevik.videocall.diagnostics23.screens.start;

/**
 * A listener type that DiagnosticsActivity implements; it declares no callbacks of its own.
 */
public interface LifecycleHooks {
}
