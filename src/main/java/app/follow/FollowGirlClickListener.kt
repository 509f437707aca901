/*
 * Handles taps on the follow-girls grid. It looks up the tapped item in the fragment's view-model
 * list and stops when the item is missing or unclickable, when it has no user info, when the
 * activity is destroyed or when the account is deleted. Otherwise the user's online status picks
 * the branch: Live or Party starts a room through the GameController service, and any other status
 * opens the profile. The item type only changes the scene-from value and the source string.
 */
package app.follow

import android.view.View
import app.account3.UserRepository
import app.avatar3.AnchorStatus
import app.call.report.SceneFromHelper
import app.call2.GameController
import app.call2.StartLiveInfo
import app.diagnostics.ActivityUtils
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher as Anchor
import app.text.StringDecoder
import app.util3.ToastUtils
import chat.streammet.videocall.R
import com.beltevik.lib.appjoint.AppJoint

class FollowGirlClickListener(private val owner: FollowGirlsFragment) : (View, Int) -> Unit {

    override fun invoke(view: View, position: Int) {
        owner.viewModel?.let {
            val item =
                it.resultLiveData.value?.list?.getOrNull(position)
            if (item == null || !item.canClick()) return
            val avatarInfo = item.userInfo
            if (avatarInfo == null) {
                return
            } else {
                if (ActivityUtils.isActivityDestroyed(owner.activity)) return
            }
            // A null result counts as not deleted, so only a confirmed deleted account shows the
            // toast and stops the tap.
            val user = UserRepository.getUserProperties(avatarInfo.uid)
            if (user?.isDeleted() == true) {
                //show deleted toast
                ToastUtils.showLongText(owner.getString(R.string.delete_account_toast))
                return
            }
            // Type 2 sets the scene-from value and picks the longer of the two decoded source
            // strings passed below.
            val isLive = item.type == 2
            if (isLive) {
                SceneFromHelper.setSceneFrom(StringDecoder.decode("liv\$e_g%ues&s"))
            }
            when (avatarInfo.userOnlineStatus) {
                AnchorStatus.Live,
                AnchorStatus.Party -> {
                    // Uids of every Live or Party item are sent along with the tapped user. An
                    // item without a uid adds StringDecoder.decode("") so it still takes one
                    // entry, and a list gone from the view model sends null.
                    val list = owner.viewModel?.resultLiveData?.value?.list?.filter { item ->
                        item.userInfo?.userOnlineStatus == AnchorStatus.Live || item.userInfo?.userOnlineStatus == AnchorStatus.Party
                    }
                    // Without a registered GameController service the tap throws instead of doing
                    // nothing.
                    val gameController = AppJoint.instance.getService(GameController::class.java)
                        ?: throw IllegalStateException(
                            StringDecoder.decode("Nee\$d i%mpl& ") + GameController::class.java +
                                    StringDecoder.decode(" in\$ter%fac&e")
                        )
                    // The Java interface's order: context, user, from, room type, the other uids,
                    // pip mode and game info at their defaults (mask 32 | 128), the live id.
                    GameController.DefaultArgs.startGameWithDefaults(
                        gameController,
                        owner.requireActivity(),
                        item.userInfo,
                        StringDecoder.decode(
                            if (isLive) "new\$_fo%llo&w_g'irl(_ma)y_l*ike" else "new\$_fo%llo&w_g'irl"
                        ),
                        avatarInfo.roomType,
                        list?.map { l -> l.userInfo?.uid ?: StringDecoder.decode("") },
                        0,
                        avatarInfo.liveId,
                        null,
                        StartLiveInfo(
                            operTagId = avatarInfo.operationTag?.operId ?: 0,
                            operTagName = avatarInfo.operationTag?.operTag
                        ),
                        160
                    )
                }

                else -> {
                    Anchor.openProfile(owner.requireActivity(), avatarInfo.uid, FollowRelation.FollowGirls)
                }
            }

        }


    }

}
