/*
 * Header positions and wrapped-adapter positions are translated in both directions by the current
 * header count. Positions and range events from the inner adapter move up by headers.size, and
 * bind positions move back down. Each header gets its own view type, HEADER_TYPE_BASE plus its
 * index, and its own holder. Only addHeaderView changes the header list.
 */
package base

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a list adapter with header views before its rows: positions 0 until the header count are
 * the headers, the rest the wrapped adapter's rows. The wrapped adapter's changes are handed on as
 * a full refresh.
 */
@Suppress("UNCHECKED_CAST")
class HeaderFooterAdapter<VH : RecyclerView.ViewHolder>(private val inner: RecyclerView.Adapter<VH>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class HeaderHolder(view: View) : RecyclerView.ViewHolder(view)

    private val headers = ArrayList<View>()

    /**
     * Range events are shifted by the header count when they arrive. With one header, an inner
     * insert at 2 is reported at 3.
     */
    init {
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onChanged() = notifyDataSetChanged()

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart + headers.size, itemCount)

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart + headers.size, itemCount)

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart + headers.size, itemCount)

            // A move is reported as a full refresh rather than shifted.
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyDataSetChanged()
        })
    }

    fun addHeaderView(view: View) {
        headers.add(view)
        // The new header sits at its index, which comes before every wrapped row.
        notifyItemInserted(headers.size - 1)
    }

    val headerCount: Int
        get() = headers.size

    override fun getItemCount(): Int = headers.size + inner.itemCount

    /**
     * With two headers, position 1 gives type 0x10001, and position 5 gives the inner type of row
     * 3.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < headers.size) HEADER_TYPE_BASE + position
        else inner.getItemViewType(position - headers.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + headers.size) {
            // A view can have only one parent, so the header is detached from any earlier one
            // before a holder wraps it.
            val header = headers[viewType - HEADER_TYPE_BASE]
            (header.parent as? ViewGroup)?.removeView(header)
            // Width fills and height wraps only when the header has no params of its own.
            if (header.layoutParams == null) {
                header.layoutParams = RecyclerView.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
            return HeaderHolder(header)
        }
        return inner.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders need no binding.
        if (position < headers.size) return
        // The cast holds because every non-header type was created by inner.onCreateViewHolder.
        inner.onBindViewHolder(holder as VH, position - headers.size)
    }

    companion object {
        /** Header view types, far above the wrapped adapters' own types. */
        private const val HEADER_TYPE_BASE = 0x10000
    }
}
