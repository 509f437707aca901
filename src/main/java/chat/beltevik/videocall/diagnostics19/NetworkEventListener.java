package chat.beltevik.videocall.diagnostics19;

/**
 * A listener type that CallEventsActivity implements; it declares no callbacks of its own.
 */
public interface NetworkEventListener {
}
