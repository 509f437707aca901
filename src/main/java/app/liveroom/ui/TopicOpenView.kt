/*
 * Shows a topic-open icon whose click posts BooleanFlag(true), and hides or shows that icon
 * whenever a BooleanFlag event arrives on the main thread.
 */
package app.liveroom.ui

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.diagnostics.setVisible
import app.eventbus.EventBus
import app.eventbus.RegisterEventBus
import app.live.model.BooleanFlag
import app.live2.BaseLiveController
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class TopicOpenView(view: View, lifecycleOwner: LifecycleOwner) :
    BaseLiveController(view, lifecycleOwner) {
    private var topicOpenImage: ImageView? = null

    override fun bindView(view: View) {
        val image = view.findViewById<ImageView>(R.id.topicOpen)
        topicOpenImage = image
        image.setThrottledClickListener {
            EventBus.post(BooleanFlag(true))
        }
    }

    override fun onRoomInfo(liveRoomInfo: LiveRoomInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenTopicPanelEvent(event: BooleanFlag) {
        topicOpenImage?.let {
            // The icon is visible only while isEnable is false, so a true flag, like the one the
            // click posts, hides it.
            setVisible(it, !event.isEnable)
        }
    }
}
