package app.avatar2

import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem

/**
 * A [DecorationInfo] with the defaults of its mask constructor (empty type and address, no frame)
 * for what is not given, in the named-argument form the mic seat renderer builds it by.
 */
fun DecorationInfo(
    rscType: String = AppUtils.stripNoiseChars(""),
    rscUrl: String? = AppUtils.stripNoiseChars(""),
    avatarFrame: BagResItem? = null
): DecorationInfo = DecorationInfo(rscType, rscUrl, avatarFrame, 0)
