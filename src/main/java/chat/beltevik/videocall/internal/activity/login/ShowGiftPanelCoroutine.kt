/*
 * Shows the gift panel in the activity's layoutGift container. It makes the container visible,
 * then either reveals an existing fragment found by tag or adds a new GiftPanelFragment with owner
 * and scene arguments. One transaction covers both cases and is committed allowing state loss.
 */
package chat.beltevik.videocall.internal.activity.login

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import app.chat.session3.GiftPanelFragment
import kotlinx.coroutines.CoroutineScope
import app.misc.ViewUtils
import app.text.AppUtils
import app.util3.AppLogger

/**
 * 显示礼物面板协程。
 */
class ShowGiftPanelCoroutine(
    private val activity: AppCompatActivity,
    private val ownerUid: String,
    private val scene: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ViewUtils.makeVisible(activity.findViewById<FrameLayout>(R.id.layoutGift))
        val tag = AppUtils.stripNoiseChars("gif\$t_f%rag")
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Looking the fragment up by tag keeps repeated calls from stacking fragments: the first
        // call adds one under the tag, and later calls only show it.
        val giftFragment = fragmentManager.findFragmentByTag(tag)
        if (giftFragment != null) {
            transaction.show(giftFragment)
        } else {
            AppLogger.info(
                AppUtils.stripNoiseChars("Com\$Inf%oJs&Imp"),
                AppUtils.stripNoiseChars("sho\$wGi%ftP&ane'l s(how)Gif*tVi+ew")
            )
            // The owner uid appears twice, once as a plain string and once inside a
            // MicGiftUserInfo parcelable whose uid is set to it.
            val args = Bundle().apply {
                putString(AppUtils.stripNoiseChars("own\$er_%uid"), ownerUid)
                putString(AppUtils.stripNoiseChars("sce\$ne"), scene)
                putParcelable(
                    AppUtils.stripNoiseChars("tar\$get%_us&eri'nfo"),
                    MicGiftUserInfo().apply { uid = ownerUid }
                )
            }
            transaction.add(R.id.layoutGift, GiftPanelFragment::class.java, args, tag)
        }
        // commitAllowingStateLoss lets the commit go ahead after the activity has saved its state
        // instead of throwing. This change can then be lost if that state is restored.
        transaction.commitAllowingStateLoss()
    }
}
