/*
 * Shows a bottom-anchored sheet that lists room backgrounds from LiveBagViewModel, and opens a
 * detail dialog as a child fragment when a loaded item is tapped. initViews sets up the list, the
 * click handling and the chained dismiss callback. initObserver turns each bag state into
 * placeholder rows, mapped background rows or a state message. The detail dialog's dismissal
 * closes this sheet, and this sheet's dismissal also closes any detail dialog still held in
 * detailDialogRef.
 */
package app.dialog5

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.achieve.RoomBackgroundAdapter
import app.diagnostics.dpToPx
import app.live.model2.RoomEvent
import app.liveroom.BagResult
import app.liveroom.LiveBagViewModel
import app.misc.DualCallbackInvoker
import app.text.StringDecoder
import app.ui2.BaseDialogFragment
import app.ui2.bindItemClick
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.dialog.RoomBackgroundDetailDialogParams
import chat.beltevik.videocall.live.view.RoomBackgroundItemView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pager.EdgeSpacingDecoration
import java.lang.ref.WeakReference

class RoomBackgroundDialog : BaseDialogFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Scoped to this fragment, so the bag state and liveId come from this dialog's own view model
     * instance.
     */
    private val viewModel by viewModels<LiveBagViewModel>()

    private var recyclerView: RecyclerView? = null
    private var stateView: TextView? = null
    /**
     * Created on first use, whether that comes from initViews or from the observer.
     */
    private val backgroundAdapter by lazy { RoomBackgroundAdapter() }

    /**
     * Held weakly so that this field alone does not keep a detail dialog reachable; it is read
     * only in the dismiss lambda set at the end of initViews.
     */
    internal var detailDialogRef: WeakReference<RoomBackgroundDetailDialog?>? = null

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutRes(): Int = R.layout.dialog_room_background

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initViews() {
        rootView?.let {
            recyclerView = it.findViewById(R.id.rcvBackground)
            stateView = it.findViewById(R.id.tvState)
        }
        // An empty liveId closes the dialog before the list is wired; otherwise liveId is passed
        // on in every detail dialog's params.
        if (viewModel.liveId.isEmpty()) {
            dismiss()
            return
        }
        recyclerView!!.let {
            it.adapter = backgroundAdapter
            // 20 dp goes to the first two spacing arguments and 10 dp to the fifth; the others are
            // zero.
            val padding = dpToPx(20)
            val centerInterval = dpToPx(10)
            it.addItemDecoration(
                 EdgeSpacingDecoration(
                    padding, padding,
                    0,
                    0,
                    centerInterval,
                    0
                )
            )

            // Out-of-range positions give null through getOrNull, so a tap on them does nothing.
            it.bindItemClick(true) { view, position ->
                val backgroundInfo: RoomEvent? = backgroundAdapter.items?.getOrNull(position)
                // Loading placeholders are RoomEvent.Empty, so the cast fails and taps on them do
                // nothing; the item's image must also have loaded.
                val roomBackgroundInfo = backgroundInfo as? RoomEvent.Data
                if (view is RoomBackgroundItemView
                    && view.loadImageSuccess
                    && roomBackgroundInfo != null
                ) {
                    val fragmentManager = childFragmentManager
                    val params = RoomBackgroundDetailDialogParams(
                        roomBackgroundInfo.lockText,
                        viewModel.liveId,
                        roomBackgroundInfo.id,
                        roomBackgroundInfo.lockIcon,
                        roomBackgroundInfo.imageUrl,
                        roomBackgroundInfo.animUrl
                    )
                    // Reuse an already shown detail dialog instead of stacking a new one
                    var detailDialog = fragmentManager.findFragmentByTag(
                        StringDecoder.AppUtils.stripNoiseChars("Roo\$mBa%ckg&rou'ndD(eta)ilD*ial+og")
                    ) as? RoomBackgroundDetailDialog
                    // A detail dialog is created and shown only when none is found under the tag,
                    // so repeated taps reuse the open one and its arguments are not replaced.
                    if (detailDialog == null) {
                        detailDialog = RoomBackgroundDetailDialog()
                        detailDialog.arguments =
                            bundleOf(StringDecoder.AppUtils.stripNoiseChars("par\$ams") to params)
                        detailDialog.show(
                            fragmentManager,
                            StringDecoder.AppUtils.stripNoiseChars("Roo\$mBa%ckg&rou'ndD(eta)ilD*ial+og")
                        )
                    }
                    // Set on both a new and a reused detail dialog, so closing the detail also
                    // closes this sheet.
                    detailDialog.onDismissCallback = { dismiss() }
                    detailDialogRef = WeakReference(detailDialog)
                }
            }
        }
        // The previous callback is handed to DualCallbackInvoker together with a lambda that
        // dismisses the detail dialog if the weak reference still holds it.
        val previousCallback = onDismissCallback
        onDismissCallback = DualCallbackInvoker(previousCallback) {
            detailDialogRef?.get()?.dismiss()
        }
    }

    override fun initObserver() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.bagStateFlow.collectLatest {
                    // && binds tighter than ||, so this is true for Success with non-empty data or
                    // for Loading; Success with an empty list gives false, which shows the state
                    // view with no_data.
                    val success =
                        it is BagResult.BagResultSuccess && !it.data.isNullOrEmpty() || it is BagResult.BagLoading
                    recyclerView!!.isVisible = success
                    stateView!!.isVisible = !success
                    when (it) {
                        is BagResult.BagIdle -> {
                            stateView!!.setText(R.string.network_err)
                        }

                        is BagResult.BagLoading -> {
                            // Four placeholder rows fill the list while loading.
                            backgroundAdapter.submitList(List(4) { RoomEvent.Empty.EMPTY })
                        }

                        is BagResult.BagResultSuccess -> {
                            if (it.data.isNullOrEmpty()) {
                                stateView!!.setText(R.string.no_data)
                            } else {
                                // Bag items missing itemId, resItem, icon or rscUrl are dropped,
                                // so five items with one lacking an icon give four rows.
                                backgroundAdapter.submitList(it.data.mapNotNull { aniBagItem ->
                                    val mountId = aniBagItem.itemId
                                    val resItem = aniBagItem.resItem
                                    val iconUrl = aniBagItem.resItem?.icon
                                    val imageUrl = aniBagItem.resItem?.rscUrl
                                    if (mountId == null || resItem == null || iconUrl == null || imageUrl == null) {
                                        null
                                    } else {
                                        RoomEvent.Data(
                                            mountId,
                                            iconUrl,
                                            aniBagItem.requireLevel,
                                            aniBagItem.isLock,
                                            imageUrl,
                                            aniBagItem.isNowWearing,
                                            aniBagItem.resItem?.animUrl
                                                ?: StringDecoder.AppUtils.stripNoiseChars("")
                                        )
                                    }
                                })
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
