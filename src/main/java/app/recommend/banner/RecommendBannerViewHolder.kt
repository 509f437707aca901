/*
 * Wraps the PriceItemBaseBinding that RecommendBannerItem fills. It also defines BannerData, the
 * value type that one banner displays. BannerData implements equals, hashCode and toString by hand
 * over all eight of its properties. So instances with the same values compare equal, hash alike
 * and print alike.
 */
package app.recommend.banner

import app.text.StringDecoder
import app.ui.animation.AnimationHolder
import app.ui.binding.PriceItemBaseBinding

/**
 * 推荐横幅的ViewHolder
 */
class RecommendBannerViewHolder(val binding: PriceItemBaseBinding) : AnimationHolder(binding.root) {
    /**
     * 数据类
     */
    class BannerData(
        val age: Int,
        val name: String,
        val avatarUrl: String?,
        val content: String,
        val buttonText: String,
        val gender: String?,
        val countryUrl: String?, // 国家国旗url
        val topEndUrl: String?
    ) {
        /**
         * Every property must match. Nullable fields count as equal when both are null. The order
         * of the checks only decides which mismatch returns false first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BannerData) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (avatarUrl != other.avatarUrl) {
                return false
            }
            if (content != other.content) {
                return false
            }
            if (buttonText != other.buttonText) {
                return false
            }
            if (gender != other.gender) {
                return false
            }
            if (age != other.age) {
                return false
            }
            if (countryUrl != other.countryUrl) {
                return false
            }
            if (topEndUrl != other.topEndUrl) {
                return false
            }
            return true
        }

        /**
         * Uses a multiplier of 31 over the same eight fields that equals compares, so equal
         * objects get equal hashes. Null fields add 0. Example: name hash h and avatarUrl hash a
         * give h*31 + a after this step. Overflow wraps around within Int.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = result * 31 + (avatarUrl?.hashCode() ?: 0)
            result = result * 31 + content.hashCode()
            result = result * 31 + buttonText.hashCode()
            result = result * 31 + (gender?.hashCode() ?: 0)
            // age is added directly, so an age of 30 contributes exactly 30 at this step.
            result = result * 31 + age
            result = result * 31 + (countryUrl?.hashCode() ?: 0)
            result = result * 31 + (topEndUrl?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists every field in one line. Null values are printed as the text "null" by
         * StringBuilder.append.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.stripNoiseChars("Dat\$a(n%ame&="))
            builder.append(name)
            builder.append(", a\$vat%arU&rl=")
            builder.append(avatarUrl)
            builder.append(", c\$ont%ent&=")
            builder.append(content)
            builder.append(", b\$utt%onT&ext'=")
            builder.append(buttonText)
            builder.append(", g\$end%er=")
            builder.append(gender)
            builder.append(", a\$ge=")
            builder.append(age)
            builder.append(", c\$oun%try&Url'=")
            builder.append(countryUrl)
            builder.append(", t\$opE%ndI&mgU'rl=")
            builder.append(topEndUrl)
            builder.append(')')
            return builder.toString()
        }
    }
}
