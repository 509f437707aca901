package chat.beltevik.videocall.diagnostics18.ui.call.room.screen;

/**
 * A listener type that Aroof0aActivity implements; it declares no callbacks of its own.
 */
public interface PlaybackEventListener {
}
