package chat.beltevik.videocall.diagnostics18.support.services;

/**
 * A listener type that IdleService implements; it declares no callbacks of its own.
 */
public interface LayoutCallbacks {
}
