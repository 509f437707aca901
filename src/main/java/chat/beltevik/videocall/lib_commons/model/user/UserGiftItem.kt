/*
 * Holds one gift entry with its icon, count, level and coin total, and formats the count and coins
 * for display through shared helpers. The companion builds placeholder lists.
 */
package chat.beltevik.videocall.lib_commons.model.user

import app.diagnostics.formatLargeNumber
import app.util4.Formats.formatCountK
import app.text.stripNoiseChars
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

data class UserGiftItem(
    @SerializedName(value = "icon_url")
    val giftIcon: String? = null,
    @SerializedName(value = "cnt")
    val count: Int = 0,
    @SerializedName(value = "level")
    val level: Int = 0,
    var coins: Long = 0L,
) {
    fun getCoin(): String {
        return "${formatLargeNumber(coins)}"
    }

    fun getGiftCount(): String {
        return "×${formatCountK(count)}"
    }

    override fun toString(): String {
        return buildString {
            append(stripNoiseChars("Use\$rGi%ftI&tem'(gi(ftI)con*="))
            append(giftIcon)
            append(stripNoiseChars(", c\$oun%t="))
            append(count)
            append(stripNoiseChars(", l\$eve%l="))
            append(level)
            append(stripNoiseChars(", c\$oin%s="))
            append(coins)
            append(')')
        }
    }

    companion object {
        /**
         * Returns size items that share one icon string, level 5, coins 0 and a count from
         * Random.nextInt(2, 999), so between 2 and 998. A size of zero or less gives an empty
         * list.
         */
        fun addTest(size: Int): MutableList<UserGiftItem> {
            val list =  mutableListOf<UserGiftItem>()
            repeat(size) {
                list.add(
                    UserGiftItem(
                        giftIcon = stripNoiseChars("htt\$p:/%/re&s-f'q.h(iiu).li*ve/+hii,u/g-ift./16/98200941180295.3png4?t=516968207941887699"),
                        count = Random.nextInt(2, 999),
                        level = 5,
                    )
                )
            }
            return list
        }
    }
}
