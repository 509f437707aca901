package chat.beltevik.videocall.service3;

/**
 * A listener type that CallDiagnosticsService implements; it declares no callbacks of its own.
 */
public interface CallStateListener {
}
