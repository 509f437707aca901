/*
 * Shows a non-negative integer as a horizontal row of digit images, with a comma image before
 * every group of three digits counted from the right. Setting count rebuilds the children from
 * scratch. It takes digits off the low end and inserts each one at index 0, so they end up in
 * reading order. onMeasure derives the digit and comma widths from an exact height and writes them
 * into two shared LayoutParams objects, which the setter hands to the children. Until that
 * happens, the children use WRAP_CONTENT.
 */
package chat.beltevik.videocall.lib_commons.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.util3.AppLogger
import chat.beltevik.videocall.R
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper

/** Renders a number as a row of digit images*/
class NumberImageView : LinearLayoutWrapper {

    /** digit to image resource, 10 is the comma*/
    private val countRes by lazy {
        hashMapOf(
            0 to R.mipmap.icon_number_0,
            1 to R.mipmap.icon_number_1,
            2 to R.mipmap.icon_number_2,
            3 to R.mipmap.icon_number_3,
            4 to R.mipmap.icon_number_4,
            5 to R.mipmap.icon_number_5,
            6 to R.mipmap.icon_number_6,
            7 to R.mipmap.icon_number_7,
            8 to R.mipmap.icon_number_8,
            9 to R.mipmap.icon_number_9,
            10 to R.mipmap.icon_number_comma
        )
    }


    /**
     * Digit width as a fraction of the exact height: a height of 100 px gives (100 *
     * 0.5882).toInt() = 58.
     */
    private val widthRatio = 0.5882

    /**
     * Comma width as a fraction of the same height: 100 px gives 32.
     */
    private val commaRatio = 0.3235

    private var measuredWidth = 0
    private var measuredHeight = 0
    private var commaWidth = 0

    /** layout params of each digit view*/
    val params by lazy {
        // One instance is passed to every digit child, and it stays WRAP_CONTENT until onMeasure
        // sees an exact height.
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }


    /** the comma between number */
    val commaParams by lazy {
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private var countValue = 0

    /**
     * Every set removes and rebuilds all children, while in edit mode only the value is stored. A
     * negative value adds no views, since it is neither 0 nor >= 1.
     */
    var count: Int
        get() = countValue
        set(value) {
            invalidate()
            countValue = value
            if (!isInEditMode) {
                removeAllViews()
                var runningValue = countValue

                // Zero needs its own branch because the digit loop below never runs for it.
                if (runningValue == 0) {
                    //add 0
                    addImageView(createNumberImage(countRes[runningValue] ?: 0))
                }

                // i counts the digits already emitted, so a comma goes in before the 4th, 7th and
                // later digits from the right. For 1234, the digits 4, 3 and 2 are prepended with
                // i = 0..2, then at i = 3 a comma and then 1 are prepended, giving 1,234.
                var i = 0
                while (runningValue >= 1) {

                    val quote = runningValue % 10
                    runningValue /= 10

                    // Logs countValue, the current digit, the remaining value and i on every
                    // iteration.
                    AppLogger.d(
                        Jb.cx.VF("Num\$ber%Ima&geV'iew"),
                        Jb.cx.VF("add\$Cou%ntV&iew' co(unt)=") + countValue + Jb.cx.VF(",qu\$ote%=") + quote + Jb.cx.VF(",c=") + runningValue + Jb.cx.VF(" i=") + i
                    )
                    val numberRes = countRes[quote]

                    //add comma
                    if (i % 3 == 0 && i != 0 && showComma) {
                        val comma = createNumberImage(countRes[10] ?: 0)
                        // commaParams.width is WRAP_CONTENT (-2) until measured, so this skips the
                        // comma only when an exact height yields a zero width, such as a 1 px
                        // height. The digits are still added.
                        if (commaParams.width == 0) {
                            AppLogger.w(
                                Jb.cx.VF("Num\$ber%Ima&geV'iew"),
                                Jb.cx.VF("add\$Com%maV&iew'Wit(hWe)igh*t c+omm,aPa-ram.s.w/idt0h=0")
                            )
                        } else {
                            AppLogger.d(
                                Jb.cx.VF("Num\$ber%Ima&geV'iew"),
                                Jb.cx.VF("add\$Com%maV&iew'Wit(hWe)igh*t w+idt,h=") + params.width + Jb.cx.VF(" he\$igh%t=") + params.height + Jb.cx.VF(" re\$sWi%dth&=") + measuredWidth
                            )
                            addView(comma, 0, commaParams)
                        }

                    }
                    // Prepending at index 0 turns low-to-high extraction into left-to-right order.
                    addImageView(createNumberImage(numberRes ?: 0))
                    i++
                }
            }
        }

    /** reset the count when the view is detached*/
    var resetCount = true

    fun addImageView(numberImageView: ImageViewWrapper) {

        // When this zero-width check holds, the digit is dropped rather than added.
        if (params.width == 0) {
            AppLogger.w(
                Jb.cx.VF("Num\$ber%Ima&geV'iew"),
                Jb.cx.VF("add\$Vie%wWi&thW'eig(ht )par*ams+.wi,dth-=0")
            )
        } else {

            AppLogger.d(
                Jb.cx.VF("Num\$ber%Ima&geV'iew"),
                Jb.cx.VF("add\$Vie%wWi&thW'eig(ht )wid*th=") + params.width + Jb.cx.VF(" he\$igh%t=") + params.height + Jb.cx.VF(" re\$sWi%dth&=") + measuredWidth
            )
            addView(numberImageView, 0, params)
        }

    }

    /** whether to insert commas between digit groups */
    private val showComma = true

    /** create a number image*/
    fun createNumberImage(resNumber: Int): ImageViewWrapper {
        val imageView = ImageViewWrapper(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageResource(resNumber)
        return imageView
    }


    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the stored value is cleared, and the digit children stay until count is next set.
        if (resetCount) {
            countValue = 0

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightModel = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        // super.onMeasure runs before the params are updated, so the children in this pass are
        // measured with the previous sizes. In any other height mode, the earlier sizes are kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (heightModel == View.MeasureSpec.EXACTLY) {
            measuredWidth = (heightSize * widthRatio).toInt()
            commaWidth = (heightSize * commaRatio).toInt()
            measuredHeight = heightSize
            params.width = measuredWidth
            params.height = measuredHeight
            commaParams.width = commaWidth
            commaParams.height = measuredHeight
        }

        AppLogger.d(
            Jb.cx.VF("Num\$ber%Ima&geV'iew"),
            Jb.cx.VF("onM\$eas%ure& he'igh(tMo)del*=") + heightModel + Jb.cx.VF(" re\$sWi%dth&=") + measuredWidth + Jb.cx.VF(" re\$sHe%igh&t=") + measuredHeight + Jb.cx.VF(" re\$sCo%mma&Wid'th=") + commaWidth
        )

    }
}
