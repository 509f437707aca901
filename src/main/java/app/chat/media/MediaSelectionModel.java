package app.chat.media;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureSelectionConfig;

import picker.ResultListener;

/**
 * The picture selector's selection (PictureSelectionModel) under the names the profile editors set
 * it up by: config is its settings, setListener opens the selector for the listener.
 */
public final class MediaSelectionModel {
    private final PictureSelectionModel model;
    /** The selection's settings (the model's b5); prepare starts them over. */
    public PictureSelectionConfig config;

    MediaSelectionModel(PictureSelectionModel model) {
        this.model = model;
        this.config = model.b5;
    }

    /** Starts the settings over from the defaults (PictureSelectionModel.prepare). */
    public MediaSelectionModel prepare() {
        model.prepare();
        config = model.b5;
        return this;
    }

    /** The crop's width-to-height ratio. */
    public MediaSelectionModel setAspectRatio(int x, int y) {
        model.setAspectRatio(x, y);
        return this;
    }

    /** One pick (selectionMode 1) or several (2, the default). */
    public MediaSelectionModel setSingleMode(boolean single) {
        config.selectionMode = single ? 1 : 2;
        return this;
    }

    /** Opens the selector; listener hears what was picked, or onCancel (PictureSelectionModel.forResult). */
    public void setListener(ResultListener listener) {
        model.forResult(listener);
    }
}
