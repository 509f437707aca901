/*
 * Defines a single callback that receives a new numeric value.
 */
package chat.beltevik.videocall.gallery.photo;

public interface ValueChangeListener {
    void onValueChanged(double newValue);
}
