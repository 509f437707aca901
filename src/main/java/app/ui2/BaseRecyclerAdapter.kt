/*
 * Adapter for lists with one row layout: onCreateViewHolder inflates getItemLayoutRes into a
 * BaseViewHolder without attaching it, and onItemViewCreated sets up each new row view once per
 * holder.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltevik.lib.images.LayoutInflaters

abstract class BaseRecyclerAdapter(
    context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getItemLayoutRes(): Int

    abstract fun bindItem(holder: BaseViewHolder, position: Int)

    protected abstract fun onItemViewCreated(view: View)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BaseViewHolder.
        bindItem(holder as BaseViewHolder, position)
    }

    /**
     * Built from the constructor context when the first row is created.
     */
    private val inflaterProvider = lazy { LayoutInflaters.from(context) }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = BaseViewHolder(
            inflaterProvider.value.inflate(
                getItemLayoutRes(), parent, false
            )
        )
        onItemViewCreated(holder.itemView)
        return holder
    }

    class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )
}
