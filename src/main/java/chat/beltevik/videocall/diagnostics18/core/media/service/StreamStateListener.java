package chat.beltevik.videocall.diagnostics18.core.media.service;

/**
 * A listener type that MediaStreamService implements; it declares no callbacks of its own.
 */
public interface StreamStateListener {
}
