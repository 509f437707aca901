package chat.beltevik.videocall.diagnostics12.core.background.service;

/**
 * A listener type that CallService implements; it declares no callbacks of its own.
 */
public interface WorkerCallbacks {
}
