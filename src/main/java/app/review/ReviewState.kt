package app.review

import app.diagnostics.MmkvStore
import app.text.StringDecoder

/**
 * The stored review-mode state the screens start from, before a review answer arrives.
 */
object ReviewState {

    /** Whether social parts of the screens are hidden; on until the store says otherwise. */
    @JvmStatic
    fun hideSocialElements(): Boolean =
        MmkvStore.getBoolean(StringDecoder.decode("hid\$e_s%oci&al_'ele(men)ts"), true)
}
