package app.image.target;

/**
 * Receives the width and height of a target view.
 */
public interface SizeReadyCallback {

    /**
     * Called when a view's dimensions are available.
     *
     * @param width The width of the view.
     * @param height The height of the view.
     */
    void onSizeReady(int width, int height);
}
