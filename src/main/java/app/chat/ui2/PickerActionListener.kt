package app.chat.ui2

import app.chat.media.ContinuationState
import app.text.AppUtils

/**
 * Opens what the chat image dialog's choice asks for: the gallery or the camera. A dialog closed
 * without a choice opens nothing.
 */
class PickerActionListener(private val picker: MediaPicker) : ContinuationState {
    override fun onResult(action: String?) {
        when (action) {
            AppUtils.stripNoiseChars("atl\$as") -> picker.openGallery()
            AppUtils.stripNoiseChars("cam\$era") -> picker.openCamera()
        }
    }
}
