/*
 * Shows one moment with its comment thread: the moment is drawn as a header row above a paged
 * comment list, with an input box for posting new comments. Launch extras are read lazily,
 * initData hands the moment or its id to the view model and requests its detail, and the moment
 * observer then binds the header and starts the first comment fetch. Scrolling to the end,
 * pull-to-refresh and bus events all lead into loadComments or view model calls, whose observed
 * results return through initObservers to the adapter, header, title and send button. The
 * firstLoad flag, kept across observer runs, separates the one-time bind, fetch and report from
 * later header updates.
 */
package chat.beltevik.videocall.square.activity

import adapter.MomentCommentAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import base.HeaderFooterAdapter
import base.RecyclerClickUtil
import bus.DeleteCommentEvent
import app.evromex.CodedStatus as MomentBusEvent
import bus.MomentChange
import callback.MomentItemCallback
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.moment.MomentData
import comment.CommentDetailActivity
import common.Kit
import unnamed.LogText as LogKit
import databinding.ActivityMomentBinding
import databinding.HeaderMomentDetailBinding
import exposure.ExposureHelper
import kotlin.jvm.internal.sp_2
import marker.PageEntry
import observable.ObservableText
import org.greenrobot.eventbus.ThreadMode
import app.event2.FollowUpdateEvent as FollowEvent
import app.event2.ErrorPayload as ProfileEvent
import statusbar.StatusBarHelper
import subscriber.EventHandler
import trace.click.back.button.BackTrace
import trace.input.text.change.InputTrace
import trace.launch.activity.start.LaunchTrace
import trace.launch.activity.tag.LaunchTagTrace
import ui.util.ViewAnimations as ViewUtil
import utils.ActivityStack
import ui.util.ViewAnimations as ClickUtil
import util.LogUtil
import utils.ResUtils as ResUtil
import app.util3.ToastUtils as ToastUtil
import viewmodel.MomentViewModel

@PageEntry
class MomentActivity : BaseActivity() {

    /**
     * Assigned only in initData; touching it from a listener or observer before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MomentViewModel
    /**
     * Null until initViews creates it, so the pause and resume hooks use safe calls.
     */
    private var exposureHelper: ExposureHelper? = null

    /**
     * Built on first access with its item click handler already attached; the same instance is
     * wrapped by HeaderFooterAdapter in initViews.
     */
    val commentAdapter by lazy {
        MomentCommentAdapter(this, false).apply {
            onItemClick = MomentCommentClickHandler(this@MomentActivity)
        }
    }

    /**
     * Inflated once; its root becomes header row 0, so every comment's adapter position is its
     * list index plus one.
     */
    val headerBinding by lazy {
        HeaderMomentDetailBinding.inflate(layoutInflater)
    }

    private val loadingDialog: Dialog by lazy {
        sp_2.n7(this)
    }
    /**
     * Filled from the moment author's nickname each time the moment observer runs.
     */
    val titleText = ObservableText(0)

    /**
     * The extra keys here must match the ones written in start; the safe cast yields null when the
     * extra is absent or of another type.
     */
    private val momentArg by lazy {
        intent?.getParcelableExtra<MomentData>(Kit.str("dat\$a")) as? MomentData
    }
    private val momentIdArg by lazy {
        intent?.getStringExtra(Kit.str("mom\$ent%_id"))
    }
    private val commentIdArg by lazy {
        intent?.getStringExtra(Kit.str("com\$men%t_i&d"))
    }

    private val sourceArg by lazy {
        intent?.getStringExtra(Kit.str("sou\$rce"))
    }
    private val openKeyboardArg by lazy {
        // The elvis fallback covers a null intent, which the safe call would otherwise turn into
        // null.
        intent?.getBooleanExtra(Kit.str("ope\$n_k%eyb&oar'd"), false) ?: false
    }

    /**
     * Updated on every scroll and compared with the comment count. With the header at 0 and 20
     * comments at positions 1 to 20, a value of 20 means the last comment is on screen.
     */
    private var lastVisiblePosition: Int = 0
    /**
     * Stays true until the first moment emission has been handled, which gates the one-time work
     * in the moment observer.
     */
    private var firstLoad = true

