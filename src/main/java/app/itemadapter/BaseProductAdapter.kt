package app.itemadapter

import android.content.Context
import android.view.View
import chat.beltevik.videocall.lib_commons.model.PayDialogLayoutBean
import fha.b5
import fha.dq_2

/**
 * The coin pay dialog's product list: rows of PayDialogLayoutBean, each kind inflated from the
 * layout given to addItemType and bound in convert. Row taps go to itemListener.
 */
abstract class BaseProductAdapter(layoutResId: Int, data: MutableList<PayDialogLayoutBean>?) :
    b5<PayDialogLayoutBean, dq_2>(layoutResId, data) {

    /** The list's context (the adapter's eG), as the rows read it to size their views. */
    val context: Context get() = eG

    /** Called with the tapped row's view and position. */
    var itemListener: ((View, Int) -> Unit)? = null

    init {
        setOnItemClickListener { _, view, position -> itemListener?.invoke(view, position) }
    }

    fun addItemType(type: Int, layoutResId: Int) {
        eG(type, layoutResId)
    }

    abstract override fun convert(helper: dq_2?, item: PayDialogLayoutBean?)

    final override fun bs(helper: dq_2?, item: PayDialogLayoutBean?) {
        convert(helper, item)
    }
}
