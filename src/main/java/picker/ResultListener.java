package picker;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * What the picture selector reports to its caller (PictureSelectionConfig.listener): the picker
 * opened, what was picked, or that it was closed without a pick. The custom camera screen also
 * reports its camera button and the closing of its dialog; listeners that don't act on those two
 * need not implement them.
 */
public interface ResultListener {

    /** The picker opened; listeners that don't act on it need not implement it. */
    default void onStart() {
    }

    void onResult(List<LocalMedia> result);

    void onCancel();

    /** The custom camera's camera button was pressed, before the screen acts on it. */
    default void onCameraClick() {
    }

    /** The custom camera's dialog was closed; onCancel follows. */
    default void n() {
    }

    /**
     * The custom camera's pick-from-album choice (the avatar screen then opens the gallery). The
     * camera stand-in offers no such choice.
     */
    default void onPickFromAlbum() {
    }
}
