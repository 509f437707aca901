/*
 * Models the outcome of a media step as a sealed pair: a success holding the media item and its
 * file path, or one shared error object, each with its own toString.
 */
package upload

import com.luck.picture.lib.entity.LocalMedia
import text.StringDecoder

sealed interface MediaResult  {
    data class SuccessResult(val media: LocalMedia, val filePath: String) : MediaResult {
        override fun toString(): String =
            StringDecoder.decode("Suc${Typography.dollar}ces%s(l&oca'lMe(dia)=") + media +
                StringDecoder.decode(", f${Typography.dollar}ile%Pat&h=") + filePath + ')'
    }

    data object ErrorResult : MediaResult {
        override fun toString(): String = StringDecoder.decode("Err${Typography.dollar}or")
    }
}
