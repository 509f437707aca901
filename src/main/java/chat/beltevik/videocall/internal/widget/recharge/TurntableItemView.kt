/*
 * Builds one turntable slot as a vertical, centred column, with a white label on top and a 44 dp
 * image below. setData fills the label and starts an image load, and that load's listener only
 * logs the outcome.
 */
package chat.beltevik.videocall.internal.widget.recharge

import app.StringDecoder

import print.MatrixPrinter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import app.util3.AppLogger as AppConfig

import loader.InviteActivityBinding

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper

import com.bumptech.glide.load.engine.GlideException as KeyValueHelper

import strings.StringBuilderUtils

import app.font.FontCache as FontLoader

class TurntableItemView(
    context: Context,
    attrs: AttributeSet?,
) : PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(context, attrs) {

    @JvmField
    val labelView: PackageImageLayoutInflaterWrapper.TextViewWrapper = run {
        val view = PackageImageLayoutInflaterWrapper.TextViewWrapper(context)
        view.setTextColor(Color.WHITE)
        view.typeface = FontLoader.getTypeface(context.assets, StringDecoder.decode("fon\$ts/%fon&t_b'old(.ot)f"))
        view.textSize = 9f
        // The placeholder text appears only in the layout editor preview.
        if (view.isInEditMode) {
            view.text = StringDecoder.decode("Lab\$el")
        }
        addView(view)
        view
    }
    @JvmField
    val imageView: PackageImageLayoutInflaterWrapper.ImageViewWrapper

    init {
        imageView = PackageImageLayoutInflaterWrapper.ImageViewWrapper(context)
        // The image is 44 dp square with a 2 dp gap above it, so at density 2.0 it is 88 px square
        // with a 4 px gap.
        LinearLayout.LayoutParams(dpToPx(44), dpToPx(44)).apply {
            topMargin = dpToPx(2)
        }.also { lp ->
            addView(imageView, lp)
        }
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setData(item: TurntableItem?) {
        // A null item sets the label to a decoded fallback and passes a null URL to the loader.
        labelView.text = item?.label ?: StringDecoder.decode("")
        InviteActivityBinding.loadImage(context,
            imageView,
            item?.imageUrl,
            null,
            object : InviteActivityBinding.LoadListener {
                override fun onSuccess() {
                    AppConfig.logInfo(StringDecoder.decode("Tur\$nta%ble&Ite'mVi(ew"),
                        "${StringDecoder.decode("loa\$d i%mag&e ")}${item?.imageUrl}${StringDecoder.decode(" su\$cce%ss")}")
                }

                override fun onFailure(error: KeyValueHelper, model: Any) {
                    AppConfig.logError(StringDecoder.decode("Tur\$nta%ble&Ite'mVi(ew"),
                        "${StringDecoder.decode("loa\$d i%mag&e ")}${model}${StringDecoder.decode(" fa\$ilu%re ")}${error}")
                }
            },
            8)
    }

    fun dpToPx(value: Int): Int {
        // The result is truncated toward zero, so 2 dp at density 1.75 gives 3.5, which becomes 3
        // px.
        return (value * context.resources.displayMetrics.density).toInt()
    }

    data class TurntableItem(
        @JvmField val label: String?,
        @JvmField val imageUrl: String?,
    ) {
        /**
         * Appends a decoded prefix, then hands the builder to the helpers with each field and the
         * piece that follows it, ending with ')'.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("Dat\$a(l%abe&l="))
            MatrixPrinter.appendString(builder, label, ", i\$mgU%rl=")
            return StringBuilderUtils.finishWithString(builder, imageUrl, ')')
        }
    }
}
