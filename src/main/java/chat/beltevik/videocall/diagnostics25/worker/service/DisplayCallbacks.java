package chat.beltevik.videocall.diagnostics25.worker.service;

/**
 * A listener type that IdleService implements; it declares no callbacks of its own.
 */
public interface DisplayCallbacks {
}
