package chat.beltevik.videocall.internal.layout.callback;

/**
 * A listener type that LayoutCallbackService implements; it declares no callbacks of its own.
 */
public interface LayoutCallback {
}
