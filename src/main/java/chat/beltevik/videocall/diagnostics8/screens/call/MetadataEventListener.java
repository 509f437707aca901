package chat.beltevik.videocall.diagnostics8.screens.call;

/**
 * A listener type that DiagnosticsActivity implements; it declares no callbacks of its own.
 */
public interface MetadataEventListener {
}
