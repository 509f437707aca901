package app.ui2

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import Lists.ListJoiner
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import ui.list.BindingViewHolder

abstract class DataBindingListAdapter<T>(
    @JvmField val lifecycleOwner: LifecycleOwner? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var items: List<T>? = null
    var position: Int = 0

    /** The rows, set through [submitList], under the name the coupon list assigns them by. */
    var indexedItems: List<T>?
        get() = items
        set(value) = submitList(value)
    final override fun getItemCount(): Int = items?.size ?: 0

    final override fun getItemId(position: Int): Long {
        return if (hasStableIds()) position.toLong() else super.getItemId(position)
    }

    /**
     * 设置数据列表到 Adapter。
     * 清空列表时按范围删除，其余情况全量刷新。
     */
    /** [submitList] under the name the search screen's result observer calls. */
    fun setItems(list: List<T>?) = submitList(list)

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<T>?) {
        val oldItems = items
        val newItems = list?.let { ArrayList<T>().apply { addAll(it) } }
        items = newItems
        if (oldItems == null && list == null) return

        if (oldItems != null && oldItems.isNotEmpty() && list == null) {
            // 清空列表：按范围删除
            notifyItemRangeRemoved(0, oldItems.size)
        } else {
            notifyDataSetChanged()
        }
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
    ) {
        this.position = position

        val vh = holder as BindingViewHolder
        val binding: ViewDataBinding = vh.binding ?: return
        val itemData = items?.let { ListJoiner.getItem(position, it) } ?: return
        val viewType = getItemViewType(position)
        bindItem(viewType, binding, itemData)

        val current = binding.lifecycleOwner
        if (current == null || current != lifecycleOwner) {
            binding.lifecycleOwner = lifecycleOwner
        }
        binding.executePendingBindings()
    }


    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflaters.from(parent.context)
        val viewDataBinding = DataBindingUtil
            .inflate<ViewDataBinding>(inflater, getLayoutId(viewType), parent, false, null)
        // 为根视图绑定 view tree 的 LifecycleOwner，使 ViewDataBinding 能感知 LiveData / Lifecycle。
        val owner = lifecycleOwner ?: parent.findViewTreeLifecycleOwner()
        val rootView = viewDataBinding.root
        if (owner != null) {
                val key = R.id.view_tree_lifecycle_owner
                val cur = rootView.getTag(key) as? LifecycleOwner
                if (cur == null || cur != owner) {
                    rootView.setTag(key, owner)
                }
        }
        return BindingViewHolder(rootView).apply {
            binding = viewDataBinding
        }
    }

    /**
     * 将数据绑定到 ViewDataBinding
     *
     * @param viewType   视图类型
     * @param binding    ViewDataBinding
     * @param data       当前 position 的数据对象
     */
    abstract fun bindItem(
        viewType: Int,
        binding: ViewDataBinding,
        data: Any,
    )

    /**
     * 根据视图类型返回布局。
     *
     * @param viewType 视图类型
     * @return layoutId
     */
    abstract fun getLayoutId(viewType: Int): Int

    /**
     * One row's binding in the (position, binding, item) form app.ui2.ViewBindingAdapter
     * overrides (its bindItem hands on to it); nothing by default.
     */
    open fun bindDataItem(position: Int, binding: ViewDataBinding, item: Any?) {
    }
}
