/*
 * Shows a user's videos in a four-column grid capped at 8 tiles, with a footer row acting as the
 * add tile, on top of VideoUploadController2's pick-and-upload flow. initView has to run first,
 * because it creates the adapter that every other method uses. Rows then change from three
 * sources: the upload state's live data (full list, deleted ids, errors), DeleteContentEvent on
 * the event bus, and applyAttachment after an upload. Each change keeps the footer present while
 * there is room and drops or replaces it once 8 rows are reached.
 */
package app.splash

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventLogger
import app.chat.ui.VideoUploadController2
import app.chat.ui.VideoUploadController2.UploadListener
import app.click.ClickUtils
import app.decoration.GridSpacingItemDecoration
import app.diagnostics.setVisible
import app.event2.DeleteContentEvent
import app.event2.ErrorPayload
import app.event2.ReadyEvent
import app.eventbus.EventBusHelper
import app.eventbus.RegisterEventBus
import app.text.StringDecoder
import app.ui.VideoEditAdapter
import app.ui4.MultiCallbackListener
import app.util3.AppLogger
import app.util3.DensityUtils
import app.util3.ToastUtils
import analytics.sender.ShowOptions
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentAttach
import chat.beltevik.videocall.lib_commons.model.ContentData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class VideoListFragment(x: View, owner: LifecycleOwner) : VideoUploadController2(x, owner) {
    /**
     * This is the smallest number of videos that the delete path in ActionClickListener lets
     * remain in interview mode.
     */
    @JvmField
    var limit = 0
    /**
     * Assigned in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: VideoEditAdapter

    /** [loadingDialog] under the name the profile editor hands its loading dialog in by. */
    var dialog: android.app.Dialog?
        get() = loadingDialog
        set(value) {
            loadingDialog = value
        }

    /** [viewModel] under the name the profile editor hands its upload view model in by. */
    var settingsViewModel: app.main2.UploadViewModel
        get() = viewModel
        set(value) {
            viewModel = value
        }

    /** [adapter] under the name the list's item click (app.ui4.MultiCallbackListener kind 4) reads the rows by. */
    val contentAdapter: VideoEditAdapter
        get() = adapter

    /**
     * A tap on the add tile (the footer): starts a new pick and upload, as [startCapture] does. The
     * list learns of the upload through [applyAttachment], so a null listener is told nothing.
     */
    fun loadMore(listener: UploadListener?) = startCapture(listener ?: object : UploadListener {
        override fun onResult(success: Boolean, attach: ContentAttach?) {}
    })

    /** [observeViewModel] under the name the profile editor starts observing by (as VideoUploadView does before setting its dismiss listener). */
    fun prepare() = observeViewModel()


    /**
     * This runs on the main thread, so the adapter is changed there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delUpdate(payload: DeleteContentEvent) {
        removeVideos(payload.ids)
    }

    /**
     * Builds the grid, seeds a single footer row, and routes row taps to MultiCallbackListener
     * kind 4 and the delete icon to ActionClickListener type 0.
     */
    override fun initView(view: View) {
        view.setVisible(true)
        val image: ImageView = view.findViewById<ImageView>(R.id.ivVideoDelete)
        val list: RecyclerView = view.findViewById<RecyclerView>(R.id.rvVideoList)
        val recommendedApplicationStartOffset = VideoEditAdapter()
        this.adapter = recommendedApplicationStartOffset
        list.layoutManager = GridLayoutManager(this.context, 4)
        list.addItemDecoration(
            GridSpacingItemDecoration(
                4, DensityUtils.dp2px(
                    this.context, 8.0f
                ), false
            )
        )
        list.adapter = recommendedApplicationStartOffset
        val data = ContentData()
        data.footer = true
        adapter.addData(data)
        adapter.onItemClickListener = MultiCallbackListener(this, 4)
        ClickUtils.setRepeatedClickListener(image)
        image.setOnClickListener(ActionClickListener(this, 0))
    }

    /**
     * The parent's observers are set up first. All three observers below dereference uploadState,
     * so it must be set before this call.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        val owner: LifecycleOwner = lifecycleOwner
        uploadState!!.followList.observe(owner) { initViewModel(it) }
        uploadState!!.liveData.observe(owner) { code ->
            if (code != null && code == -1) {
                ToastUtils.showShortText(R.string.network_err)
            }
        }
        uploadState!!.tagList.observe(owner) { ids ->
            val image = EventLogger(StringDecoder.decode("upl\$oad%_vi&deo"))
            image.put(StringDecoder.decode("typ\$e"), StringDecoder.decode("del\$ete%_su&cce'ss"))
            ShowOptions.defaults.invokeWithDefaults(image, false, 3)
            // A null id list becomes empty, so only the footer check and the refresh run.
            removeVideos(ids?.filterNotNull().orEmpty())
        }
    }

    /**
     * A null or empty list leaves the current rows untouched, so an empty server answer doesn't
     * clear the grid.
     */
    private fun initViewModel(videoList: List<ContentData?>?) {
        if (!videoList.isNullOrEmpty()) {
            // At most 8 distinct video items are shown
            val videoExists: MutableList<ContentData> = java.util.ArrayList<ContentData>()
            for (content in videoList) {
                // Duplicates are found with contains, so ContentData equality decides what counts
                // as a repeat. The ninth distinct video stops the scan.
                if (content!!.attachmentType == "video") {
                    if (videoExists.contains(content)) {
                        continue
                    } else if (videoExists.size < 8) {
                        videoExists.add(content)
                        continue
                    } else {
                        break
                    }
                }
            }
            // After this reset the adapter holds exactly one row, the footer, which
            // initAdapterData counts.
            adapter.data.clear()
            val data2 = ContentData()
            data2.footer = true
            adapter.addData(data2)
            initAdapterData(videoExists)
            AppLogger.log(
                StringDecoder.decode("dq-\$Vid%eoU&plo'adC(ont)rol*ler"),
                StringDecoder.decode("vid\$eo %siz&e=") + videoExists.size
            )
        }
    }

    /**
     * Example: with 8 videos, 1 + 8 > 8, so the footer at index 0 is removed and the videos fill
     * indexes 0 to 7. With 3 videos, the footer stays and they go in from index 1.
     */
    private fun initAdapterData(list: List<ContentData>) {
        val editAdapter = adapter
        if (list.isEmpty()) {
            editAdapter.addFooter()
        } else {
            val size = editAdapter.data.size
            val size2 = list.size
            if (size + size2 > 8) {
                if (editAdapter.hasFooter()) {
                    editAdapter.remove(0)
                    editAdapter.addVideos(0, list)
                } else {
                    editAdapter.addVideos(0, list)
                }
            } else {
                editAdapter.addFooter()
                editAdapter.addVideos(1, list)
            }
        }
    }

    /**
     * Each id is checked against every row, so ids that are unknown or repeated remove nothing
     * more.
     */
    fun removeVideos(meetingIds: List<String>) {
        for (deletedId in meetingIds) {
            val iterator = adapter.data.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().itemId == deletedId) {
                    iterator.remove()
                }
            }
        }
        // Deleting below 8 rows brings the add tile back.
        if (adapter.data.size < 8) {
            adapter.addFooter()
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * At 8 or more rows, the last row is replaced only when a footer exists. Without one, the
     * attachment is not added. Below 8, it is inserted at index 1. ReadyEvent is posted in every
     * case.
     */
    override fun applyAttachment(attachment: ContentData) {
        val image = EventLogger(StringDecoder.decode("upl\$oad%_vi&deo"))
        image.put(StringDecoder.decode("typ\$e"), StringDecoder.decode("upl\$oad%_su&cce'ss"))
        ShowOptions.defaults.invokeWithDefaults(image, false, 3)
        val videoEditAdapter = adapter
        if (videoEditAdapter.data.size >= 8) {
            if (videoEditAdapter.hasFooter()) {
                videoEditAdapter.replaceLast(attachment)
            }
        } else {
            videoEditAdapter.addFooter()
            videoEditAdapter.addData(1, attachment)
        }
        EventBusHelper.post(ReadyEvent())
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(payload: ErrorPayload) {
        // Only code 12289 starts an upload. Every other code is ignored.
        if (payload.code == 12289) {
            startUpload()
        }
    }
}
