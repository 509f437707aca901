/*
 * Builds a fresh Fragment for one main-screen tab on each invoke, keyed by the tab's title string
 * resource id given at construction. Most ids map straight to one fragment class. The match tab
 * picks among four fragments through ordered ChatHelperUtils.isSpecialCode checks. The dynamic
 * square tab asks AppJoint for an UploadController. Recommend, connect and any unknown id end in
 * ImageWallFragment with an empty argument Bundle.
 */
package app.call.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.video.ui.VideoTabFragment
import app.vibe2.VibeTabFragment
import app.nearby.NearByFragment
import app.live.filter.LiveFilterGroupFragment
import app.live.filter.PartyWallFragment
import app.live.filter.PrivateRoomTabFragment
import app.match.MatchFragment
import app.match.MeetMatchFragment
import chat.room.state.UploadController
import chat.beltevik.videocall.R
import com.beltevik.lib.appjoint.AppJoint
import velvoto.VelvoToFragment
import velvoto.VelvoToScrollFragment
import app.text.StringDecoder
import unnamed.ChatHelperUtils

/**
 * Creates the fragment for a main tab, keyed by the tab's title string resource.
 */
class PurchaseTicketResponse(
    private val owner: ImageMainFragment,
    private val tabType: Int
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        // Fails early if the owner's view model has not been set up yet.
        owner.mainViewModel

        return when (tabType) {
            R.string.tab_live -> LiveFilterGroupFragment()
            R.string.main_discover -> VideoTabFragment()
            R.string.nearby -> NearByFragment()
            R.string.main_match -> {
                // The groups are tested top to bottom and the first match wins, so a code from
                // this group yields MeetMatchFragment even if a later group's code also matches.
                if (ChatHelperUtils.isSpecialCode(3)
                    || ChatHelperUtils.isSpecialCode(9)
                    || ChatHelperUtils.isSpecialCode(22)
                    || ChatHelperUtils.isSpecialCode(20)
                    || ChatHelperUtils.isSpecialCode(39)
                ) {
                    MeetMatchFragment()
                } else if (ChatHelperUtils.isSpecialCode(11)
                    || ChatHelperUtils.isSpecialCode(12)
                    || ChatHelperUtils.isSpecialCode(16)
                    || ChatHelperUtils.isSpecialCode(25)
                    || ChatHelperUtils.isSpecialCode(31)
                    || ChatHelperUtils.isSpecialCode(34)
                    || ChatHelperUtils.isSpecialCode(21)
                ) {
                    VelvoToFragment()
                } else if (ChatHelperUtils.isSpecialCode(5)) {
                    VelvoToScrollFragment()
                } else {
                    MatchFragment()
                }
            }
            R.string.str_vibe -> VibeTabFragment()
            // The party wall gets its page name through stripNoiseChars along with a true flag.
            R.string.str_party -> PartyWallFragment.newInstance(StringDecoder.AppUtils.stripNoiseChars("exp\$lor%e_p&age"), true)
            // The private room fragment receives a Bundle holding one string entry, whose key and
            // value both pass through stripNoiseChars.
            R.string.tab_party_private -> PrivateRoomTabFragment().apply {
                arguments = Bundle().apply { putString(StringDecoder.AppUtils.stripNoiseChars("fro\$m"), StringDecoder.AppUtils.stripNoiseChars("pho\$to_%tab")) }
            }
            R.string.main_dynamic_square -> {
                // Falls back to the image wall when no provider is registered or it has no fragment.
                val fragmentProvider = AppJoint.b5.b5(UploadController::class.java) as UploadController?
                fragmentProvider?.run {
                    StringDecoder.AppUtils.stripNoiseChars("fro\$m_u%ser&_ma'in")
                    getFragment()
                } ?: ImageWallFragment().apply { arguments = Bundle() }
            }
            // Recommend, connect and the else branch each build a separate ImageWallFragment with
            // an empty Bundle, so all three show the same wall type.
            R.string.tab_recommend -> ImageWallFragment().apply { arguments = Bundle() }
            R.string.tab_connect -> ImageWallFragment().apply { arguments = Bundle() }
            else -> ImageWallFragment().apply { arguments = Bundle() }
        }
    }
}
