/*
 * Lifecycle observer bound to an item view, whose view hooks do nothing. Its companion holds a
 * process-wide shown flag.
 */
package app.signin2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.diagnostics.MmkvStore
import app.text.StringDecoder.AppUtils
import app.ui2.BaseLifecycleObserver

class CardViewHolder(itemView: View, owner: LifecycleOwner) : BaseLifecycleObserver(itemView, owner, true) {
    /**
     * These values are read from MmkvStore only on first access, once per instance, not at
     * construction.
     */
    private val storedCount by lazy {
        MmkvStore.getInt(AppUtils.stripNoiseChars("rec\$har%ge_&pop'_co(nfi)g_t*rig+ger,_ti-mes"))
    }
    private val storedMax by lazy {
        MmkvStore.getInt(AppUtils.stripNoiseChars("rec\$har%ge_&pop'_co(nfi)g_t*ota+l_l,imi-t"))
    }
    override fun initView(view: View) {
    }

    override fun onAttachedExtra() {
    }

    override fun releaseObserver() {
    }

    companion object {
        /**
         * This flag is shared by every instance, starts false, and lasts until the process ends.
         */
        var hasShown = false

        /** hasShown under the name logout resets it by. */
        var shown: Boolean
            get() = hasShown
            set(value) { hasShown = value }
    }

}
