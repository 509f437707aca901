package app.text4

import android.view.View
import android.widget.TextView
import app.resources.AppResources

class TextAttributeApplier() {

    /** The form the skin inflater creates it by, with a marker argument that is not read. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()

    @JvmField var view: View? = null
    @JvmField var attributes: MutableList<AttributeRef>? = null

    fun applyAttributes() {
        // attributes must be set before calling. Names other than text and hint, and views that
        // are not TextViews, are ignored.
        for (attr in attributes!!) {
            when (attr.attributeName) {
                "text" -> if (view is TextView) {
                    (view as TextView).text = AppResources.getString3(attr.resId)
                }
                "hint" -> if (view is TextView) {
                    (view as TextView).hint = AppResources.getString3(attr.resId)
                }
            }
        }
    }

}
