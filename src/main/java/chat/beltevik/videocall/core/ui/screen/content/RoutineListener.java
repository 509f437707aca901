package chat.beltevik.videocall.core.ui.screen.content;

/**
 * A listener type that ContentActivity implements; it declares no callbacks of its own.
 */
public interface RoutineListener {
}
