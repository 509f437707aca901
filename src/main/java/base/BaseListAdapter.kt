package base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A one-layout list adapter whose items are of any type (each subclass casts them to its own):
 * the list library's adapter with its new-data, load-more and item-click members.
 */
abstract class BaseListAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId)
