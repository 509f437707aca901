/*
 * Handles three actions of a video-call prompt for the view model passed in. Action 1 starts a
 * network video call. Action 2 hides the call fragment. Action 3 opens either the user's live room
 * through GameController or a preview of the user's content, then reports an analytics event. Any
 * other action value is ignored, and actions 1 and 3 require model.userInfo to be set and throw
 * otherwise.
 */
package upload

import upload.VideoCallController as CallViewModel

import analytics.sender.EventSender
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.avatar3.CallScene as CallMode
import app.call2.GameController
import app.call4.CallHelper
import app.collect.AppUtils
import app.call.preview.UserContentShowActivity
import app.live.rtc.RtcManager
import app.text.StringDecoder
import app.tracking.AnalyticsEvents
import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.beltevik.lib.appjoint.AppJoint
import norlalio.ActionListener

class VideoCallActionHandler(val model: CallViewModel) : ActionListener {

    override fun onAction(action: Int) {
        when (action) {
            1 -> {
                model.onEvent?.invoke(StringDecoder.decode("cal\$l"), StringDecoder.decode(""))
                // The sources are recorded only when the prompt comes from a user's info page, and
                // the call scene follows the same flag.
                if (model.isFromUser) {
                    AnalyticsEvents.rememberSource(
                        StringDecoder.decode("vid\$eo_%cal&l_a'cti(on_)way"),
                        StringDecoder.decode("pro\$_ca%llt&ime")
                    )
                    AnalyticsEvents.rememberSource(
                        StringDecoder.decode("use\$r_p%ay_&act'ion(_wa)y"),
                        StringDecoder.decode("pro\$_ca%ll_&cha'rge")
                    )
                }
                CallHelper.startNetCall(
                    host = model.hostActivity,
                    uid = model.userInfo!!.uid,
                    eventScene = if (model.isFromUser) EventScene.InfoVideo else EventScene.ChatVideo,
                    callMode = CallMode.Normal,
                    canUseExperienceCall = model.userInfo!!.canExperienceCall
                )
            }

            2 -> {
                model.onEvent?.invoke(StringDecoder.decode("clo\$se"), StringDecoder.decode(""))
                // hide is called only while the fragment is showing.
                if (model.callFragment.isShowing) {
                    model.callFragment.hide()
                }
            }

            // A living user goes to the live room; otherwise any content is previewed. With
            // neither, no screen opens but the event is still reported.
            3 -> {
                val userInfo = model.userInfo!!
                // Keeps its initial value when neither branch below runs.
                var actionType = StringDecoder.decode("")
                val tag = EventLogger(
                    if (model.isFromUser) StringDecoder.decode("use\$r_p%ro_&flo'at_(vid)eo")
                    else StringDecoder.decode("im_\$flo%at_&vid'eo")
                )
                if (userInfo.isLivingStatus) {
                    actionType = StringDecoder.decode("flo\$at_%liv&e")
                    tag.putParam(StringDecoder.decode("act\$ion%_ty&pe"), StringDecoder.decode("flo\$at_%liv&e"))
                    RtcManager.joinLocked.set(true)
                    RtcManager.removeRenderView()
                    // Without a registered GameController implementation, the action ends with an
                    // IllegalStateException.
                    val gameController = AppJoint.instance.service(GameController::class.java)
                        ?: throw IllegalStateException(
                            "${StringDecoder.decode("Nee\$d i%mpl& ")}${GameController::class.java}${StringDecoder.decode(" in\$ter%fac&e")}"
                        )
                    gameController.startGameWithDefaults(
                        model.hostActivity,
                        userInfo,
                        StringDecoder.decode(if (model.isFromUser) "fro\$m_u%ser&_in'fo" else "fro\$m_i%m_c&hat"),
                        userInfo.roomType
                    )
                } else if (model.contents.isNullOrEmpty().not()) {
                    actionType = StringDecoder.decode("flo\$at_%pre&vie'w")
                    val contentList: List<ContentData>? = model.contents
                    val previewMediaList: List<PreviewMediaData>? = contentList?.map { it.toPreviewMediaData() }
                    // Start at the item that is currently playing, if it is in the list
                    val startIndex = previewMediaList?.indexOfFirst { it.mediaUrl == model.userInfo!!.livePlayUrl?.videoUrl } ?: 0
                    // indexOfFirst gives -1 when no item matches, which falls back to 0, and a
                    // null list also gives 0. Example: with three items and the playing URL
                    // second, the index is 1; with no match, it is 0.
                    UserContentShowActivity.Launcher.start(
                        context = model.hostActivity,
                        index = if (startIndex == -1 || startIndex >= (previewMediaList?.size ?: 0)) 0 else startIndex,
                        dataList = previewMediaList,
                        toCommentList = false,
                        uid = userInfo.uid,
                        userCanExperienceCall = userInfo.canExperienceCall,
                        showInterviewerIntroduce = AppUtils.isInterviewMode() && userInfo.hasRelation == 1
                    )
                }
                // Added only for the user-page source, marking whether the viewer is that same
                // user.
                if (model.isFromUser) {
                    tag.putParam(
                        StringDecoder.decode("is_\$edi%t_i&nfo"),
                        StringDecoder.decode(if (AccountRepository.uid == userInfo.uid) "1" else "0")
                    )
                }
                // Written after the branches so it carries whichever action type was chosen.
                tag.putParam(StringDecoder.decode("act\$ion%_ty&pe"), actionType)
                tag.putParam(StringDecoder.decode("out\$sid%e"), StringDecoder.decode("use\$r_a%cti&on"))
                tag.putParam(StringDecoder.decode("tar\$get%_ui&d"), userInfo.uid)
                tag.putParam(
                    StringDecoder.decode("is_\$liv%e"),
                    StringDecoder.decode(if (userInfo.isLivingStatus) "1" else "0")
                )
                // When no float video view is found, a default value is sent in place of a URL.
                tag.putParam(
                    StringDecoder.decode("pla\$y_u%rl"),
                    model.findFloatVideoView()?.playUrl ?: StringDecoder.decode("")
                )
                EventSender.report(tag, false, 3)
            }
        }
    }
}
