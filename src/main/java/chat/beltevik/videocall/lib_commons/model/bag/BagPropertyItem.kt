/*
 * A bag entry parsed by Gson from server JSON and bound to views through data binding. Each status
 * field's setter stores the value and then notifies its binding id, so bound views refresh on
 * every change. The derived flags and getExpireTimeStr read those fields on demand.
 */
package chat.beltevik.videocall.lib_commons.model.bag

import androidx.databinding.BaseObservable
import app.animation.scaleSize
import app.misc.TimeFormatter
import app.misc.TimeUnit
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import com.google.gson.annotations.SerializedName

/**
 * 背包的礼物及效果
 *
 */
class BagPropertyItem(
    @SerializedName("item_id") val itemId: String? = null,
    @SerializedName("item_type") val itemType: String? = null,
    @SerializedName("remain_sec") val remainSec: Int = 0,
    @SerializedName("item") val resItem: BagResItem? = null,
    @SerializedName("unique_id") val uniqId: String? = null
) : BaseObservable() {

    // The numbers passed to notifyPropertyChanged are the generated data binding field ids.
    @SerializedName("is_new")
    var newRes = false
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }

    @SerializedName("status")
    var wearing: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(27)
        }

    @SerializedName("lock_status")
    var lockStatus = 0
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    @SerializedName("require_level")
    var requireLevel = 0
        set(value) {
            field = value
            notifyPropertyChanged(18)
        }

    var isSelect = false
        set(value) {
            field = value
            notifyPropertyChanged(21)
        }

    /**
     * Only the value 1 counts as locked; the default 0 and any other value read as unlocked.
     */
    val isLock: Boolean
        get() = lockStatus == 1

    /**
     * Only status 1 counts as worn; any other value reads as not worn.
     */
    val isNowWearing: Boolean
        get() = wearing == 1

    /**
     * [wearing] under the name the bag's wear update writes it by (1 worn, 0 not). Its setter is
     * renamed on the JVM: Kotlin names it setWearing, the JVM name of [wearing]'s own setter.
     */
    @set:JvmName("setIsWearing")
    var isWearing: Int
        get() = wearing
        set(value) {
            // Writing through wearing's setter means this path also notifies binding id 27.
            wearing = value
        }

    fun getExpireTimeStr(): String {
        return when {
            // Zero means the item never expires, and a negative remainder means it has already
            // expired.
            remainSec == 0 -> ResourceUtils.getStringById(R.string.bag_forever)
            remainSec < 0 -> ResourceUtils.getStringById(R.string.time_expired)
            else -> {
                val c = TimeFormatter(remainSec.toLong(), TimeUnit.Second)
                val days = c.scaleSize(TimeUnit.Day)
                val hours = c.scaleSize(TimeUnit.Hour)
                // If the minute-scaled value comes out zero or less, it is raised to 1, so a short
                // remainder never shows as zero minutes.
                val minutes = c.scaleSize(TimeUnit.Minute).apply {
                    if (millis <= 0L) {
                        millis = 1L
                    }
                }
                when {
                    // The largest unit with a value above zero is used: days if there are any,
                    // then hours, then the clamped minutes.
                    days.millis > 0L -> days.format()
                    hours.millis > 0L -> hours.format()
                    else -> minutes.format()
                }
            }
        }
    }

}
