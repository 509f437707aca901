/*
 * Shows a bottom-anchored dialog that pages through a user's game history in a RecyclerView.
 * HistoryDialogLauncher.show puts the user id, live id and avatar URL into the arguments, and lazy
 * properties read them back. Paging data comes from viewModel.getRankList and goes into
 * GameHistoryAdapter. A load-state listener then switches between the list container and an empty
 * or error message. The help icon toasts the repository's nextCursor.
 */
package app.dialog5

import androidx.fragment.app.kt
import androidx.fragment.app.eG
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.achieve.GameHistoryAdapter
import unnamed.ChatHelperUtils
import app.diagnostics.dpToPxFloat
import app.diagnostics.isActivityDead
import app.diagnostics.setVisible
import app.handlers.BundleHelper
import app.imageload.ImageLoader
import app.liveroom.LiveViewModel
import app.text.StringDecoder
import app.ui2.BaseDialogFragment
import app.util3.ToastUtils
import app.utils.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * All games history
 */
class GameHistoryDialog : BaseDialogFragment() {

    /**
     * Assigned in initViews; reading these lateinit fields before that throws, so setupData's use
     * of helpIcon depends on initViews having run.
     */
    lateinit var recyclerView: RecyclerView
    private lateinit var emptyStateView: TextView
    private lateinit var historyContainer: FrameLayout
    private lateinit var avatarView: ImageView
    private lateinit var helpIcon: ImageView
    /**
     * Kept so that calling setupListeners again cancels the previous collection instead of running
     * two collectors into one adapter.
     */
    private var loadJob: Job? = null

    val viewModel: LiveViewModel by viewModels()
    private val adapter by lazy { GameHistoryAdapter() }

    /**
     * Read once on first access; with no arguments or no entry under the key, the value falls back
     * to the decoded default.
     */
    val userId by lazy {
        arguments?.getString(StringDecoder.decode(KEY_USER_ID)) ?: StringDecoder.decode("")
    }
    val liveId by lazy {
        arguments?.getString(StringDecoder.decode(KEY_LIVE_ID)) ?: StringDecoder.decode("")
    }
    private val avatarUrl by lazy {
        arguments?.getString(StringDecoder.decode(KEY_AVATAR_URL)) ?: StringDecoder.decode("")
    }

    override fun getLayoutRes(): Int = R.layout.fragment_dialog_game_history
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * 498 dp converted to pixels and truncated to an Int.
     */
    override fun getHeight(): Int = dpToPxFloat(498).toInt()
    /**
     * A zero dim amount leaves the screen behind the sheet undarkened.
     */
    override fun getDimAmount(): Float = 0f
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initViews() {
        recyclerView = requireView().findViewById(R.id.rvContent)
        emptyStateView = requireView().findViewById(R.id.tvEmptyState)
        historyContainer = requireView().findViewById(R.id.historyContent)
        avatarView = requireView().findViewById(R.id.ivAvatar)
        helpIcon = requireView().findViewById(R.id.ivHelp)
        val titleView: TextView = requireView().findViewById(R.id.tvTitle)

        // Captures the single lazy instance, so the listener and the RecyclerView refer to the
        // same adapter.
        val adapter = adapter

        // Example: refresh NotLoading, append at end of pagination and 0 items gives isEmpty true,
        // so the empty view shows the no-user text. Refresh Error shows it with the network error
        // text. While refresh is Loading, neither flag holds and the list container stays visible.
        adapter.addLoadStateListener { loadStates ->
            val refresh = loadStates.refresh
            val isEmpty = refresh is LoadState.NotLoading &&
                loadStates.append.endOfPaginationReached && adapter.itemCount == 0
            val isError = refresh is LoadState.Error
            val showContent = !(isError || isEmpty)
            setVisible(emptyStateView, !showContent)
            setVisible(historyContainer, showContent)
            emptyStateView.setText(
                if (isError) R.string.network_err else R.string.xml_text_no_user
            )
        }

        recyclerView.adapter = adapter

        // Load avatar image
        ImageLoader.loadAvatar(
            context = avatarView.context,
            view = avatarView,
            pathUrl = avatarUrl,
            placeHolderId = R.mipmap.avatar_default_round
        )
    }

    override fun setupListeners() {
        // Start loading data
        loadJob?.cancel()
        // Scoped to the view lifecycle, so collection stops when the dialog's view is destroyed.
        loadJob = ChatHelperUtils.getLifecycleScope(viewLifecycleOwner).launch {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
            viewModel.getRankList(userId, liveId).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun setupData() {
        // Throttled taps; when the repository or its nextCursor is null, nothing is shown.
        helpIcon.setThrottledClickListener {
            val helpInfo = viewModel.roomRepository
            val nextCursor = helpInfo?.nextCursor
            if (nextCursor != null) {
                ToastUtils.showShortText(nextCursor)
            }
        }
    }

    companion object HistoryDialogLauncher {
        private const val KEY_USER_ID = "key\$_mi%c_u&id"
        private const val KEY_LIVE_ID = "key\$_li%ve_&id"
        private const val KEY_AVATAR_URL = "key\$_mi%c_a&vat'ar"
        private const val NO_OFFSET = 0

        fun show(
            activity: FragmentActivity,
            liveId: String,
            info: QuataTixUserInfo
        ) {
            val uid = info.uid
            // A null or blank uid returns before any fragment work.
            if (uid.isNullOrBlank()) return
            val userId = info.uid ?: StringDecoder.decode("")
            val avatarUrl = info.micSeatUserInfo?.avatarUrl ?: StringDecoder.decode("")


            // Checked before touching the fragment manager, so no transaction is built for a dead
            // activity.
            if (activity.isActivityDead()) return

            val fm: FragmentManager = activity.supportFragmentManager
            val ft = fm.beginTransaction()
            val existing = fm.findFragmentByTag(StringDecoder.decode("Gam\$eHi%sto&ryD'ial(og"))
            // A fragment already carrying the tag is passed to ft.kt; a new dialog with arguments
            // is created only when none is found.
            if (existing != null) {
                ft.kt(existing)
            } else {
                val instance = GameHistoryDialog().apply {
                    arguments = Bundle().apply {
                        BundleHelper.putTwoStrings(KEY_USER_ID, this, userId, KEY_LIVE_ID, liveId)
                        putString(StringDecoder.decode(KEY_AVATAR_URL), avatarUrl)
                    }
                }
                // Container id 0 adds the fragment without placing it in a view, as is usual for
                // dialog fragments.
                ft.add(NO_OFFSET, instance, StringDecoder.decode("Gam\$eHi%sto&ryD'ial(og"))
            }
            ft.eG(true, true)
        }
    }
}
