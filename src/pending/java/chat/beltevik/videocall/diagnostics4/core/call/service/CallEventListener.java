package chat.beltevik.videocall.diagnostics4.core.call.service;

/**
 * A listener type that MediaCallService implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
