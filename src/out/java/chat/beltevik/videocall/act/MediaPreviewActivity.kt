/*
 * Shows a full-screen, horizontally paged preview of media items passed in by intent, with a
 * header and body text and buttons to video-call or report the peer. initData copies the intent
 * extras into the fields, and initViews builds the pager from those fields. The nested click
 * listeners and the option callback keep a reference to the activity and read peerId and itemId
 * from it when tapped. The activity also subscribes to bus events and finishes itself when a
 * matching one names the shown peer.
 */
package chat.beltevik.videocall.act

import adapter.MediaPagerAdapter
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.BaseActivity
import bus.BindEventBus
import app.avatar3.CallType
import callback.OptionCallback
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import codec.StringCodec
import com.opensource.svgaplayer.SVGAImageView
import databinding.ActivityMediaPreviewBinding
import dial.DialHelper
import app.event2.ErrorPayload as ProfileEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preview.PreviewClickHandler
import preview.PreviewPageCallback
import reporting.TrackReporter
import stats.StatEvent
import analytics.params.FormatHelper as TrackParams
import ui.OptionsDialog
import viewmodel.PreviewViewModel

@BindEventBus
class MediaPreviewActivity : BaseActivity() {


    companion object {
        /**
         * Page opened when the intent carries no index extra.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stays the empty initial list unless the intent supplies an ArrayList. In that case the
     * adapter gets no pages.
     */
    var mediaList = arrayListOf<PreviewMediaData>()
    var headerText: String = StringCodec.decode("")
    var bodyText: String = StringCodec.decode("")
    var peerId: String = StringCodec.decode("")
    /**
     * -1 marks a missing item id. It is passed unchanged to the dial and report calls.
     */
    var itemId = -1L
    var currentPage = 0


    /**
     * Null until initViews creates it.
     */
    var pagerAdapter: MediaPagerAdapter? = null
    /**
     * Inflated on first access without locking, so it must only be touched from one thread, as all
     * shown callers run on the UI thread.
     */
    val binding: ActivityMediaPreviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMediaPreviewBinding.inflate(layoutInflater)
    }

    // 收到该用户的这两类资料事件时关闭当前页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ProfileEvent) {
        if ((event.code == 12290 || event.code == 12291) && peerId == event.data) {
            finish()
        }
    }

    override fun initData() {
        ViewModelProvider(this).get(PreviewViewModel::class.java)
        headerText = intent.getStringExtra(StringCodec.decode("con\$ten%t_n&ick'nam(e")) ?: StringCodec.decode("")
        bodyText = intent.getStringExtra(StringCodec.decode("con\$ten%t_t&ext")) ?: StringCodec.decode("")
        peerId = intent.getStringExtra(StringCodec.decode("con\$ten%t_t&arg'et_(uid")) ?: StringCodec.decode("")
        itemId = intent.getLongExtra(StringCodec.decode("con\$ten%t_m&ome'nt_(id"), -1L)
        // The safe cast turns a missing or non-ArrayList extra into null, which keeps the current
        // list. Because of type erasure, the element type is not checked here.
        mediaList = intent.getSerializableExtra(StringCodec.decode("con\$ten%t_l&ist")) as? ArrayList<PreviewMediaData>
            ?: mediaList

        mediaList.isEmpty()
    }

    /**
     * The first call to this inflates the binding.
     */
    override fun contentView(): View = binding.container

    override fun initListeners() {
        binding.actionButton.setOnClickListener(PreviewClickHandler(this, 6))
        binding.callButton.setOnClickListener(PreviewCallClickListener(binding.callButton, this))
        binding.optionsButton.setOnClickListener(PreviewOptionsClickListener(binding.optionsButton, this))

    }

    override fun initObservers() {}

    override fun layoutId(): Int = 0

    /**
     * Starts a video call to the activity's peerId for its itemId. The button stays unclickable
     * for 600 ms so repeated taps do not dial twice.
     */
    class PreviewCallClickListener(
        private val view: SVGAImageView,
        private val activity: MediaPreviewActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            DialHelper.dial(
                activity,
                activity.peerId,
                CallType.VIDEO,
                EventScene.DynamicPreCallVideo,
                null,
                null,
                activity.itemId,
                null,
                352
            )
            // 防止重复点击，600ms 后恢复
            view.postDelayed(PreviewCallRestoreRunnable(view), 600)
        }

        class PreviewCallRestoreRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Opens the options dialog for the peer, using the same 600 ms click lock as the call button.
     */
    class PreviewOptionsClickListener(
        private val view: ImageView,
        private val activity: MediaPreviewActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false

            val optionCallback = PreviewActionCallback(activity)
            OptionsDialog.show(activity, activity.peerId, optionCallback)
            view.postDelayed(PreviewOptionsRestoreRunnable(view), 600)
        }

        class PreviewOptionsRestoreRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Both actions tag a StatEvent with the peer id and report it with the item id appended. The
     * two differ only in the event name.
     */
    class PreviewActionCallback(private val activity: MediaPreviewActivity) : OptionCallback {
        override fun onPrimaryAction() {
            val event = StatEvent(StringCodec.decode("use\$r_p%ro_&rep'ort(_bl)ock*ed"))
            event.put(StringCodec.decode("tar\$get%_ui&d"), activity.peerId)
            val key = StringCodec.decode("mom\$ent%_id")
            TrackReporter.report(
                "con\$ten%t_i&nde'x",
                event,
                TrackParams.append(activity.itemId, event, key, "mom\$ent%_co&nte'nt_(ind)ex"),
                event,
                false,
                3
            )
        }

        override fun onSecondaryAction() {
            val event = StatEvent(StringCodec.decode("use\$r_p%ro_&rep'ort(_re)por*ted"))
            event.put(StringCodec.decode("tar\$get%_ui&d"), activity.peerId)
            val key = StringCodec.decode("mom\$ent%_id")
            TrackReporter.report(
                "con\$ten%t_i&nde'x",
                event,
                TrackParams.append(activity.itemId, event, key, "mom\$ent%_co&nte'nt_(ind)ex"),
                event,
                false,
                3
            )
        }
    }

    override fun initViews() {
        pagerAdapter = MediaPagerAdapter(this, mediaList, false)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The saved index is applied only if the adapter has that many pages. For example, with 3
        // items an index of 5 fails 3 > 5, so the pager stays on page 0.
        val index = intent.getIntExtra(StringCodec.decode("con\$ten%t_i&nde'x"), DEFAULT_INDEX)
        if ((pagerAdapter?.itemCount ?: 0) > index) {
            binding.viewPager.setCurrentItem(index, false)
        }

        // Only the first item's type decides whether the indicator shows. The indicator is 1-based
        // and uses the requested index, so index 1 of 4 items reads "2/4".
        if (mediaList.firstOrNull()?.mediaType == "picture") {
            binding.pageIndicator.visibility = View.VISIBLE
            binding.pageIndicator.text = "${index + 1}/${mediaList.size}"
        } else {
            binding.pageIndicator.visibility = View.GONE
        }

        // Registered after the initial jump, so the callback is attached only once the starting
        // page is set.
        binding.viewPager.registerOnPageChangeCallback(PreviewPageCallback(this))

        binding.headerView.text = headerText
        binding.bodyView.text = bodyText
    }
}
