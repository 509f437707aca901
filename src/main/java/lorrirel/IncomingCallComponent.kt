/*
 * Incoming-call screen component built on BeforeConnectFragment. createHooks looks up the
 * user-info card and the price label under rootView. refreshHooks starts the room's ringtone and
 * sends one analytics event. shouldHandleCommand reacts to three scenes for a few action strings.
 * refreshUserInfo uses two feature flags and callMode to choose between a gallery layout and the
 * base user-info view, then sets the answer button type and the price label to match; the gallery
 * controller is built once and released by a command.
 */
package lorrirel

import analytics.sender.EventSender
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import app.abtest.FeatureFlags
import app.analytics.EventLogger
import app.gallery.GalleryController
import app.qualitytest.RingerSoundHelper
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ResourceUtils
import call.pay.AvatarLoader
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.CallAnswerButton
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.thirdlib.agora_ui.widget.CallUserInfoCardView
import com.netease.nim.base.common.sound.AVChatSoundPlayer

class IncomingCallComponent : BeforeConnectFragment() {
    private var userInfoCard: CallUserInfoCardView? = null
    override val logTag =
        StringDecoder.stripNoiseChars("InC\$omi%ngC&all'Com(pon)ent")
    /**
     * The inflated gallery layout, kept so the ViewStub is inflated only once.
     */
    private var galleryView: View? = null
    /**
     * Built lazily in refreshUserInfo; the third scene releases its resources but leaves the field
     * set, so it is never rebuilt afterwards.
     */
    private var galleryPresenter: GalleryController? = null
    private var priceView: TextView? = null

    /**
     * The base setup runs first; both lookups stay null if rootView is null.
     */
    override fun createHooks() {
        super.createHooks()
        userInfoCard = rootView?.findViewById(R.id.viewCallIncomingUserInfo)
        priceView = rootView?.findViewById(R.id.tvUserPrice)
    }

    override fun refreshHooks() {
        super.refreshHooks()
        // The ringtone is keyed by roomId, which may be null when data is missing.
        RingerSoundHelper.playCallRingtone(data?.roomId, AVChatSoundPlayer.RingerTypeEnum.RING)
        val event = EventLogger(StringDecoder.stripNoiseChars("bef\$ore%_co&nne'ct_(cal)l_c*omp+one,nt"))
        event.putParam(
            StringDecoder.stripNoiseChars("cha\$t_i%d"),
            data?.roomId
        )
        event.putParam(StringDecoder.stripNoiseChars("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
        event.putParam(
            StringDecoder.stripNoiseChars("is_\$inc%omi&ng"),
            StringDecoder.stripNoiseChars("tru\$e")
        )
        event.putParam(
            StringDecoder.stripNoiseChars("is_\$anc%hor"),
            StringDecoder.stripNoiseChars("fal\$se")
        )
        EventSender.send(event, false, 3)
    }

    override fun getCommandId(): Int {
        return R.layout.component_user_incoming_call
    }

    /**
     * Every command is logged, handled or not; actions other than the three listed always return
     * false.
     */
    override fun shouldHandleCommand(action: String, scene: String, params: Any?): Boolean {
        logCommand(action, scene, params)

        if (action == "incoming" || action == "before_connect" || action == "all") {
            return when (scene) {
                StringDecoder.stripNoiseChars("int\$erv%iew&Vid'eoP(rev)iew*Vie+w") -> {
                    // Forwards the event with true and reports the command as handled.
                    dispatchEvent(
                        StringDecoder.stripNoiseChars("vid\$eo"),
                        StringDecoder.stripNoiseChars("swi\$tch%Vid&eoP'rev(iew)Vie*w"),
                        true
                    )
                    true
                }

                StringDecoder.stripNoiseChars("hid\$eBe%for&eCo'nne(ct") -> {
                    videoRoot?.visibility = View.GONE
                    return true
                }

                StringDecoder.stripNoiseChars("con\$nec%tSu&cce'ss") -> {
                    videoRoot?.visibility = View.GONE
                    // Releases the gallery along with hiding the video area; a no-op if the
                    // gallery was never created.
                    galleryPresenter?.releaseResources()
                    return true
                }

                else -> false
            }
        }

        return false
    }

    override suspend fun refreshUserInfo(userInfo: UserInfo?) {
        // The two flags split on callMode. With callMode 1 only the first can hold; with any other
        // value, or with data null (null != 1 is true), only the second can hold, so both are
        // never true together.
        val isFakeUser = FeatureFlags.isFakeUserIncoming.isEnabled() && data?.callMode == 1
        val isNormalUser = FeatureFlags.isNormalUserIncoming.isEnabled() && data?.callMode != 1
        AppLogger.instance.d(
            logTag,
            StringDecoder.stripNoiseChars("isU\$ser%Fak&eIn'com(ing)Gal*ler+y ") + isFakeUser +
                    StringDecoder.stripNoiseChars(", i\$sNo%rma&lIn'com(ing)Gal*ler+y ") + isNormalUser
        )

        val showGallery = isFakeUser || isNormalUser

        // The gallery layout replaces the default user info view when either flag applies.
        if (showGallery) {
            // Uses the component's own userInfo property, not the parameter, as the avatar source
            // for the background image.
            this.userInfo?.let {
                AvatarLoader.loadAvatar(backgroundImage, it, DrawableResolver)
            }
            userInfoCard?.bindUserInfo(data?.callerId ?: "", true, userInfo)
            // Needs rootView, callerId and a fragment or activity; if any is missing the presenter
            // stays null and the next call tries again.
            if (galleryPresenter == null) {
                rootView?.let { nonNullRootView ->
                    data?.callerId?.let {
                        val lifecycleOwner = (fragment ?: activity)
                        if (lifecycleOwner != null) {
                            if (galleryView == null) {
                                val stub: ViewStub? = nonNullRootView.findViewById(R.id.vsGallery)
                                galleryView = stub?.inflate()
                            }
                            galleryPresenter =
                                GalleryController(it, nonNullRootView, lifecycleOwner)
                        }
                    }
                }
            }
        } else {
            super.refreshUserInfo(userInfo)
        }
        hangupButton?.visibility = View.VISIBLE
        userInfoCard?.visibility = if (showGallery) View.VISIBLE else View.GONE
        userInfoView?.visibility = if (showGallery) View.GONE else View.VISIBLE
        answerButton?.setType(if (showGallery) CallAnswerButton.Type.New else CallAnswerButton.Type.Old)
        // The price shows only when the second flag holds; if the userInfo parameter is null, the
        // price label's visibility is left as it was.
        if (isNormalUser) {
            userInfo?.let {
                priceView?.text =
                    ResourceUtils.getStringWithArgs(R.string.str_price_min, it.validRate)
                priceView?.visibility = View.VISIBLE
            }
        } else {
            priceView?.visibility = View.GONE
        }
    }
}
