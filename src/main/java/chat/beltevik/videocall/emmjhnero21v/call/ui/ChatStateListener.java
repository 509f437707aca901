package chat.beltevik.videocall.emmjhnero21v.call.ui;

/**
 * A listener type that CallScreenActivity implements; it declares no callbacks of its own.
 */
public interface ChatStateListener {
}
