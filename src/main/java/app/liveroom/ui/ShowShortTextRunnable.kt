/*
 * Live-room controller for a two-step guide overlay, a task step followed by a mic step. bindView
 * must run before the other methods, because it fills the lateinit views and guideStore.
 * observeRoomState requests a flag from the live API behind a loading animation, records it in
 * guideEnabled, and hides the overlay when the flag is false. Event 4186 carries a Triple whose
 * first element selects "task" or "mic", and its other elements position the matching image. The
 * room close button is hidden while the overlay shows and made visible again when the overlay is
 * dismissed.
 */
package app.liveroom.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.eventbus.RegisterEventBus as EventSubscriber
import app.live.api.LiveApiService
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.liveroom.LiveRoomStore
import app.misc.LoadingDialogHelper
import app.misc.ViewUtils
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import app.text.StringDecoder
import app.util3.setThrottledClickListener
import app.misc.dpToPx
import app.misc.isVisible
import app.misc.setVisible
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineStart
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventSubscriber
class ShowShortTextRunnable(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {


    lateinit var guideContainer: ConstraintLayout
    lateinit var guideTask: ConstraintLayout
    lateinit var guideMic: ConstraintLayout
    lateinit var getItText: TextView
    lateinit var avatarImage: ImageView
    lateinit var taskImage: ImageView
    lateinit var guideStore: LiveRoomStore


    var guideEnabled = false


    override fun observeRoomState() {
        val request = androidx.appcompat.app.oq.bz(
            ServiceCache.get(LiveApiService::class.java, true, true)
                .setObserver(EmptyFormBody.emptyBody)
        )
        // The request runs in the viewModelScope of the activity-level store obtained in bindView.
        request.subscribeOn(guideStore.viewModelScope, CoroutineStart.DEFAULT)
        LoadingDialogHelper.showLoadingAnim(request)
        request.callbacks.listen(null) { json: JsonObject? ->
            if (json != null) {
                // A missing key or any value other than true yields false, which hides the
                // overlay.
                val show = json.get(StringDecoder.decode("sho\$w"))?.asBoolean == true
                guideEnabled = show
                if (!show) {
                    ViewUtils.makeGone(guideContainer)
                }
            }
        }
    }

    override fun bindView(view: View) {

        // The store comes from the activity's ViewModelProvider, so it is shared with anything
        // else using the same activity.
        guideStore = ViewModelProvider(activity).get(LiveRoomStore::class)

        guideContainer = view.findViewById(R.id.rootGuideContainer)
        guideTask = view.findViewById(R.id.clGuideTask)
        guideMic = view.findViewById(R.id.clGuideMic)

        getItText = view.findViewById(R.id.tvGetIt)

        avatarImage = view.findViewById(R.id.ivAvatar)
        taskImage = view.findViewById(R.id.ivTask)

        // Each tap advances task to mic, then mic to dismissal; if neither step is visible, the
        // tap does nothing.
        guideContainer.setThrottledClickListener {
            when {
                guideTask.isVisible() -> {
                    ViewUtils.makeGone(guideTask)
                    ViewUtils.makeVisible(guideMic)
                }

                guideMic.isVisible() -> {
                    ViewUtils.makeGone(guideContainer)
                    setCloseButtonVisible(true)
                }
            }
        }

        // Dismisses the whole overlay at once, skipping any remaining step.
        getItText.setThrottledClickListener {
            ViewUtils.makeGone(guideContainer)
            setCloseButtonVisible(true)
        }

    }


    override fun onRoomInfo(info: LiveRoomInfo) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            4186 -> {
                (event.payload as? Triple<*, *, *>)?.let {
                    when (it.first) {
                        "task" -> {
                            // The flag only gates showing the overlay; the task image below is
                            // repositioned even when the guide is disabled.
                            if (guideEnabled) {
                                ViewUtils.makeVisible(guideContainer)
                                setCloseButtonVisible(false)
                                ViewUtils.makeVisible(guideTask)
                                ViewUtils.makeGone(guideMic)
                            }


                            taskImage.run {
                                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                                // third must be an Int pixel margin, otherwise this cast throws
                                // ClassCastException.
                                layoutParams.topMargin = it.third as Int
                                this.layoutParams = layoutParams
                            }
                        }

                        "mic" -> {
                            avatarImage.run {
                                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                                // Example: with second = 300, third = 500, dpToPx(20) = 60 and
                                // dpToPx(46) = 138, topMargin is 360 and marginStart is 500 - 69 =
                                // 431. The division binds before the subtraction.
                                layoutParams.topMargin = (it.second as Int) + dpToPx(20)
                                layoutParams.marginStart =
                                    (it.third as Int) - dpToPx(46) / 2
                                this.layoutParams = layoutParams
                            }

                        }
                    }

                }


            }

        }
    }

    override fun onRelease() {

    }

    /**
     * 控制活动页面关闭按钮显示
     */
    fun setCloseButtonVisible(isVisible: Boolean) {
        // If the activity has no such view, the safe call skips the change.
        activity.findViewById<View>(R.id.iv_close_room)?.setVisible(isVisible)
    }

}
