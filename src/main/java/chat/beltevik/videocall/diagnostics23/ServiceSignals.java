package chat.beltevik.videocall.diagnostics23;

/**
 * A listener type that LayoutWarmupService implements; it declares no callbacks of its own.
 */
public interface ServiceSignals {
}
