package chat.beltevik.videocall.gallery.photo;

/**
 * A listener type that PhotoActivity implements; it declares no callbacks of its own.
 */
public interface AnimationListener {
}
