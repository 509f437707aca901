package chat.beltevik.videocall.diagnostics19.callscreen;

/**
 * A listener type that CallScreenActivity implements; it declares no callbacks of its own.
 */
public interface WorkerListener {
}
