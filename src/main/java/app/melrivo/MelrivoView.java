package app.melrivo;

/**
 * Marker type only. It is cast to MelrivoSelectActivity.
 */
public interface MelrivoView {
}
