/*
 * Drives the waiting screen of an outgoing call before it connects. prepareHooks picks one of two
 * layouts from a feature flag and inflates it into the lyBeforeConnect container. It then loads
 * the target user on the IO dispatcher and fills either the gallery card, with a blurred avatar,
 * or the animated layout, with avatar, name, age and address. refreshHooks plays the connecting
 * ringtone for two call phases and logs an analytics event, and shouldHandleCommand hides the
 * screen or forwards a preview switch. The GalleryController created here is released when the
 * connection succeeds and again on destroy.
 */
package lorrirel

import android.graphics.Color
import lorrirel.DrawableResolverLambda as AvatarCallback
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account3.AccountRepository
import account.UserRepositoryHolder
import app.analytics.EventLogger
import call.pay.AvatarLoader
import app.callstate.CallState
import app.avatar3.CallType
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.CallAnimLayout
import chat.beltevik.videocall.thirdlib.agora_ui.widget.CallUserInfoCardView
import upload.ChatViewUtils
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.beltevik.lib.images.LayoutInflaters as LayoutInflaterHelper
import app.ui2.ComponentLifecycleBase
import app.ui2.EdgeToEdgeUtils
import app.abtest.FeatureFlags
import app.gallery.GalleryController
import app.imageload.ImageLoader
import app.util3.AppLogger
import app.call.pay.CallPresenter
import report.EventReporter
import app.qualitytest.RingerSoundHelper
import strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 呼叫连接前的等待组件
 *
 * 展示呼叫等待动画，显示目标用户头像/昵称/年龄/地址信息
 */
class CallComponent : ComponentLifecycleBase<CallState>() {
    /**
     * Log tag passed to AppLogger by onHangupClick, decoded once when the component is
     * constructed.
     */
    val TAG = StringDecoder.decode("Use\$rOu%tgo&ing'Cal(lCo)mpo*nen+t")

    /**
     * Taken from the activity's ViewModelStore, so every component of the same activity asking for
     * CallPresenter gets the same instance; refreshHooks reads its callPhase.
     */
    var viewModel: CallPresenter? = null
    /**
     * Parent inside rootView that receives the inflated layout; setting it to GONE hides the whole
     * waiting screen.
     */
    var container: android.view.ViewGroup? = null
    /**
     * Assigned only when the gallery flag is off; the card, video root, tag, hangup and blur
     * background fields below are assigned only when it is on.
     */
    var animLayout: CallAnimLayout? = null
    var outgoingUserInfoCard: CallUserInfoCardView? = null
    var hangupView: View? = null
    var videoRootView: View? = null
    var galleryView: View? = null
    /**
     * Created at most once in prepareHooks; released on connect success and on destroy, and only
     * onDestroy sets it back to null.
     */
    var blurHelper: GalleryController? = null
    var blurBgView: ImageView? = null
    var offTagLayout: ViewGroup? = null
    var offTagText: TextView? = null


