/*
 * Turns intimacy level-up notices from the event bus into banners queued in the bottom banner
 * container. Tapping a banner opens the recharge dialog through the CallController service.
 */
package app.liveroom3

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.eventbus.RegisterEventBus
import app.banner.IntimacyLevelUpBanner
import app.call2.CallController
import app.live.notify.IntimacyLevelCmd
import app.live2.BaseLiveController
import app.text.StringDecoder
import app.ui.animation.BannerHost
import app.ui.animation.BufferPolicy
import app.ui.animation.AnimationStrategy.Defaults
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class IntimacyBannerController(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    private var intimacyBanner: BannerHost? = null

    override fun bindView(view: View) {
        // If the container is absent, intimacyBanner stays null and every later level-up event is
        // dropped by the safe call below.
        view.findViewById<ViewGroup>(R.id.bottomBannerContainer)?.let { container ->
            intimacyBanner = BannerHost(
                container = container,
                lifecycleScope = owner.lifecycleScope,
                bufferPolicy = BufferPolicy.Unlimited.INSTANCE,
                animStrategy = Defaults.defaultInstance
            )
        }
    }

    /**
     * Room info needs no handling here; banners depend only on events.
     */
    override fun onRoomInfo(info: LiveRoomInfo) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyLevelUp(cmd: IntimacyLevelCmd) {
        // Each notice becomes one banner with both avatars, the level icon and the target uid. The
        // click handler looks up CallController at tap time and throws IllegalStateException if no
        // implementation is registered.
        intimacyBanner?.events?.tryEmit(
            IntimacyLevelUpBanner(
                selfAvatar = cmd.selfAvatar,
                targetAvatar = cmd.targetAvatar,
                levelIcon = cmd.levelIcon,
                targetUid = cmd.targetUid,
                onBannerClick = {
                    val callController = AppJoint.service(CallController::class.java)
                        ?: throw IllegalStateException(
                            StringDecoder.decode("Nee\$d i%mpl& ") + CallController::class.java +
                                StringDecoder.decode(" in\$ter%fac&e")
                        )
                    callController.showRechargeDialog(activity, it)
                }
            )
        )
    }
}
