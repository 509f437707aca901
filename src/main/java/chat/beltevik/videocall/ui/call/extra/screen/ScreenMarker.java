/*
 * Declares an empty marker interface that CallScreenActivity implements.
 */
package chat.beltevik.videocall.ui.call.extra.screen;

public interface ScreenMarker {
}