    // Loads the next page once scrolling stops on the last comment
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The isRefreshing check stops a second page request while one is still in flight.
            // Setting it to true afterwards shows the spinner and keeps it set until the comments
            // observer clears it.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition == commentAdapter.dataSize()
                && !binding.refreshLayout.isRefreshing
                && viewModel.hasMore
            ) {
                loadComments(false)
                binding.refreshLayout.isRefreshing = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Assumes the list uses a LinearLayoutManager; any other manager makes this cast
            // throw.
            lastVisiblePosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
    }

    /**
     * Uses no synchronization, so it must only be touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMomentBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.setActivity(this)
        exposureHelper = ExposureHelper(binding.root, this)

        // Starts disabled; only the inputText observer enables it, once the text is non-blank.
        binding.sendButton.isEnabled = false

        val statusBar = StatusBarHelper.with(this)
        statusBar.darkFont(isDarkStatusBar())
        statusBar.fitsSystemWindows(true)
        statusBar.init()

        binding.recyclerView.itemAnimator = null
        val wrapAdapter = HeaderFooterAdapter(commentAdapter).apply {
            addHeaderView(headerBinding.root)
        }
        binding.recyclerView.adapter = wrapAdapter
        // Pads the title bar by the status bar height so its content sits below the status bar.
        ViewUtil.applyPadding(binding.titleBar, top = statusBarHeight())

        if (openKeyboardArg) {
            // Posted on the input view with a 500 ms delay instead of showing the keyboard right
            // away.
            binding.inputEdit.postDelayed({
                Kit.setKeyboardShown(true, this, binding.inputEdit)
            }, 500L)
        }
    }

    override fun initListeners() {
        binding.apply {
            ClickUtil.setOnClick(backButton) {
                finish()
                BackTrace.record(Kit.str("rWs\$DES%JW"), 0.8661784561935161, 0.04704829274021549)
            }
            recyclerView.addOnScrollListener(scrollListener)
            refreshLayout.setOnRefreshListener { loadComments(true) }
            inputEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Trimming makes whitespace-only input empty, so the inputText observer keeps
                    // send disabled.
                    viewModel.inputText.update(binding.inputEdit.text.toString().trim())
                    LogUtil.d(
                        Kit.str("Mom\$ent%Act&ivi'ty"),
                        Kit.str("inp\$utC%ont&ent'=") + viewModel.inputText.current()
                    )
                    InputTrace.record(0.8950213F, 5803735573764762055L)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            ClickUtil.setOnClick(sendButton) {
                // Falls back to id 0 when no moment has been loaded yet.
                viewModel.postComment(viewModel.moment.current()?.momentId ?: 0L)
            }
            RecyclerClickUtil.setOnItemClick(recyclerView, true) { _, position ->
                LogKit.appendAndLog(
                    "set\$OnI%tem&Cli'ck (pos)iti*on=",
                    StringBuilder(),
                    position,
                    Kit.str("Mom\$ent%Act&ivi'ty")
                )
                // Position 0 is the moment header
                if (position > 0) {
                    // Subtracting one maps the adapter position to a list index, so position 3
                    // opens the comment at index 2.
                    viewModel.comments.current()?.list?.get(position - 1)?.let { comment ->
                        CommentDetailActivity.start(this@MomentActivity, comment)
                    }
                }
            }
        }
    }

    override fun initObservers() {
        viewModel.apply {
            momentNotFound.observe(this@MomentActivity) {
                ToastUtil.show(R.string.qq1)
                finish()
            }
            // The first emission fully binds the header with its callback and exposure tracking;
            // later emissions only push new data into the bound item.
            moment.observe(this@MomentActivity) { data ->
                if (!firstLoad) {
                    headerBinding.momentItem.momentData.update(data)
                    LogUtil.d(Kit.str("Squ\$are%Ite&mVi'ew"), Kit.str("upd\$ate%Dat&a i'tem(=") + data)
                } else {
                    headerBinding.momentItem.bind(
                        data,
                        0,
                        Kit.str("fro\$m_m%ome&nt_'det(ail)s"),
                        sourceArg ?: Kit.str(""),
                        MomentItemCallback(this@MomentActivity)
                    )
                    exposureHelper?.track(headerBinding.momentItem, data, 0)
                }
                if (firstLoad) {
                    // The first comment page is requested here rather than in initData, so it uses
                    // the id of the moment that was actually received.
                    viewModel.fetchComments(viewModel.moment.current()?.momentId ?: 0L, 0L, true)
                }

                val commentId = commentIdArg
                if (!commentId.isNullOrBlank() && firstLoad) {
                    // A comment id that does not parse as a number is passed on as 0.
                    viewModel.focusCommentById(commentId.toLongOrNull() ?: 0L)
                }

                val user = data.user
                val name = user?.nickname ?: Kit.str("")
                val words = ResUtil.getString(R.string.qqy, name)
                titleText.set(words)

                if (firstLoad) {
                    firstLoad = false
                    val sourceValue: String = sourceArg ?: Kit.str("")
                    // The show report is sent once per page, on the first moment emission.
                    Kit.reportMoment(
                        viewModel.moment.current()?.momentId ?: 0L,
                        viewModel.moment.current()?.user?.uid ?: 0L,
                        sourceValue,
                        Kit.str("sho\$w")
                    )
                }
                firstLoad = false
            }
            comments.observe(this@MomentActivity) { info ->
                if (info.isSuccess) {
                    // On failure the current list is left in place and only a toast is shown.
                    commentAdapter.setData(info.list)
                } else {
                    ToastUtil.show(R.string.qh5)
                }
                binding.refreshLayout.isRefreshing = false

                // The loading view is shown only while a refresh is running and no comments are
                // shown yet.
                if (info.isRefreshing && commentAdapter.dataSize() == 0) {
                    ViewUtil.show(headerBinding.loadingView)
                } else {
                    ViewUtil.hide(headerBinding.loadingView)
                }
            }
            commentPosted.observe(this@MomentActivity) { posted ->
                if (posted) {
                    // Clearing the text fires afterTextChanged, which empties inputText and
                    // disables send again.
                    binding.inputEdit.setText(Kit.str(""))
                    binding.recyclerView.scrollToPosition(0)
                    Kit.setKeyboardShown(false, this@MomentActivity, null)
                }
            }
            inputText.observe(this@MomentActivity) { text ->
                binding.sendButton.isEnabled = !text.isBlank()
            }
            openComment.observe(this@MomentActivity) {
                CommentDetailActivity.start(this@MomentActivity, it)
            }
            momentUnavailable.observe(this@MomentActivity) {
                ToastUtil.show(R.string.r0p)
                finish()
            }

            // Reading the lazy dialog here creates it if it has not been created yet.
            dialogDismiss.observe(this@MomentActivity) {
                loadingDialog.dismiss()
            }
        }
    }

    override fun useEventBus(): Boolean = true
    override fun layoutId(): Int = 0

    /**
     * A refresh also reloads the moment detail; both paths make the same comment call and differ
     * only in the flag.
     */
    fun loadComments(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.fetchMomentDetail(viewModel.moment.current()?.momentId ?: 0L)
        }
        viewModel.fetchComments(viewModel.moment.current()?.momentId ?: 0L, 0L, isRefresh)
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun clickFollowEvent(event: FollowEvent) {
        // The event applies only when its uid matches the moment author's userId. A non-blank
        // relation is stored as is; otherwise the stored value is chosen by isFollowing.
        if (viewModel.moment.current()?.user?.userId == event.uid) {
            viewModel.moment.current()?.followState =
                event.relation.takeIf { !it.isNullOrBlank() } ?: Kit.str(if (event.isFollowing) "->" else "--")
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ProfileEvent) {
        val code = event.code
        // For either code, a uid equal to the author's closes the page, and any other uid triggers
        // a full reload.
        if (code == 12290 || code == 12291) {
            val uid = event.data as? String
            if (uid == viewModel.moment.current()?.userId) {
                LogUtil.i(
                    Kit.str("Mom\$ent%Act&ivi'ty"),
                    Kit.str("onP\$rof%ile&Eve'nt (uid)=") + uid + Kit.str(" ev\$ent%Cod&e=") + code
                )
                finish()
            } else {
                LogUtil.i(
                    Kit.str("Mom\$ent%Act&ivi'ty"),
                    Kit.str("onP\$rof%ile&Eve'nt (ref)res*hDa+ta ,uid-=") + uid + Kit.str(" ev\$ent%Cod&e=") + code
                )
                loadComments(true)
            }
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onDeleteCommentEvent(event: DeleteCommentEvent) {
        // Removal is left to the view model, whose comments emission then refreshes the adapter.
        viewModel.removeComment(event.commentId)
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onMomentEvent(event: MomentBusEvent) {
        if (event.code == 90115) {
            // Any other data type under this code makes the cast throw.
            val change = event.data as MomentChange
            if (change.type == "add") {
                // An added comment raises the header count by one and is reported; a deleted one
                // passes the event's count with false.
                headerBinding.momentItem.updateCommentCount(1L, true)
                Kit.reportMoment(
                    viewModel.moment.current()?.momentId ?: 0L,
                    viewModel.moment.current()?.user?.uid ?: 0L,
                    sourceArg ?: Kit.str(""),
                    Kit.str("com\$men%t")
                )
            } else if (change.type == "delete") {
                headerBinding.momentItem.updateCommentCount(change.count, false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        exposureHelper?.pause()
    }

    override fun onResume() {
        super.onResume()
        exposureHelper?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun contentView(): View = binding.root

    override fun initData() {
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(MomentViewModel::class.java)

        // A parcelable moment wins and is shown at once; otherwise the string id is parsed, so an
        // input like abc yields null and becomes 0 in the fetch below.
        val momentId = when {
            momentArg != null -> {
                viewModel.moment.update(momentArg!!)
                momentArg?.momentId ?: 0L
            }
            !momentIdArg.isNullOrBlank() -> momentIdArg?.toLongOrNull()
            else -> 0L
        }

        viewModel.fetchMomentDetail(momentId ?: 0L)
    }

    companion object {

        fun start(
            context: Context,
            momentData: MomentData? = null,
            momentId: String? = null,
            commentId: String? = null,
            source: String?,
            openKeyboard: Boolean = false
        ) {
            // The canonical name is compared against each open activity on the stack to find an
            // earlier copy of this page.
            val targetClsName = MomentActivity::class.java.canonicalName ?: Kit.str("")

            // Only one moment page is kept open at a time
            val existedInstance = ActivityStack.activities.firstOrNull {
                it::class.java.canonicalName == targetClsName
            }
            if (existedInstance != null) {
                LogUtil.d(Kit.str("Act\$ivi%tyU&til"), Kit.str("fin\$ish%Act&ivi'ty ") + targetClsName)
                // The earlier copy is finished before the new one is launched, so the new page
                // does not stack on top of it.
                existedInstance.finish()
            }

            context.startActivity(Intent(
                context,
                MomentActivity::class.java
            ).apply {
                // Null arguments are still put into the bundle under the same keys that the lazy
                // readers use.
                putExtras(Bundle().apply {
                    putString(Kit.str("sou\$rce"), source)
                    putString(Kit.str("mom\$ent%_id"), momentId)
                    putString(Kit.str("com\$men%t_i&d"), commentId)
                    putBoolean(Kit.str("ope\$n_k%eyb&oar'd"), openKeyboard)
                    putParcelable(Kit.str("dat\$a"), momentData)
                })
            })
            LaunchTrace.record(0.1162094362246785, true, 294759597, 1969)
            LaunchTagTrace.record(Kit.str("gmc\$Hfh%G"))
        }
    }
}
