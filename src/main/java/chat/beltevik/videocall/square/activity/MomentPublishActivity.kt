/*
 * Lets the user write a moment post and publish it through MomentViewModel, with media either
 * picked into a grid or taken from a record passed in the intent. initView reads the intent extras
 * and registers an upload listener, and bindListeners wires the publish, picker, removal and
 * text-limit handlers. publish checks upload state, collects image, video and media-info lists,
 * and wraps an encoded PublishRequest as BizData in the body. The observers in observeViewModel
 * close the dialog and finish on success, or report the error. fromPage, selectedMedia,
 * adapter.items and mediaMap are shared by the publish gate, publish and updatePublishButton, and
 * fromPage picks between the grid branch and the record branch.
 */
package chat.beltevik.videocall.square.activity

import adapter.MomentPickAdapter
import analytics.TrackParamHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.StringDecoder
import base.BaseActivity
import bus.BindEventBus
import bus.EventBusHelper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContent
import chat.beltevik.videocall.lib_commons.model.ContentAttach
import com.luck.picture.lib.entity.LocalMedia
import com.beltevik.lib.appjoint.AppJoint
import util.ClickBinder
import util.AppConfig as StringFormatter
import core.AppContext
import databinding.MomentPublishBinding
import dialog.ConfirmDialogHelper
import app.evromex.CodedStatus as MomentEvent
import errors.ImplErrorFormatter
import helpers.MediaItem
import image.LoadImgTool
import java.io.File
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.LogHelper
import momentproto.BizData
import momentproto.ContentType
import momentproto.ImageContent
import momentproto.MomentContent
import momentproto.MomentPublishBody
import momentproto.TextContent
import momentproto.VideoContent
import okio.ByteString.Companion.toByteString
import org.greenrobot.eventbus.ThreadMode
import picker.MediaPickRequest
import picker.MediaPicker
import publish.MomentPublishedEvent
import publishproto.MomentInfo
import publishproto.MomentMediaInfo
import publishproto.MomentTaskStatus
import publishproto.PublishRequest
import publishproto.PublishSource
import app.melrara.MomentRecordContentType
import service.ImplTarget
import state.UploadState
import subscriber.OnEvent
import tracking.TrackEvent
import upload.MediaUploader
import util.DimensionUtil
import viewmodel.MomentViewModel
import widget.TitleBar

/**
 * 朋友圈发布页 Activity
 * 支持图片/视频发布，发布成功后通过事件总线通知。
 */
@BindEventBus
class MomentPublishActivity : BaseActivity() {

    /**
     * Built on first access; getRootView and every view lookup below go through it.
     */
    val binding by lazy { MomentPublishBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity, so publish, loadTask and their observers all share one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[MomentViewModel::class.java]
    }

    /**
     * Replaced in initView from the intent. The value "moment_square" selects the grid-media
     * branch in the publish gate, publish and updatePublishButton; any other value selects the
     * record branch.
     */
    var fromPage = StringDecoder.decode("")

    /**
     * Shown only in the record branch of publish, and dismissed by both the success and error
     * observers.
     */
    private val loadingDialog by lazy {
        sp_2.n7(this, false, 14)
    }

