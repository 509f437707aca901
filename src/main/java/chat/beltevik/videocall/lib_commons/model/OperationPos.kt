/*
 * Bundles an optional list of operation-position items with a title and a mutable index.
 */
package chat.beltevik.videocall.lib_commons.model

import app.text.AppUtils

data class OperationPos(
    val items: List<OperationPosItem>?,
    val title: String = AppUtils.stripNoiseChars(""),
    var index: Int = 0
)
