package chat.beltevik.videocall.diagnostics4;

/**
 * A listener type that Lwmtnlfo1bActivity implements; it declares no callbacks of its own.
 */
public interface LifecycleListener3 {
}