    override fun prepareHooks() {
        super.prepareHooks()
        // The !! calls throw if no activity is attached, so this must run only after the component
        // has an activity.
        viewModel = ViewModelProvider(activity!!.viewModelStore, activity!!.defaultViewModelProviderFactory, activity!!.defaultViewModelCreationExtras)[CallPresenter::class.java]
        container = rootView?.findViewById(R.id.lyBeforeConnect)

        // Runs in the activity's lifecycleScope, so the setup is cancelled if the activity is
        // destroyed; view work stays on the main thread and only the user fetch moves to IO.
        activity?.lifecycleScope?.launch {
            val isOutgoingGallery = FeatureFlags.outgoingGalleryFlag.value.isEnabled()
            
            // 根据 FF 准备布局
            val layoutId = if (isOutgoingGallery) R.layout.component_user_outgoing_call else R.layout.layout_call_anim
            val rootView = LayoutInflaterHelper.from(activity).inflate(layoutId, null)
            
            // Clearing first keeps a repeated prepareHooks from stacking two inflated layouts in
            // the same container.
            container?.removeAllViews()
            container?.addView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            container?.let { EdgeToEdgeUtils.applyEdgeToEdgePadding(it, false, true, true) }

            if (isOutgoingGallery) {
                outgoingUserInfoCard = rootView.findViewById(R.id.viewCallOutgoingUserInfo)
                videoRootView = rootView.findViewById(R.id.clVideoRoot)
                offTagLayout = rootView.findViewById(R.id.ll50OffTag)
                offTagText = rootView.findViewById(R.id.tvOffTagText)
                hangupView = rootView.findViewById(R.id.ivVideoHangup)
                blurBgView = rootView.findViewById(R.id.ivBlurBg)
                hangupView?.setOnClickListener { onHangupClick() }
            } else {
                animLayout = rootView.findViewById(R.id.clCallAnim)
            }

            // Suspends until the user is loaded; a null result skips every user field in the
            // animated branch and skips the blur avatar in the gallery branch.
            val targetUserInfo = withContext(Dispatchers.IO) {
                UserRepositoryHolder.fetchUser(data?.targetUid)
            }
            // The branch is chosen from a second read of the flag, while the views it touches came
            // from the layout picked by the first read; every access below is null-safe.
            val showGallery = FeatureFlags.outgoingGalleryFlag.value.isEnabled()
            
            if (showGallery) {
                outgoingUserInfoCard?.bindUserInfo(data?.targetUid ?: StringDecoder.decode(""), false, targetUserInfo)

                // A missing data or extraInfo counts as 0, which hides the discount tag and builds
                // no text.
                val rebateMin = data?.extraInfo?.callRebateMinute ?: 0
                offTagLayout?.setVisibility(if (rebateMin > 0) View.VISIBLE else View.GONE)
                if (rebateMin > 0) {
                    activity?.let { context ->
                        val fullText = context.getString(R.string.call_tag_50_off_tips, rebateMin)
                        val span = SpannableStringBuilder(fullText)
                        
                        val valueStr = rebateMin.toString()
                        // Worked example: with rebateMin 30 found at index 5, endIndex is 5 + 2 +
                        // 4 = 11, so the number and the four characters after it are coloured;
                        // indexOf takes the first occurrence of the digits.
                        val startIndex = fullText.indexOf(valueStr)
                        val endIndex = startIndex + valueStr.length + 4
                        
                        // If the digits are absent, startIndex is -1 and the span is skipped; it
                        // is also skipped when endIndex reaches the text length, leaving plain
                        // text.
                        if (startIndex >= 0 && endIndex >= 0 && endIndex < fullText.length) {
                            span.setSpan(
                                ForegroundColorSpan(Color.parseColor(StringDecoder.decode("#FF\$E40%C"))),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        offTagText?.text = span
                    }
                }

                // Local copy so the null check smart-casts the mutable field.
                val blurBg = blurBgView
                if (blurBg != null && targetUserInfo != null) {
                    AvatarLoader.loadBlurAvatar(
                        blurBg,
                        targetUserInfo,
                        AvatarCallback
                    )
                }
                // 初始化 BlurHelper
                if (blurHelper == null) {
                    // The helper is built only when rootView, targetUid and an owner
                    // (lifecycleOwner, else the activity) all exist; otherwise blurHelper stays
                    // null and a later prepareHooks tries again.
                    this@CallComponent.rootView?.let { root ->
                        data?.targetUid?.let {
                            (lifecycleOwner ?: activity)?.let { owner ->
                                if (galleryView == null) {
                                    // A ViewStub can be inflated only once, so the null check on
                                    // galleryView avoids inflating it a second time.
                                    galleryView = root.findViewById<ViewStub>(R.id.vsGallery)?.inflate()
                                }
                                val helper = GalleryController(it, root, owner)
                                blurHelper = helper
                                helper.galleryImage?.visibility = View.VISIBLE
                                // Shows a placeholder blurred anchor image in the helper's gallery
                                // image view.
                                helper.galleryImage?.setImageResource(R.mipmap.img_ph_blur_anchor_avatar)
                            }
                        }
                    }
                }
                videoRootView?.visibility = View.VISIBLE
                // Each prepareHooks reports the loading event once, in whichever branch runs.
                reportLoadingShown()
            } else {
                animLayout?.apply {
                    val rebateMin = data?.extraInfo?.callRebateMinute ?: 0

                    // Both the hangup and the secondary action route to onHangupClick, so either
                    // one reports and ends the call; callHereAction is a no-op.
                    hangupAction = { onHangupClick() }
                    secondaryAction = { onHangupClick() }
                    callHereAction = {}

                    // Unlike the gallery branch, the tag text and span are built even when
                    // rebateMin is 0; only the visibility hides the tag.
                    offTagView?.visibility = if (rebateMin > 0) View.VISIBLE else View.GONE
                    val context = getContext()
                    val fullText = context.getString(R.string.call_tag_50_off_tips, rebateMin)
                    val span = SpannableStringBuilder(fullText)
                    val valueStr = rebateMin.toString()
                    val startIndex = fullText.indexOf(valueStr)
                    val endIndex = startIndex + valueStr.length + 4
                    if (startIndex >= 0 && endIndex >= 0 && endIndex < fullText.length) {
                        span.setSpan(
                            ForegroundColorSpan(Color.parseColor(StringDecoder.decode("#FF\$E40%C"))),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    offTagTextView?.text = span
                    val displayUser = targetUserInfo
                    if (displayUser != null) {
                        avatarImage?.let { imageView ->
                            AppLogger.instance.d(
                                StringDecoder.decode("Cal\$lAn%imL&ayo'ut"),
                                StringDecoder.decode(" us\$erA%vat&arI'v l(oad)ing")
                            )
                            // Prefers callAvatar and falls back to avatarUrl when callAvatar is
                            // null.
                            ImageLoader.loadImage(
                                context,
                                imageView,
                                displayUser.callAvatar ?: displayUser.avatarUrl
                            )
                        }
                        nameText?.let { textView ->
                            AppLogger.instance.d(
                                StringDecoder.decode("Cal\$lAn%imL&ayo'ut"),
                                StringDecoder.decode(" us\$erN%ame& : ") + displayUser.nickName + " "
                            )
                            textView.text = displayUser.nickName
                        }
                        ageText?.let { ageText ->
                            AppLogger.instance.d(
                                StringDecoder.decode("Cal\$lAn%imL&ayo'ut"),
                                StringDecoder.decode(" us\$erA%ge &: ") + displayUser.age + " "
                            )
                            // A non-positive age is replaced by a decoded fallback constant
                            // instead of showing 0.
                            ageText.text = if (displayUser.age > 0) displayUser.age.toString() else StringDecoder.decode("18")
                            ChatViewUtils.setAgeBackground(ageText, displayUser)
                        }
                        addressText?.let { text ->
                            AppLogger.instance.d(
                                StringDecoder.decode("Cal\$lAn%imL&ayo'ut"),
                                StringDecoder.decode(" us\$erA%ddr&ess' : ") + displayUser.address + " "
                            )
                            // 仅在 addressNew 非空时显示，否则隐藏
                            val addressToShow = when {
                                // Only addressNew is shown; the logged address value is never
                                // displayed.
                                displayUser.addressNew.isNotEmpty() -> displayUser.addressNew
                                else -> null
                            }
                            if (addressToShow != null) {
                                text.text = addressToShow
                            } else {
                                // An empty addressNew hides the view rather than showing blank
                                // text.
                                text.visibility = View.GONE
                            }
                        }
                    }
                }
                animLayout?.visibility = View.VISIBLE
                reportLoadingShown()
                // The status line is overwritten only when a statusProvider exists and returns
                // text; otherwise the layout keeps its default.
                val statusText = data?.statusProvider?.format(data?.extraInfo?.callType, false)
                if (statusText != null) animLayout?.callStatusText?.text = statusText
            }
        }
    }
    override fun refreshHooks() {
        super.refreshHooks()

        // 处理声音
        val phase = viewModel?.callPhase
        // A null viewModel gives a null phase, so no ringtone plays; only these two phase values
        // trigger it.
        if (phase == 4130 || phase == 4132) {
            RingerSoundHelper.playCallRingtone(
                data?.chatId,
                AVChatSoundPlayer.RingerTypeEnum.CONNECTING
            )
        }
        // 处理埋点
        val event = EventLogger(StringDecoder.decode("bef\$ore%_co&nne'ct_(cal)l_c*omp+one,nt"))
        event.putParam(StringDecoder.decode("cha\$t_i%d"), data?.chatId)
        event.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
        event.putParam(StringDecoder.decode("is_\$inc%omi&ng"), StringDecoder.decode("fal\$se"))
        event.putParam(StringDecoder.decode("is_\$anc%hor"), StringDecoder.decode("fal\$se"))
        EventReporter.instance.report(event, false, 3)
    }

    override fun shouldHandleCommand(channel: String, action: String, data: Any?): Boolean {
        logCommand(channel, action, data)
        // Commands on other channels return false so another component can handle them.
        if (channel != "outgoing" && channel != "before_connect" && channel != "all") return false

        when (action) {
            // Only hides the container; the animation and blur helper keep running.
            StringDecoder.decode("hid\$eBe%for&eCo'nne(ct") -> {
                // 隐藏组件
                container?.visibility = View.GONE
                return true
            }
            StringDecoder.decode("con\$nec%tSu&cce'ss") -> {
                // 连接成功，隐藏动画
                blurHelper?.release()
                animLayout?.stopAnimation()
                container?.visibility = View.GONE
                return true
            }
            StringDecoder.decode("bef\$ore%Con&nec'tSw(itc)hVi*deo+Pre,vie-wVi.ew") -> {
                // Returns true at once while the flag check runs later in componentScope, so the
                // command counts as handled even when the flag is on and nothing is forwarded.
                componentScope()?.launch {
                    val isOutgoingGallery = FeatureFlags.outgoingGalleryFlag.value.isEnabled()
                    if (!isOutgoingGallery) {
                        sendCommand(StringDecoder.decode("vid\$eo"), StringDecoder.decode("swi\$tch%Vid&eoP'rev(iew)Vie*w"), true)
                    }
                }
                return true
            }
            else -> return false
        }
    }

    fun getCallTypeName(): String {
        // Any callType other than CallType.VIDEO, including a null data or extraInfo, yields the
        // second label.
        return if (data?.extraInfo?.callType == CallType.VIDEO) StringDecoder.decode("vid\$eo") else StringDecoder.decode("aud\$io")
    }

    fun reportLoadingShown() {
        // uid is sent as null when there is no current user.
        val userInfo = AccountRepository.getCurrentUserInfo()
        val callType = getCallTypeName()

        val event = EventLogger(StringDecoder.decode("cal\$l_l%oad&ing'_sh(ow"))
        event.putParam(StringDecoder.decode("cha\$t_i%d"), data?.chatId)
        event.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
        event.putParam(StringDecoder.decode("uid"), userInfo?.uid)
        event.putParam(StringDecoder.decode("tar\$get%Uid"), data?.targetUid)
        event.putParam(StringDecoder.decode("typ\$e"), callType)
        EventReporter.instance.report(event, false, 3)
    }

    fun onHangupClick() {
        AppLogger.instance.d(
            TAG,
            StringDecoder.decode("cal\$l l%oad&ing' ha(ngu)p c*lic+k")
        )

        val userInfo = AccountRepository.getCurrentUserInfo()
        val callType = getCallTypeName()

        val event = EventLogger(StringDecoder.decode("cal\$l_l%oad&ing'_ha(ngu)p_c*lic+k"))
        event.putParam(StringDecoder.decode("cha\$t_i%d"), data?.chatId)
        event.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
        event.putParam(StringDecoder.decode("uid"), userInfo?.uid)
        event.putParam(StringDecoder.decode("tar\$get%Uid"), data?.targetUid)
        event.putParam(StringDecoder.decode("typ\$e"), callType)
        EventReporter.instance.report(event, false, 3)
     
        // Called only after the event is reported, so the click is recorded before other
        // components react to the command.
        sendCommand(StringDecoder.decode("all"), StringDecoder.decode("han\$gup"), true)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Nulling after release lets a later prepareHooks build a new helper, since it only
        // creates one when the field is null.
        blurHelper?.release()
        blurHelper = null
        animLayout?.stopAnimation()
    }
}
