package chat.beltevik.videocall.zblap25z;

/**
 * A listener type that CallService implements; it declares no callbacks of its own.
 */
public interface ConnectionStateListener {
}
