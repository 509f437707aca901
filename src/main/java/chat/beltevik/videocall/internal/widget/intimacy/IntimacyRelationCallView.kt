/*
 * Shows a call row with three parts: an end image loaded from a URL, a "(next/current)" score
 * subtitle, and an optional bonus in tvTitle. Callers pick the bonus through the Bonus hierarchy.
 * Beans shows an amount with the bean icon, Percent shows a percentage with no icon, and None
 * hides ivStart and layoutLeft.
 */
package chat.beltevik.videocall.internal.widget.intimacy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper
import app.ui.binding.ContentBaseBinding2 as ViewIntimacyRelationCallBinding
import device.dpToPx
import format.formatCountShort
import app.imageload.ImageLoader
import text.StringDecoder

class IntimacyRelationCallView(context: Context, attrs: AttributeSet) :
    ConstraintLayoutWrapper(context, attrs) {
    /**
     * Beans and Percent compare by their single Int, so two Beans(5) are equal. None is one shared
     * object, which is what update's != None test relies on.
     */
    abstract class Bonus {
        class Beans(val amount: Int) : Bonus() {
            override fun toString(): String {
                return StringDecoder.decode("Bea\$ns(%bea&n=") + amount + ')'
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Beans) {
                    return false
                }
                return amount == other.amount
            }

            /**
             * Returns the amount itself, so values that are equal under equals also get equal
             * hashes.
             */
            override fun hashCode(): Int {
                return amount
            }
        }

        class Percent(val percent: Int) : Bonus() {
            override fun toString(): String {
                return StringDecoder.decode("Spe\$cie%(sp&eci'e=") + percent + ')'
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Percent) {
                    return false
                }
                return percent == other.percent
            }

            override fun hashCode(): Int {
                return percent
            }
        }

        /**
         * 隐藏ivStart和layoutLeft
         */
        object None : Bonus()
    }

    val binding: ViewIntimacyRelationCallBinding =
        ViewIntimacyRelationCallBinding.inflate(LayoutInflaters.from(context), this, true)

    /**
     * Loaded on the first Beans update and reused by later updates of this view.
     */
    private val beanDrawable: Drawable? by lazy(BeanDrawableProvider(context))

    fun update(url: String, nextScore: Int, currentScore: Int, extra: Bonus) {
        ImageLoader.load(context, binding.ivEnd, url)
        // nextScore is written first, so the text reads as next over current.
        binding.tvSubtitle.text = "(${nextScore.formatCountShort()}/${currentScore.formatCountShort()})"
        binding.ivStart.isVisible = extra != Bonus.None
        binding.layoutLeft.isVisible = extra != Bonus.None
        // None, or any other subclass, falls into else and leaves tvTitle as the previous update
        // set it.
        when (extra) {
            is Bonus.Beans -> binding.tvTitle.apply {
                text = "+${extra.amount.formatCountShort()}"
                compoundDrawablePadding = 2.dpToPx()
                // Padding and drawable are set on every call, and the Percent branch clears them,
                // because the same view can switch between bonus kinds.
                setCompoundDrawables(null, null, beanDrawable, null)
            }

            is Bonus.Percent -> binding.tvTitle.apply {
                // Shows the raw number; for example, percent 20 gives "+20%".
                text = "+${extra.percent}%"
                compoundDrawablePadding = 0
                setCompoundDrawables(null, null, null, null)
            }

            else -> Unit
        }
    }
}
