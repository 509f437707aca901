/*
 * Shows the user's content in a four-column grid with paged loading, uploads and deletions.
 * initViews creates the loading dialog and both view models and looks up the views, and setupViews
 * then attaches the adapter and adds one footer item. bindListeners gives the adapter a paging
 * lambda that loads the page held in pageIndex. The contents observer advances that index on each
 * emission, the load-state observer ends or completes paging, and uploads are inserted at index 1
 * after a result dialog. Every deletion, whether it comes from the view model or from a
 * ContentDeletedEvent, posts ContentChangedEvent afterwards.
 */
package chat.beltevik.videocall.act

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.StringDecoder
import base.BaseActivity
import chat.beltevik.videocall.lib_commons.model.ContentData
import com.beltevik.lib.images.ImageUtils as Drawables
import com.beltevik.lib.images.LayoutInflaters as LayoutInflaterHelper
import content.ContentAdapter
import core.App
import app.decoration.GridSpacingItemDecoration
import app.eventbus.BindEventBus
import app.eventbus.EventBusHelper
import events.ContentChangedEvent
import events.ContentDeletedEvent
import events.LiveRoomController
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import track.TrackEvent
import ui.DialogHelper
import app.util3.DensityUtils as TabsActivityBinding
import viewmodel.ContentUploadViewModel
import viewmodel.UserContentViewModel

@BindEventBus
class ContentListActivity : BaseActivity() {
    var backButton: ImageView? = null
    var titleView: TextView? = null
    var actionButton: TextView? = null
    var loadingDialog: Dialog? = null

    private lateinit var contentViewModel: ContentUploadViewModel
    private lateinit var listViewModel: UserContentViewModel

    override fun initViews() {
        // 初始化 loadingDialog
        loadingDialog = sp_2.n7(this)
        contentViewModel = ViewModelProvider(this)[ContentUploadViewModel::class.java]
        listViewModel = ViewModelProvider(this)[UserContentViewModel::class.java]
        titleView = this.findViewById(chat.beltevik.videocall.R.id.nff)
        actionButton = findViewById(chat.beltevik.videocall.R.id.nfg)
        recyclerView = findViewById(chat.beltevik.videocall.R.id.n2f)
        backButton = findViewById(chat.beltevik.videocall.R.id.h4u)
    }

    override fun observeData() {
        listViewModel.contents.observe(this) {
            // Passed on only when the adapter's size check passes and the page is not null.
            // pageIndex advances on every emission, null included, so a null page is still skipped
            // over.
            if (adapter.ha.size > 0 && it != null) adapter.b5(1, it)
            pageIndex++
        }
        listViewModel.loadState.observe(this) {
            // 0 ends paging, and -1 shows a toast and also ends it. Any other value marks the
            // current page done so the next one can load.
            when (it) {
                0 -> adapter.loadMoreEnd(false)
                -1 -> {
                    val application = App.instance
                    // The toast uses the application context and is launched on the main
                    // dispatcher in GlobalScope, so it is not tied to this activity's lifecycle.
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(application, chat.beltevik.videocall.R.string.qh5, Toast.LENGTH_SHORT).show()
                    }
                    adapter.loadMoreEnd(false)
                }
                else -> adapter.loadMoreComplete()
            }
        }
        // On a finished upload the dialog is dismissed, a tracking event is sent and a result
        // dialog is shown whose button closes it. The new item goes in at index 1, but only when
        // the adapter's size check passes.
        contentViewModel.uploaded.observe(this) {
            loadingDialog?.dismiss()
            TrackEvent(StringDecoder.decode("pro\$_up%loa&d")).send()
            val v = LayoutInflaterHelper.from(this).inflate(
                chat.beltevik.videocall.R.layout.mfk, 
                null
            )
            val dia = DialogHelper.createDialog(this, v)
            v.findViewById<View>(chat.beltevik.videocall.R.id.ni0).setOnClickListener { dia.dismiss() }
            dia.show()
            if (adapter.ha.size > 0) adapter.addData(1, it)
            EventBusHelper.post(ContentChangedEvent())
        }
        listViewModel.deletedIds.observe(this) {
            removeContents(it)
            EventBusHelper.post(ContentChangedEvent())
        }
    }

    override fun getLayoutId(): Int {
        return chat.beltevik.videocall.R.layout.m7d
    }

    override fun bindListeners() {
        backButton?.setOnClickListener { finish() }
        actionButton?.setOnClickListener { openContentPage(this) }
        // The lambda reads pageIndex when it is invoked, not now, so each request uses the page
        // the contents observer last advanced to.
        adapter.bz({ listViewModel.loadContents(pageIndex) }, recyclerView)
        adapter.cY = UploadAction(this)
    }

    override fun setupViews() {
        titleView?.setText(chat.beltevik.videocall.R.string.q6g)
        Drawables.get(this, chat.beltevik.videocall.R.mipmap.lsi)?.let {
            actionButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
        }
        // The grid and its spacing decoration both use 4 columns; the 8dp gap is converted to
        // pixels for this context.
        recyclerView?.layoutManager = GridLayoutManager(this, 4)
        recyclerView?.addItemDecoration(GridSpacingItemDecoration(4, TabsActivityBinding.dp2px(this, 8F), false))
        recyclerView?.adapter = adapter
        // Added once when the page is built, before any page or upload arrives.
        val footerItem = ContentData().apply { isFooter = true }
        adapter.addData(footerItem)
    }

    val adapter by lazy { ContentAdapter() }

    var recyclerView: RecyclerView? = null

    /**
     * Starts at 1; only the contents observer increments it.
     */
    private var pageIndex = 1

    /**
     * Callable as a plain function; it forwards the ids it was built with to deleteContents, whose
     * result comes back through deletedIds.
     */
    class LoadListAction(private val activity: ContentListActivity, private val ids: ArrayList<String>) : () -> Unit {
        override fun invoke() {
            activity.listViewModel.deleteContents(ids)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun privateUpdate(update: LiveRoomController) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delUpdate(m: ContentDeletedEvent) {
        removeContents(m.ids)
        EventBusHelper.post(ContentChangedEvent())
    }
    
    /**
     * For each id it walks adapter.ha with an iterator and removes every item whose itemId
     * matches, so duplicates are all removed and unknown ids change nothing. The cost is ids times
     * items, for example 3 ids over 40 items is 120 checks.
     */
    fun removeContents(list: List<String>) {
        TrackEvent(StringDecoder.decode("pro\$_de%let")).send()
        list.forEach { id ->
            adapter.ha.iterator().let {
                while (it.hasNext()) {
                    if (it.next().itemId == id) it.remove()
                }
            }
        }
        // One full refresh after all removals, because no positions are tracked.
        adapter.notifyDataSetChanged()
    }
}
