/*
 * Declares querying, showing and hiding an overlay's visibility.
 */
package app.player4;

public interface OverlayControl {
    boolean isShowing();

    void hide();

    void show();
}
