package picker;

/**
 * The picture selector's result listener under the name the chat's video capture implements; the
 * selector's onStart (the picker opened) reaches it as onOpenGallery.
 */
public interface MediaPickerCallback extends ResultListener {

    void onOpenGallery();

    @Override
    default void onStart() {
        onOpenGallery();
    }
}
