package app.ui2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import Lists.ListJoiner
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import privateroom.chat.PrivateRoomChatAdapter

abstract class BindingListAdapter<T>(
    val lifecycleOwner: LifecycleOwner? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A field, as Java readers take it (the super-win claim dialog checks its winner list's items). */
    @JvmField
    var items: List<T>? = null
    /** A field, as the Java row adapters read it while a row is bound. */
    @JvmField
    var position: Int = 0

    /** [position] (the one last bound) under the name the private room chat list logs. */
    val currentPosition: Int get() = position

    /**
     * 是否使用 DiffUtil 计算差异刷新：仅 PrivateRoomChatAdapter 使用，其余全量刷新。
     * 子类可覆盖此方法。
     */
    open fun usesDiffUtil(): Boolean = this is PrivateRoomChatAdapter

    /**
     * 判断两项内容是否相同，默认委托给 [areItemsSame]。
     * @param oldItem
     * @param oldItemPosition
     * @param newItemPosition
     * @param newItem
     * @return
     */
    open fun areSameAt(oldItem: Any?, oldItemPosition: Int, newItemPosition: Int, newItem: Any?): Boolean {
        return areItemsSame(oldItem, newItem)
    }

    /**
     * 设置数据列表到 Adapter，并根据 DiffUtil 配置决定使用 DiffUtil 还是全量刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    /** [submitList] under the name the mic contribution rank dialog shows its page by. */
    fun setItems(newItems: List<T>?) = submitList(newItems)

    fun submitList(newItems: List<T>?) {
        val oldItems = items
        val newListCopy = newItems?.let { ArrayList<T>().apply { addAll(it) } }
        items = newListCopy
        if (oldItems == null && newItems == null) return
        val shouldUse = usesDiffUtil()
        if (!shouldUse) {
            if (oldItems != null && oldItems.isNotEmpty() && newItems == null) notifyItemRangeRemoved(0, oldItems.size) else notifyDataSetChanged()
            return
        }

        val old = oldItems ?: run {
            notifyDataSetChanged()
            return
        }
        val new = newItems ?: run {
            if (old.isNotEmpty()) notifyItemRangeRemoved(0, old.size) else notifyDataSetChanged()
            return
        }

        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = old.size
            override fun getNewListSize(): Int = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                areItemsSame(old[oldItemPosition], new[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                areSameAt(old[oldItemPosition], oldItemPosition, newItemPosition, new[newItemPosition])
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
                if (areContentsTheSame(oldItemPosition, newItemPosition)) null else new[newItemPosition]
        }).dispatchUpdatesTo(DiffDispatcher(this))
    }

    /**
     * 创建 ViewHolder（layoutId 由子类提供）
     * @param parent RecyclerView
     * @param viewType 视图类型
     * @return 新建的 ViewHolder
     */
    final override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflaters.from(parent.context)
        val inflated = inflater
            .inflate(getLayoutId(viewType), parent, false)
        // 为 item 绑定 view tree 的 LifecycleOwner：优先使用构造函数传入的，否则取父布局上的。
        val owner = lifecycleOwner ?: parent.findViewTreeLifecycleOwner()
        if (owner != null) {
            val key = R.id.view_tree_lifecycle_owner
            val cur = inflated.getTag(key) as? LifecycleOwner
            if (cur == null || cur != owner) {
                inflated.setTag(key, owner)
            }
        }
        return SimpleViewHolder(inflated)
    }

    /**
     * 绑定数据到视图（在子类中实现具体 binding 逻辑）
     * @param holder ViewHolder
     * @param position 位置
     */
    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
    ) {
        this.position = position
        val view = holder.itemView
        val itemData = items?.let { ListJoiner.getItem(position, it) } ?: return
        bindItem(view, getItemViewType(position), itemData)
    }

    /**
     * 子类实现的数据绑定逻辑
     * @param view 对应位置的 View
     * @param viewType 视图类型
     * @param item 数据
     */
    abstract fun bindItem(view: View, viewType: Int, item: Any)

    /**
     * 返回对应 viewType 的 layoutRes
     * @param viewType 视图类型
     * @return layoutRes
     */
    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    /**
     * 判断新旧两项是否为同一项，默认返回 false。
     */
    open fun areItemsSame(oldItem: Any?, newItem: Any?): Boolean {
        return false
    }

    /**
     * @return 数据项数量
     */
    final override fun getItemCount(): Int = items?.size ?: 0

    final override fun getItemId(position: Int): Long {
        return if (hasStableIds()) position.toLong() else super.getItemId(position)
    }

    /**
     * 把 DiffUtil 的计算结果转发为 Adapter 的 notify 调用
     */
    class DiffDispatcher(
        val outer: BindingListAdapter<*>,
    ) : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            outer.notifyItemRangeInserted(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            outer.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            outer.notifyItemRangeChanged(position, count, payload)
        }

        override fun onRemoved(position: Int, count: Int) {
            outer.notifyItemRangeRemoved(position, count)
        }
    }
}
