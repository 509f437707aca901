package chat.beltevik.videocall.core.sync;

/**
 * A listener type that SyncService implements; it declares no callbacks of its own.
 */
public interface SyncEventListener {
}
