/*
 * Cycles through a list of strings one at a time, as a ViewFlipper with fade-in and fade-out
 * animations. setData replaces all previous children with one centred, single-line, white 12 sp
 * text view per string and then starts automatic flipping.
 */
package chat.beltevik.videocall.lib_commons.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import app.context2.MainApplication
import app.util3.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper

class ScrollingTextView(context: Context, attrs: AttributeSet) : ViewFlipper(context, attrs) {

    private val items = ArrayList<String>()

    /**
     * Loaded from the application's assets once per view instance and reused for every text child.
     */
    private val typeface =
        Typeface.createFromAsset(MainApplication.context.assets, Jb.cx.VF("fon\$ts/%fon&t_n'orm(al.)ttf"))

    init {

        inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_out)
    }


    fun setData(items: List<String>) {
        AppLogger.d(Jb.cx.VF("Scr\$oll%ing&Tex'tVi(ew"), Jb.cx.VF("set\$Dat%a ") + items.size)
        this.items.clear()
        // Flipping is stopped before the old children are removed. An empty list leaves the view
        // with no children and not flipping.
        this.stopFlipping()
        this.removeAllViews()
        this.items.addAll(items)

        if (this.items.isNotEmpty()) {
            this.items.forEach {
                AppLogger.d(Jb.cx.VF("Scr\$oll%ing&Tex'tVi(ew"), Jb.cx.VF("sta\$rtS%cro&ll 'tex(tLi)st ") + it)
                val textStr = TextViewWrapper(context)
                textStr.typeface = typeface
                textStr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                textStr.setTextColor(ResourceUtils.getColorById(R.color.white))
                textStr.isSingleLine = true
                textStr.gravity = Gravity.CENTER
                textStr.text = it
                this.addView(textStr)

            }
            // No flip interval is set here, so ViewFlipper's default interval applies.
            this.startFlipping()
        }


    }

}
