package app.logs

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.ui2.DataBindingListAdapter
import chat.beltevik.videocall.R

/** The about screen's easter egg dialog list: one item_easter_egg_info row for each entry. */
internal class EasterEggAdapter(lifecycleOwner: LifecycleOwner?) : DataBindingListAdapter<EasterEggInfo>(lifecycleOwner) {

    override fun bindItem(viewType: Int, binding: ViewDataBinding, data: Any) {
        // 6 is the row binding's info variable (EasterEggInfoBinding).
        binding.setVariable(6, data)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_easter_egg_info
}
