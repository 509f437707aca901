package chat.beltevik.videocall.tasks.worker;

/**
 * A listener type that TaskWorkerService implements; it declares no callbacks of its own.
 */
public interface WorkerCallback {
}
