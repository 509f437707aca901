package app.game2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.event2.LiveGameFloatEvent
import app.eventbus.RegisterEventBus as BusRegistered
import app.live2.BaseLiveController
import app.tasks2.RoomTask
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.LiveGameFloatAnimView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The live room's game reward float on the legacy float path (GiftEffectFragment attaches it when
 * the new float animation is off): each game-won event goes to the float view's queue through
 * RoomTask kind 3, as FloatScreenController takes the same event on the new path.
 */
@BusRegistered
class LiveGameFloatPresenter(
    @JvmField val floatView: LiveGameFloatAnimView,
    lifecycleOwner: LifecycleOwner
) : BaseLiveController(floatView, lifecycleOwner) {

    override fun bindView(view: View) {
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: LiveGameFloatEvent) {
        RoomTask(3, this, event.event).run()
    }
}