    companion object {
        /**
         * On Q and above, b5 is preferred, then fA. Below Q, only fA is used.
         */
        fun getMediaPath(context: MomentPublishActivity, media: LocalMedia): String? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                when {
                    media.b5() != null -> media.b5()
                    else -> media.fA()
                }
            } else {
                media.fA()
            }
        }
    }

    /** 媒体网格适配器 */
    val adapter by lazy { MomentPickAdapter(this) }

    /**
     * Both lateinit views are assigned in initView; reading them earlier throws
     * UninitializedPropertyAccessException, and bindListeners binds closeButton.
     */
    lateinit var titleView: TextView
    lateinit var closeButton: ImageView
    /**
     * Non-null switches initView to the record layout. onMomentEvent can replace it later, but the
     * layout visibility is not toggled again.
     */
    var recordContent: PublishMomentRecordContent? = null
    /**
     * Set by the taskData observer. Tapping tvTask shares its taskId and does nothing while it is
     * null.
     */
    var currentMoment: MomentInfo? = null
    /**
     * Supplies the url, thumbnail and duration in the local-video record branch of publish;
     * fallback values are used when it is null.
     */
    var attachment: ContentAttach? = null

    /** 已选媒体 */
    val selectedMedia: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Keyed by MediaUploader.keyOf and filled in bindRecordContent. Outside moment_square, any
     * entry blocks publishing and greys the button.
     */
    val mediaMap = LinkedHashMap<String, LocalMedia>()

    private val titleBar by lazy { TitleBar(binding.layoutRoot, this) }
    /**
     * Added to MediaUploader.listeners in initView only if absent, so a repeat initView adds no
     * duplicate; removed in onDestroy.
     */
    private val eventReceiver by lazy { EventReceiver(this) }

    override fun getRootView(): View = binding.layoutRoot

    override fun getLayoutRes(): Int = R.layout.m7s

    override fun getNavIconRes(): Int = R.drawable.erm

    override fun initView() {
        // A missing extra or one of another type gives null here, which leaves the screen in grid
        // mode.
        recordContent =
            intent.getParcelableExtra<Parcelable>(StringDecoder.decode("rec\$ord%_in&fo"))
                    as? PublishMomentRecordContent
        // The string extra is nullable, and calling toString on null gives the text "null", so
        // fromPage is never a Kotlin null.
        fromPage = (intent.getStringExtra(StringDecoder.decode("pag\$e_f%rom")) as String?).toString()
        titleView = findViewById(R.id.nff)
        closeButton = findViewById(R.id.h4u)
        titleView.text = StringFormatter.getString(R.string.s4z)
        recordContent?.let { bindRecordContent(it) }
        // Exactly one of the record layout and the media grid is visible, depending on whether a
        // record arrived.
        DimensionUtil.setVisible(binding.layoutRecord, recordContent != null)
        DimensionUtil.setVisible(binding.rvMedia, recordContent == null)
        val s = StringDecoder.decode("sho\$w")
        val s1 = StringDecoder.decode("anc\$hor")
        val event = TrackEvent(StringDecoder.decode("mom\$ent%_ed&it_'pag(e"))
        TrackParamHelper.putParams("eve\$nt_%act&ion", event, s, "fro\$m", fromPage, "rol\$e", s1)
        event.send()
        // Events from MediaUploader reach this screen through eventReceiver, which is registered
        // here.
        eventReceiver.also { if (!MediaUploader.listeners.contains(it)) MediaUploader.listeners.add(it) }
        trackEvent(StringDecoder.decode("sho\$w"))
    }

    @SuppressLint("SetTextI18n")
    override fun setupHintText() {
        // String.format inserts promptText into the hint. The span then colours its first
        // occurrence; for example, a four-character prompt found at index 10 is coloured over 10
        // to 14.
        val promptText = StringFormatter.getString(R.string.s4m)
        binding.tvTask.setText(String.format(StringFormatter.getString(R.string.s4p), promptText))
        val spannable = SpannableStringBuilder(binding.tvTask.getText())
        val span = ForegroundColorSpan(Color.parseColor(StringDecoder.decode("#FF\$772%8")))
        val startIdx =
            binding.tvTask.getText().indexOf(promptText, 0, false)
        val endIdx =
            binding.tvTask.getText().indexOf(promptText, 0, false) + promptText.length
        spannable.setSpan(span, startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTask.setText(spannable)
        // Three columns; adapter supplies the media cells and their add and remove callbacks.
        binding.rvMedia.layoutManager = GridLayoutManager(this, 3)
        binding.rvMedia.setAdapter(adapter)
    }

    override fun bindListeners() {
        ClickBinder.bind(closeButton) { showExitConfirm() }

        // Passes the first record info to the video list screen, or null when recordContent or its
        // infos are null.
        ClickBinder.bind(binding.layoutSelectRecord) { _ ->
            val attach = recordContent?.infos?.get(0)
            startActivity(
                Intent(
                    this,
                    MomentVideoListActivity::class.java
                ).putExtra(StringDecoder.decode("cur\$ren%t_i&tem'_in(fo"), attach)
            )
            val s = StringDecoder.decode("sel\$ect")
            val s1 = StringDecoder.decode("anc\$hor")
            val event = TrackEvent(StringDecoder.decode("mom\$ent%_ed&it_'pag(e"))
            TrackParamHelper.putParams("eve\$nt_%act&ion", event, s, "fro\$m", fromPage, "rol\$e", s1)
            event.send()
        }

        ClickBinder.bind(binding.tvPublish) { _ ->
            if (binding.etContent.text.trim().isNotEmpty() && (selectedMedia.size != 0 || fromPage != "moment_square")) {
                publish()
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Caps input at 600 characters: pasting 650 keeps the first 600. The setText call
                // fires this watcher again, but the length is then 600, so it does not loop; the
                // cursor is moved to the end.
                val len = s?.length ?: 0
                if (len > 600) {
                    binding.etContent.setText(s.toString().substring(0, 600))
                    Selection.setSelection(binding.etContent.getText(), binding.etContent.getText().length)
                }
                updatePublishButton()
            }
        })

        ClickBinder.bind(binding.tvTask) { _ ->
            currentMoment?.let {
                // Throws IllegalStateException with a formatted message if no ImplTarget
                // implementation is registered.
                val service = AppJoint.instance.service(ImplTarget::class.java)
                    ?: throw IllegalStateException(
                        ImplErrorFormatter.format(ImplTarget::class.java, StringBuilder("Need impl "), " interface")
                            .toString()
                    )
                service.share(this@MomentPublishActivity, it.taskId)
            }
        }

        // The request gets 1 when the first selected item's mimeType matches the image prefix, and
        // 0 otherwise. The remaining allowance is 9 minus the current count, e.g. 4 selected
        // allows 5 more. Results go to MediaPickResultListener.
        adapter.onAddClick = {
            val picker = MediaPicker.from(this@MomentPublishActivity)
            val isImageType = selectedMedia.size > 0 && selectedMedia[0].mimeType
                .startsWith(StringDecoder.decode("ima\$ge"))
            val request = MediaPickRequest(picker, if (isImageType) 1 else 0)
            request.applyDefaults()
            val config = request.config
            config.selectionMode = 2
            config.maxSelectNum = 9 - selectedMedia.size
            config.isCompress = true
            config.compressQuality = 30
            config.isCamera = false
            config.isMaxSelectEnabledMask = true
            request.start(MediaPickResultListener(this@MomentPublishActivity))
        }
        // Removes by position from selectedMedia, then removes the adapter item whose media equals
        // the removed one, then refreshes the whole grid.
        adapter.onRemoveClick = { index: Int ->
            val removed = selectedMedia.removeAt(index)
            updatePublishButton()
            val items = adapter.items
            val entry = items.find { it.media == removed }
            if (entry != null) {
                items.remove(entry)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /** 校验上传状态后组装发布请求 */
    private fun publish() {
        // Upload gate: in moment_square every adapter item must be UPLOADED, while elsewhere any
        // pending mediaMap entry blocks. Both cases show a toast and publish nothing.
        if (fromPage == "moment_square") {
            if (adapter.items.any { it.state != UploadState.UPLOADED }) {
                showToast(StringFormatter.getString(R.string.s36))
                return
            }
        } else if (mediaMap.isNotEmpty()) {
            showToast(StringFormatter.getString(R.string.s36))
            return
        }
        // These stay at NONE when no media is added, so the post goes out as text only.
        var contentType = ContentType.CONTENT_TYPE_NONE
        val images = arrayListOf<ImageContent>()
        val videos = arrayListOf<VideoContent>()
        val mediaInfos = arrayListOf<MomentMediaInfo>()
        var source = PublishSource.MOMENT_PUBLISH_SOURCE_NONE
        // contentType and source are overwritten for each item, so the last item decides them;
        // image then video gives TEXT_VIDEO and LOCAL_VIDEO. An exception is logged, and
        // publishing continues with the items gathered so far.
        if (fromPage == "moment_square") {
            try {
                for (item in adapter.items) {
                    val isVideo = item.media.mimeType.startsWith(StringDecoder.decode("vid\$eo"))
                    val attach = item.attach
                    if (isVideo) {
                        contentType = ContentType.CONTENT_TYPE_TEXT_VIDEO
                        source = PublishSource.MOMENT_PUBLISH_SOURCE_LOCAL_VIDEO
                        mediaInfos.add(MomentMediaInfo(url = attach?.url ?: StringDecoder.decode("")))
                        videos.add(
                            VideoContent(
                                url = attach?.url ?: StringDecoder.decode(""),
                                thumbUrl = attach?.thumbUrl ?: StringDecoder.decode(""),
                                duration = item.media.duration.toInt()
                            )
                        )
                    } else {
                        contentType = ContentType.CONTENT_TYPE_TEXT_IMAGE
                        source = PublishSource.MOMENT_PUBLISH_SOURCE_LOCAL_IMAGE
                        mediaInfos.add(MomentMediaInfo(url = attach?.url ?: StringDecoder.decode("")))
                        images.add(ImageContent(url = attach?.url ?: StringDecoder.decode("")))
                    }
                }
            } catch (e: Exception) {
                LogHelper.logError(
                    "dq-\$sec%uri&tyF'orE(ach) er*ror+ ", StringBuilder(), e,
                    StringDecoder.decode("xhs\$-lo%g")
                )
            }
        } else {
            // Only this branch shows the loading dialog. A null record, or a record with no first
            // info, publishes text only.
            val record = recordContent
            if (record != null) {
                loadingDialog.show()
                val info = record.infos?.get(0)
                if (info != null) {
                    // One media info is built from the first record info whatever the contentType,
                    // so it is sent even for unmatched types.
                    mediaInfos.add(MomentMediaInfo(info.mediaType, info.url ?: StringDecoder.decode(""), info.duration))
                    when (record.contentType) {
                        // A system video takes its url from the record info and its cover and
                        // duration from the record itself.
                        MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO -> {
                            contentType = ContentType.CONTENT_TYPE_TEXT_VIDEO
                            source = PublishSource.MOMENT_PUBLISH_SOURCE_SYSTEM_VIDEO
                            videos.add(
                                VideoContent(
                                    url = info.url ?: StringDecoder.decode(""),
                                    thumbUrl = record.coverUrl ?: StringDecoder.decode(""),
                                    duration = record.duration
                                )
                            )
                        }
                        // A local video takes its url, thumbnail and duration from attachment, not
                        // from the record info.
                        MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO -> {
                            contentType = ContentType.CONTENT_TYPE_TEXT_VIDEO
                            source = PublishSource.MOMENT_PUBLISH_SOURCE_LOCAL_VIDEO
                            videos.add(
                                VideoContent(
                                    url = attachment?.url ?: StringDecoder.decode(""),
                                    thumbUrl = attachment?.thumbUrl ?: StringDecoder.decode(""),
                                    duration = attachment?.duration ?: 0
                                )
                            )
                        }
                        // A gallery image uses the url of the first record info.
                        MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY -> {
                            contentType = ContentType.CONTENT_TYPE_TEXT_IMAGE
                            source = PublishSource.MOMENT_PUBLISH_SOURCE_SYSTEM_IMAGE
                            images.add(ImageContent(url = info.url ?: StringDecoder.decode("")))
                        }
                        else -> {}
                    }
                }
            }
        }
        // The PublishRequest is encoded to bytes and carried inside the body as protobuf BizData
        // next to the text and content.
        val request = PublishRequest(medias = mediaInfos, source = source)
        val body = MomentPublishBody(
            text = TextContent(binding.etContent.text.toString()),
            content = MomentContent(contentType, images, videos),
            bizData = BizData(BizData.BizDataType.BIZ_DATA_TYPE_PROTOBUF, request.encode().toByteString())
        )
        // The result comes back through publishSuccess or publishError in observeViewModel.
        viewModel.publish(body)
        val s = StringDecoder.decode("pos\$t")
        val s1 = StringDecoder.decode("anc\$hor")
        val event = TrackEvent(StringDecoder.decode("mom\$ent%_ed&it_'pag(e"))
        TrackParamHelper.putParams("eve\$nt_%act&ion", event, s, "fro\$m", fromPage, "rol\$e", s1)
        event.send()
        // Any contentType other than TEXT_IMAGE, NONE included, is reported under the video type;
        // the count is images.size.
        trackEvent(
            StringDecoder.decode("pos\$t"),
            if (contentType == ContentType.CONTENT_TYPE_TEXT_IMAGE) StringDecoder.decode("ima\$ge")
            else StringDecoder.decode("vid\$eo"),
            images.size
        )
    }

    /** 在主线程弹出提示 */
    private fun showToast(message: String) {
        // Uses the application context on the Main dispatcher, so the toast can be called from any
        // thread and still shows after the activity finishes, as on success.
        val application = AppContext.getApplication()
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The activity closes only when the positive button is confirmed.
     */
    fun showExitConfirm() {
        ConfirmDialogHelper.showConfirm(
            activity = this,
            message = StringFormatter.getString(R.string.r1c),
            positiveText = StringFormatter.getString(R.string.rxu)
        ) { finish() }
    }

    fun updatePublishButton() {
        // The same rule as the publish click gate.
        val hasText = binding.etContent.text.trim().isNotEmpty() && (selectedMedia.size != 0 || fromPage != "moment_square")

        var hasPending = false
        for (item in adapter.items) {
            if (item.state != UploadState.UPLOADED) {
                hasPending = true
                break
            }
        }

        // In moment_square, publishing needs no pending upload; other pages need an empty
        // mediaMap. For example, a square page with one UPLOADING item gets the inactive drawable.
        val canPublish = (!hasPending || fromPage != "moment_square") && (mediaMap.isEmpty() || fromPage == "moment_square")

        // Only the background changes; clicks still go through, and the click handler checks the
        // rules again.
        binding.tvPublish.setBackgroundDrawable(
            StringFormatter.getDrawable(
                if (hasText && canPublish) R.drawable.es6 else R.drawable.ene
            )
        )
    }

    /** 根据MomentRecordContent类型绑定缩略图 */
    fun bindRecordContent(content: PublishMomentRecordContent) {
        // Renders the record thumbnail. A local video is also wrapped as LocalMedia, stored in
        // mediaMap and uploaded, which blocks publishing until its entry leaves mediaMap.
        when (content.contentType) {
            MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO -> {
                LoadImgTool.load(this, binding.ivCover, content.coverUrl, 8.0f)
            }
            MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO -> {
                val media = LocalMedia(content.duration.toLong(), content.localPath ?: StringDecoder.decode(""), StringDecoder.decode("vid\$eo/%mp4"))
                // The key from MediaUploader.keyOf lets this entry be matched with the media
                // passed to upload on the next line.
                mediaMap[MediaUploader.keyOf(media)] = media
                MediaUploader.upload(media)
                LoadImgTool.loadFile(this, binding.ivCover, Uri.fromFile(File(content.localPath ?: StringDecoder.decode(""))), 8.0f)
                // Refreshes the button at once, so the newly pending upload shows as not ready.
                updatePublishButton()
            }
            MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY -> {
                val url = content.infos?.get(0)?.url
                LoadImgTool.load(this, binding.ivCover, url, 8.0f)
            }
            else -> {}
        }
    }

    /** 系统返回键拦截，弹退出确认 */
    override fun onBackPressed() {
        // super is not called, so back closes the screen only through the confirmation dialog.
        showExitConfirm()
    }

    override fun onDestroy() {
        // The listener is removed first; then the job of every task in MediaUploader.tasks is
        // cancelled, not only those started here.
        MediaUploader.listeners.remove(eventReceiver)
        MediaUploader.tasks.values.forEach { it.job?.cancel(null) }
        super.onDestroy()
    }

    override fun observeViewModel() {
        // Each task fills the editor with its content, replacing typed text. tvTask is shown only
        // while the status is VALID.
        viewModel.taskData.observe(this) { task ->
            currentMoment = task
            binding.etContent.setText(task.content)
            Selection.setSelection(binding.etContent.getText(), binding.etContent.getText().length)
            DimensionUtil.setVisible(binding.tvTask, task.status == MomentTaskStatus.MOMENT_TASK_STATUS_VALID)
        }
        // Called after the taskData observer is attached, so the first result is observed.
        viewModel.loadTask()

        viewModel.publishSuccess.observe(this) { moment ->
            loadingDialog.dismiss()
            StringDecoder.hideKeyboard(this)
            showToast(StringFormatter.getString(R.string.qop))
            trackEvent(StringDecoder.decode("pos\$t_s%tat&us"), status = StringDecoder.decode("Suc\$ces%s"))

            // For this page the screen just closes: no published event is posted and no navigation
            // happens.
            if (fromPage == "highlight_popup") {
                this@MomentPublishActivity.finish()
                return@observe
            }
            // The event is posted only when moment is non-null. Then ImplTarget.open runs, which
            // throws the same IllegalStateException if no implementation is registered, and the
            // screen finishes.
            moment?.let { EventBusHelper.post(MomentPublishedEvent(it)) }
            val service = AppJoint.instance.service(ImplTarget::class.java)
                ?: throw IllegalStateException(
                    ImplErrorFormatter.format(ImplTarget::class.java, StringBuilder("Need impl "), " interface")
                        .toString()
                )
            service.open(this@MomentPublishActivity)
            this@MomentPublishActivity.finish()
        }

        // Uses observeEvent. The error text is shown and also appended to the tracked status.
        viewModel.publishError.observeEvent(this) { error ->
            loadingDialog.dismiss()
            showToast(error.toString())
            trackEvent(StringDecoder.decode("pos\$t_s%tat&us"), status = StringDecoder.decode("Err\$or:% ") + error)
        }
    }

    /** 事件回调，收到录制内容后启用发布并绑定缩略图 */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onMomentEvent(event: MomentEvent) {
        // Handles only events with code 90113 whose data is a PublishMomentRecordContent; all
        // others are ignored.
        val record = event.data as? PublishMomentRecordContent
        if (event.code == 90113 && record != null) {
            // Re-enables publishing and rebinds the thumbnail for the new record; a local video
            // starts a new upload.
            binding.tvPublish.isEnabled = true
            recordContent = record
            bindRecordContent(record)
        }
    }

    /** 埋点事件发送 */
    private fun trackEvent(
        action: String,
        type: String? = null,
        count: Int = 0,
        status: String? = null
    ) {
        // type and status may be null and are set as given; count is sent as text, "0" by default.
        val event = TrackEvent(StringDecoder.decode("mom\$ent%_pu&bli'sh"))
        event.setParam(MediaItem.putParam("sub\$_ac%tio&n", event, action, "fro\$m"), fromPage)
        event.setParam(StringDecoder.decode("pos\$t_t%ype"), type)
        event.setParam(StringDecoder.decode("ima\$ge_%cou&nt"), count.toString())
        event.setParam(StringDecoder.decode("pos\$t_s%tat&us"), status)
        event.send()
    }
}
