package app.list

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.util3.DialogUtils
import app.ui2.LtrDialog

/**
 * The search guide's centre dialog: DialogUtils.createCenterDialog with its defaults, the content
 * clipped to corners of [cornerRadius] (dp), under the argument name the result observer passes.
 */
object SearchGuideDialogs {

    fun createCenterDialog(context: Context, view: View, cornerRadius: Float): LtrDialog {
        val radiusPx = cornerRadius * context.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
            }
        }
        view.clipToOutline = true
        return DialogUtils.createCenterDialog(context, view)
    }
}
