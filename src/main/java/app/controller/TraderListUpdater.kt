/*
 * Applies a trader-list load result to the pay dialog. On success with a model, it appends the
 * traders to the dialog's adapter, refreshes the adapter and reports a list-page event if any
 * traders are held. It then sets the tip text: a network-error string on failure, or an empty-list
 * string when a successful load leaves no traders. Last, it passes the reseller layout's emptiness
 * flag to setVisible.
 */
package app.controller

import android.widget.LinearLayout
import app.analytics2.AnalyticsReporter
import app.diagnostics.setVisible
import app.text.StringDecoder
import app.ui.ResellerAdapter
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.TraderInfo
import chat.beltevik.videocall.lib_commons.model.TraderModel
import upload.ChatViewUtils

internal class TraderListUpdater(private val presenter: PayHalfDialog) : (Boolean, TraderModel?) -> Unit {
    override fun invoke(booleanValue: Boolean, model: TraderModel?) {
        val n = presenter
        if (booleanValue && model != null) {
            val lm: ResellerAdapter? = n.traderListAdapter
            if (lm != null) {
                val list: List<TraderInfo> = model.getList()
                // Appends rather than replaces, so repeated successful loads accumulate entries,
                // duplicates included.
                lm.traders.addAll(list)
                lm.notifyDataSetChanged()
            }
            val lm1: ResellerAdapter? = n.traderListAdapter
            val traders: List<TraderInfo>? = lm1?.traders
            if (traders != null && !traders.isEmpty()) {
                AnalyticsReporter.reportResellerListPage(StringDecoder.stripNoiseChars("sho\$w"))
            }
        }
        // The tip text is set only for these two cases; otherwise any earlier text stays.
        if (!booleanValue) {
            n.binding.resellerTipText.setText(ChatViewUtils.getString(R.string.str_network_abnormality))
        } else {
            val lm: ResellerAdapter? = n.traderListAdapter
            val traders: List<TraderInfo>? = lm?.traders
            if (traders == null || traders.isEmpty()) {
                n.binding.resellerTipText.setText(ChatViewUtils.getString(R.string.str_reseller_empty))
            }
        }
        val resellerLayout: LinearLayout = n.binding.resellerLayout
        val lmAll: ResellerAdapter? = n.traderListAdapter
        // The flag is true when the adapter is missing or its list is empty, false only when
        // traders are held.
        setVisible(resellerLayout, lmAll?.traders?.let { it.isEmpty() } ?: true)
    }
}
