package app.list

import android.content.Context
import android.view.View
import app.ui2.LtrDialog

/**
 * DialogUtils.createCenterDialog in the Kotlin form the search guide calls it: its defaults, with
 * the dialog's one float, the side margin in dp (default 30), under the name [cornerRadius].
 */
object SearchGuideDialogs {

    fun createCenterDialog(context: Context, view: View, cornerRadius: Float = 30f): LtrDialog =
        app.util3.createCenterDialog(context, view, radioRadius = cornerRadius)
}
