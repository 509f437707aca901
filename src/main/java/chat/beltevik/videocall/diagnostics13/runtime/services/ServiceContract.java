package chat.beltevik.videocall.diagnostics13.runtime.services;

/**
 * A listener type that BackgroundService implements; it declares no callbacks of its own.
 */
public interface ServiceContract {
}
