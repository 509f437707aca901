package memory

import app.text.UpstreamEndpoint
import app.upload.ErrorLogger
import common.Pair2
import com.beltevik.lib.gartatia.pelletra.model.StatusInfo
import results.EmptyResult
import Lists.LazyHolder
import TextHelpers.StringUtils

class PairParser : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Input that is not a String throws ClassCastException.
        val str = p1 as String
        val split = StringUtils.split(
            str, arrayOf(
                UpstreamEndpoint.stripNoiseChars(":")
            ), 0, 6
        )
        // Anything other than exactly two parts logs the raw input and returns
        // EmptyResult.instance.
        val res =
            if (split.size == 2) {
                LazyHolder(
                    arrayOf(Pair2(split[0], split[1]))

                )
            } else {
                ErrorLogger.Logger.e(StatusInfo.moduleTag(), "64c0c0f" + str)
                EmptyResult.instance
            }

        return res
    }
}
