/*
 * Sealed result of loading bag items: a loading object, an idle object, or a success holding the
 * item list.
 */
package app.liveroom

import app.text.StringObfuscator
import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem

sealed class BagResult {
    object BagLoading : BagResult()
    data class BagResultSuccess(val data: List<BagPropertyItem>) : BagResult() {
        /**
         * Wraps the list in a decoded prefix and a closing parenthesis.
         */
        override fun toString(): String = StringObfuscator.decrypt("Suc\$ces%s(d&ata'=") + data + ')'
    }
    object BagIdle : BagResult()
}
