package chat.beltevik.videocall.features.session.view.callbacks;

/**
 * A listener type that CallbackHostActivity implements; it declares no callbacks of its own.
 */
public interface UpdateCallback {
}
