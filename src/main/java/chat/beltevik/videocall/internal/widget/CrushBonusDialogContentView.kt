/*
 * Builds the content of a bonus offer dialog: it inflates its layout into itself and composes a
 * three-part title with the middle part recolored. It also strikes through the original price and
 * fills the price labels from the dialog params. The init block runs after the binding property is
 * initialized, because properties and init blocks run in declaration order. Confirm and dismiss
 * actions are forwarded to caller lambdas through throttled click listeners.
 */
package chat.beltevik.videocall.internal.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import app.ui.binding.CrushBonusDialogBaseBinding
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.dialog.CrushBonusDialog
import clicks.setThrottledClickListener
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import strings.stripNoiseChars

internal class CrushBonusDialogContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayoutWrapper(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this view as soon as the
     * property initializer runs.
     */
    private val binding: CrushBonusDialogBaseBinding = DataBindingUtil.inflate(
        LayoutInflaters.from(context),
        R.layout.view_crush_bonus_dialog_content,
        this,
        true
    )

    init {
        updateTips()
        // OR keeps the text view's existing paint flags and only adds strike-through, marking the
        // original price as replaced.
        binding.tvPrice.paintFlags = binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun updateTips() {
        // 创建一个 SpannableStringBuilder
        val spannableStringBuilder = SpannableStringBuilder()

        // 第一部分：未高亮的文本
        val part1 = context.getString(R.string.crush_bonus_content)
        spannableStringBuilder.append(part1)

        // 第二部分：高亮的文本
        val part2 = context.getString(R.string.crush_bonus_content_high_light)
        val spanColor = Color.parseColor("#FF\$FFD%349".stripNoiseChars())
        val foregroundColorSpan = ForegroundColorSpan(spanColor)

        // The start and end offsets bracket the highlighted part including its padding spaces; for
        // example, a 10-char first part and 4-char highlight give a span from 10 to 16.
        val startIndex = spannableStringBuilder.length
        spannableStringBuilder.append(" $part2 ")
        val endIndex = spannableStringBuilder.length

        // With INCLUSIVE_EXCLUSIVE, text appended at the span's end is not colored, so the third
        // part stays in the default color.
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        // 第三部分：未高亮的文本
        val part3 = context.getString(R.string.crush_bonus_content_end)
        spannableStringBuilder.append(part3)

        // Converts the builder into an immutable Spanned before handing it to the TextView.
        val spannableString = SpannedString(spannableStringBuilder)

        // 设置到 TextView
        binding.tvTitle.text = spannableString
    }

    fun setOnConfirm(onConfirm: () -> Unit) {
        binding.tvLabel.setThrottledClickListener { onConfirm() }
    }

    fun setOnDismiss(onDismiss: () -> Unit) {
        binding.ivIcon.setThrottledClickListener { onDismiss() }
    }

    fun setParams(params: CrushBonusDialog.Params) {
        val str = "${params.rebatePrice}${"/mi\$n".stripNoiseChars()}"
        // The width is measured with the label's current paint before the text is set, so the
        // gradient runs exactly across the price string from x=0. CLAMP repeats the end colors
        // past that width.
        val priceWidth = binding.tvPriceB.paint.measureText(str)
        binding.tvPriceB.text = str
        binding.tvPriceB.paint.shader = LinearGradient(
            0f, 0f, priceWidth, 0f,
            intArrayOf(
                Color.parseColor("#FF\$FF6%4DA".stripNoiseChars()),
                Color.parseColor("#FF\$872%BFF".stripNoiseChars()),
            ),
            null,
            Shader.TileMode.CLAMP
        )
        binding.tvPrice.text = "${params.oriPrice}${"/mi\$n".stripNoiseChars()}"
        // The rebate minutes are converted to a string and substituted into the formatted label
        // resource.
        binding.tvPriceA.text =
            context.getString(R.string.crush_bonus_label_content, params.rebateMinute.toString())
    }
}
