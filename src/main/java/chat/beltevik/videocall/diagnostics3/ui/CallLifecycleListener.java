package chat.beltevik.videocall.diagnostics3.ui;

/**
 * A listener type that LayoutHostActivity implements; it declares no callbacks of its own.
 */
public interface CallLifecycleListener {
}
