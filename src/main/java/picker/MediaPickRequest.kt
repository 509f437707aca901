package picker

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig

/**
 * One gallery pick: what may be picked ([chooseMode] as the selector counts it: 0 pictures and
 * videos, 1 pictures, 2 videos), its settings ([config]) and [start], which opens the selector.
 */
class MediaPickRequest(picker: PictureSelector, chooseMode: Int) {

    private val model = picker.openGallery(chooseMode)

    val config: PictureSelectionConfig
        get() = model.config

    /** Starts the settings over from the selector's defaults. */
    fun applyDefaults() {
        model.applyDefaults()
    }

    fun start(listener: ResultListener) {
        model.forResult(listener)
    }
}
