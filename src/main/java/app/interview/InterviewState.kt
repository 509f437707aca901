package app.interview

import androidx.lifecycle.MutableLiveData
import chat.beltevik.videocall.lib_commons.model.RankUpdateDateConfig

/**
 * The server switches that the config sync hands to the screens: whether the super-win message is
 * on, whether the global rank shows (observable), and the dates the rankings refresh on.
 */
object InterviewState {
    @JvmField
    var is_super_message_switch: Boolean = false

    /** The super-win switch under the name the web page reads it by (its super_win game animation). */
    val superWinEnabled: Boolean
        get() = is_super_message_switch

    @JvmField
    val picture_frequency: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    var rank_date_value: RankUpdateDateConfig? = null
}
