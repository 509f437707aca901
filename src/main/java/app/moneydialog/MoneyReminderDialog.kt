/*
 * Shows a centered reminder dialog about reply earnings, with the reward read from the key-value
 * store. initData builds two styled texts: the count text appends the formatted reward string to a
 * fixed lead-in and gives that tail a typeface from the app assets and an 18sp size, while the
 * title colors its trailing characters, as many as the reward has digits. Afterwards it sets a
 * user-config flag to false. Two clickable views dismiss the dialog through separate listeners.
 */
package app.moneydialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.context2.MainApplication
import app.config2.UserConfigFileSource
import app.diagnostics.MmkvStore as KeyValueStore
import app.liveroom.GiftSender
import app.text.AppUtils
import app.ui.RatingAdapter
import app.ui.binding.ReplyEarnBaseBinding
import app.ui2.BaseDialogFragment
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.setThrottledClickListener
import app.view3.TypefaceSpan
import chat.beltevik.videocall.R

class MoneyReminderDialog : BaseDialogFragment() {

    private lateinit var binding: ReplyEarnBaseBinding

    private val ratingAdapter = RatingAdapter()

    /**
     * Lazy, so the asset is loaded only when the span is first built inside the try block below.
     */
    private val typeface by lazy {
        Typeface.createFromAsset(
            /* mgr = */
            MainApplication.instance.assets,

            /* path = */
            AppUtils.stripNoiseChars("fon\$ts/%fon&t_b'old(.tt)f")
        )
    }

    override fun getDimAmount(): Float = 0.6f

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createBinding(): ViewDataBinding = ReplyEarnBaseBinding
        .inflate(layoutInflater)
        .also { binding = it }

    override fun initData() {
        val viewModel = ViewModelProvider(this)[GiftSender::class.java]

        // A missing key yields 0.
        val reward = KeyValueStore
            .getInt(
                /* key = */
                AppUtils.stripNoiseChars("use\$r_r%epl&y_r'ewa(rd"),

                /* defaultValue = */
                0
            )

        val content = ResourceUtils.getStringById(R.string.money_reply_earn1)
        val reward1 = ResourceUtils.getStringWithArgs(
            /* id = */
            R.string.money_reply_earn2,

            /* ...args = */
            reward
        )

        // Placing reward1 last lets its start be computed as total length minus its length, e.g. a
        // 10-char lead-in, a space and a 6-char reward1 give length 17 and start 11.
        val spannableStringBuilder = SpannableStringBuilder(content).let {
            it
                .append(AppUtils.stripNoiseChars(" "))
                .append(reward1)
        }

        try {
            // An empty reward1 skips styling, and tvCount is then left unset.
            spannableStringBuilder.takeIf { reward1.length > 0 }?.also { builder ->
                val reward1StartIndex = builder.length - reward1.length

                builder.setSpan(
                    TypefaceSpan(typeface),
                    reward1StartIndex,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Converts 18sp to pixels with the current display metrics because
                // AbsoluteSizeSpan takes pixels here.
                builder.setSpan(
                    AbsoluteSizeSpan(
                        TypedValue
                            .applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                18f,
                                resources.displayMetrics
                            )
                            .toInt()
                    ),
                    reward1StartIndex,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvCount.text = builder
            }
        } catch (exception: Exception) {
            // A failure while loading the font or setting spans is logged and tvCount keeps its
            // previous text.
            AppLogger.instance.error(
                AppUtils.stripNoiseChars("Mon\$eyM%aki&ngR'emi(nde)rDi*alo+g"),
                exception.toString()
            )
        }

        val sortString = ResourceUtils.getStringWithArgs(
            /* id = */
            R.string.money_reply_earn_sort,

            /* ...args = */
            reward
        )

        val response3 = SpannableString(
            sortString
        ).also {
            // Assumes the formatted string ends with the reward digits; for a reward of 250 the
            // last 3 characters are colored.
            val length = reward.toString().length

            if (length > 0) {
                val startIndex = it.length - length

                // Inclusive on both ends, so text inserted at either edge of the span also gets
                // the color.
                it.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            AppUtils.stripNoiseChars("#FF\$8E0%0")
                        )
                    ),
                    startIndex,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        binding.tvTitle.text = response3

        // Records the flag as false after the dialog has been built.
        UserConfigFileSource.instance.putConfigValue(
            key = AppUtils.stripNoiseChars("key\$_sh%ow_&mon'ey_(mak)ing*_di+alo,g"),
            value = false
        )
    }

    override fun setupData() {

        // Both the icon and the reward view simply dismiss the dialog.
        binding.ivIcon.setThrottledClickListener(onClick = ReminderDismissListener(this))

        binding.tvReward.setThrottledClickListener(onClick = ReminderCloseListener(this))
    }
}
