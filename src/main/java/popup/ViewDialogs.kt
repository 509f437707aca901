package popup

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window

/** Shows [view] as the whole content of a dialog over [activity]; tapping outside closes it. */
object ViewDialogs {
    fun show(activity: Activity, view: View): Dialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        (view.parent as? ViewGroup)?.removeView(view)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        return dialog
    }
}
