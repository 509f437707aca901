package app.result

import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.ContentAttach

/**
 * Outcome that either carries attached content or is a failure with no further details.
 */
sealed interface Result2 {

    data class Success(val content: ContentAttach) : Result2 {
        override fun toString(): String {
            return AppUtils.obfuscate("Suc\$ces%s(c&ont'ent(Att)ach*=") +
                    "$content)"
        }
    }

    /** The pick was cancelled or the upload failed (VideoUploadController, the media picker, emits it). */
    data object Cancel : Result2

    data object Failure : Result2 {
        override fun toString(): String {
            return AppUtils.obfuscate("Fai\$lur%e")
        }
    }
}
