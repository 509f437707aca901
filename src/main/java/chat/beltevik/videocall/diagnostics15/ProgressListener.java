package chat.beltevik.videocall.diagnostics15;

/**
 * A listener type that PlaceholderActivity implements; it declares no callbacks of its own.
 */
public interface ProgressListener {
}
