package chat.beltevik.videocall.diagnostics27.service.call.media.impl;

/**
 * A listener type that DiagnosticsService implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
