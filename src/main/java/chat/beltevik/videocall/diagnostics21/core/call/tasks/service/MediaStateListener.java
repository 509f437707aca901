package chat.beltevik.videocall.diagnostics21.core.call.tasks.service;

/**
 * A listener type that BackgroundTaskService implements; it declares no callbacks of its own.
 */
public interface MediaStateListener {
}
