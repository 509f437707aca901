package chat.beltevik.videocall.ui.home;

/**
 * Empty marker interface implemented by {@link HomeActivity}.
 */
public interface Marker {
}
