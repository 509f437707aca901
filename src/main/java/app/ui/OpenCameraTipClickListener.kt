package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Click on the camera-open tip row (item type 3). The row's own listener replaces the one the list
 * adapter set when the row was created, so it hands the tap on to the adapter's item click listener
 * (the call screen's), with the row's position in the list.
 */
class OpenCameraTipClickListener(
    private val row: View,
    private val clickedView: View,
    private val adapter: ChatMessageAdapter,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val list = row.parent as? RecyclerView ?: return
        val position = list.getChildAdapterPosition(row)
        if (position == RecyclerView.NO_POSITION) return
        adapter.onItemClickListener?.onItemClick(adapter, clickedView, position - adapter.headerLayoutCount)
    }
}
