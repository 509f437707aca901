package privateroom.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.diagnostics.setVisible
import app.live.model2.MenuEntry
import app.ui2.BindingListAdapter
import chat.beltevik.videocall.R

/**
 * The private room's tools menu: one cell per MenuEntry with its icon, name, new badge and red dot,
 * drawn as the live room's tool buttons are. The tools dialog submits the entries and reads them
 * back by position and as the current list.
 */
class RoomMenuAdapter : BindingListAdapter<MenuEntry>() {

    /** The entries last submitted; null before the first submitList. */
    val currentList: List<MenuEntry>?
        get() = items

    fun getItem(position: Int): MenuEntry = items!![position]

    override fun getLayoutId(viewType: Int): Int = R.layout.item_live_util_btn

    override fun bindItem(view: View, viewType: Int, item: Any) {
        val entry = item as MenuEntry
        setVisible(view.findViewById<ImageView>(R.id.ivBottomNew), entry.isNew)
        setVisible(view.findViewById<ImageView>(R.id.imgRedDot), entry.isShowRedDot)
        view.findViewById<TextView>(R.id.tvUtilBtnName).text = entry.name
        view.findViewById<ImageView>(R.id.ivUtilBtnIcon).setImageResource(entry.resId)
    }
}
