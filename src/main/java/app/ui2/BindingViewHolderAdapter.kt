package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.beltevik.lib.images.LayoutInflaters

abstract class BindingViewHolderAdapter<T : ViewDataBinding?>(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The inflater is obtained once, when the first holder is created.
     */
    val layoutInflater: Lazy<LayoutInflater> = lazy { LayoutInflaters.get(context) }

    class BindingViewHolder<T : ViewDataBinding?>(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null for a layout without data binding.
         */
        val bindingLazy: Lazy<T?> = lazy { DataBindingUtil.bind<T>(view) }

        fun getBinding(): T {
            return bindingLazy.value as T
        }

        /** [getBinding] as the property some adapters read. */
        val binding: T
            @JvmName("bindingValue") get() = getBinding()

        /** [getBinding] under the name the chat's album adapter reads. */
        val viewBinding: T
            get() = getBinding()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BindingViewHolder.
        bindViewHolder(viewHolder as BindingViewHolder<T>, position)
    }

    final override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches holder views itself.
        val bindingViewHolder = BindingViewHolder<T>(layoutInflater.value.inflate(layoutId(), viewGroup, false))
        // bindItem runs once per created holder. Data that depends on position belongs in
        // bindViewHolder.
        bindItem(bindingViewHolder.getBinding())
        return bindingViewHolder
    }

    /** Runs once per created holder; by default the bindViewDataBinding step. */
    open fun bindItem(binding: T) = bindViewDataBinding(binding)

    /** The once-per-holder step under the name some adapters override; nothing by default. */
    open fun bindViewDataBinding(binding: T) {
    }

    abstract fun layoutId(): Int

    abstract fun bindViewHolder(viewHolder: BindingViewHolder<T>, position: Int)
}
