package chat.beltevik.videocall.support.core.internal.runtime.service;

/**
 * A listener type that BackgroundService implements; it declares no callbacks of its own.
 */
public interface ServiceActions {
}
