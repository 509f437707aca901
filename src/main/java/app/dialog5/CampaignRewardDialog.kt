/*
 * Shows a reward dialog with a rank line, a grid of reward items from the view model's params, and
 * a confirm view that closes it. Setup first launches markRemoveDialogState in the view model's
 * scope unless the view model reports it is stopped. Each view lookup goes through the optional
 * root view, so a missing view is skipped.
 */
package app.dialog5

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achieve.CampaignRewardAdapter
import app.common.setThrottledClickListener
import app.ext.dpToPx
import app.text.StringDecoder
import app.ui2.BaseDialogFragment
import chat.beltevik.videocall.R
import kotlinx.coroutines.launch
import pager.GridSpacingItemDecoration

internal class CampaignRewardDialog : BaseDialogFragment() {
    override fun getLayoutRes(): Int = R.layout.dialog_campaign_reward

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private val viewModel: CampaignRewardDialogViewModel by viewModels()

    override fun initViews() {
        val viewModel = viewModel
        if (viewModel.isStopped.not()) {
            viewModel.viewModelScope.launch {
                viewModel.markRemoveDialogState()
            }
        }

        view?.findViewById<TextView>(R.id.tvRank)
            ?.let { tvRank -> tvRank.text = StringDecoder.decode("Top\$ ") + viewModel.params.rank }

        view?.findViewById<RecyclerView>(R.id.rcvReward)?.also { rcvReward ->
            val items = viewModel.params.items
            val adapter = CampaignRewardAdapter().apply {
                setNewData(items)
            }
            rcvReward.adapter = adapter
            // The span count follows the item count but stays between 1 and 3. For example, 0
            // items gives 1 column, 2 items give 2, and 5 items give 3 columns over two rows.
            rcvReward.layoutManager = GridLayoutManager(
                requireContext(),
                items.size.coerceIn(1, 3),
            )
            rcvReward.addItemDecoration(GridSpacingItemDecoration(8.dpToPx()))
        }

        view?.findViewById<View>(R.id.tvConfirm)
            ?.setThrottledClickListener {
                dismiss()
            }
    }
}
