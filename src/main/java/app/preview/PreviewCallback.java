package app.preview;

/**
 * The external picture preview's close callback, as the row dispatcher (app.view.DispatchingListener)
 * implements it for PictureExternalPreviewActivity: closing the preview screen.
 */
public interface PreviewCallback {
    void finishPreview();
}
