package app.chat.media;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;

/**
 * The picture selector (PictureSelector) under the name the profile editors open it by: type(mode)
 * starts a selection of that kind of media, as openGallery does.
 */
public final class MediaSelector {
    private final PictureSelector selector;

    public MediaSelector(Activity activity, Fragment fragment) {
        this.selector = new PictureSelector(activity, fragment);
    }

    /** A selection from the device's media of kind chooseMode (0 all, 1 images, 2 videos, 3 audio). */
    public MediaSelectionModel type(int chooseMode) {
        return new MediaSelectionModel(selector.openGallery(chooseMode));
    }
}
