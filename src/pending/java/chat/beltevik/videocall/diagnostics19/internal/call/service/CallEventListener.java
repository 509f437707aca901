package chat.beltevik.videocall.diagnostics19.internal.call.service;

/**
 * A listener type that CallListenerService implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
