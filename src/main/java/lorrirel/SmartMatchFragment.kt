/*
 * Shows the smart-match screen that appears before a call connects. Hooks set up the view
 * references, hide the search and close controls, and show the connecting animation. The refresh
 * hook logs a show event and gets the activity-scoped CallPresenter. It then loads the peer's
 * profile into the name and country texts and plays a match-success SVGA animation, into which the
 * current user's avatar bitmap is loaded. Commands from three subsystems stop the animations on
 * connect or forward a preview switch. Teardown unregisters from the event bus and reports
 * match-connect and call-end analytics.
 */
package lorrirel

import coroutines.CoroutineLauncher
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.account3.AccountRepository
import app.account3.UserRepository
import analytics.sender.ShowOptions
import app.eventbus.AppEventBus
import app.callstate.CallState
import app.ui2.ComponentLifecycleBase
import app.diagnostics.AppUtilsKt as ByteDecoder
import app.analytics.EventLogger
import analytics.params.ParamUtils
import analytics.params.StringLayoutUtils
import app.call.pay.CallPresenter
import app.anim.DisplayInfo
import app.analytics2.AnalyticsReporter
import app.svg.SvgaDrawable
import app.svg.TextLayoutCache
import text.StringDecoder
import transform.RoundedBorderTransformation as BorderTransformation
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.misc.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.beltevik.lib.images.LayoutInflaters
import chat.beltevik.videocall.R
import kotlinx.coroutines.launch

/**
 * 通话接通前的智能匹配组件
 */
class SmartMatchFragment : ComponentLifecycleBase<CallState>() {

    /**
     * Tag used for every debug log in this component, produced by passing a literal through
     * StringDecoder.
     */
    @JvmField val logTag7: String = StringDecoder.stripNoiseChars("Use\$rSm%art&Mat'chC(omp)one*nt")
    /**
     * Assigned in refreshHooks, so it is null until the first refresh; onDestroy calls toString on
     * its waitTime and timeoutSeconds through ?., which gives the string "null" when it was never
     * set.
     */
    @JvmField var viewModel: CallPresenter? = null
    /**
     * The parser is created on the first read of value, using whatever activity is attached at
     * that moment; refreshHooks is the only reader here.
     */
    val svgaPlayerLazy = lazy {
        SVGAParser(activity)
    }
    /**
     * View fields are filled by createHooks through findViewById on rootView; each stays null if
     * rootView or the id is absent, and every later use goes through ?., so missing views are
     * skipped without error.
     */
    var nameText: TextView? = null
    var countryText: TextView? = null
    var bottomWindow: ConstraintLayout? = null
    var matchSuccessAnim: SVGAImageView? = null
    var connectAnim: SVGAImageView? = null
    var backgroundImage: ImageView? = null
    @JvmField var closeButton: ImageView? = null
    var smartMatchLayout: ConstraintLayout? = null

    override fun createHooks() {
        super.createHooks()
        smartMatchLayout = rootView?.findViewById(R.id.cl_user_smart_match)
        // Setting a listener makes the layout clickable, so taps on it are consumed instead of
        // reaching views behind it; each tap also turns clicking off and posts a re-enable 600 ms
        // later.
        smartMatchLayout?.setOnClickListener {
            it.isClickable = false
            it.postDelayed({ it.isClickable = true }, 600)
        }
        nameText = rootView?.findViewById(R.id.tv_name)
        countryText = rootView?.findViewById(R.id.tv_country)
        bottomWindow = rootView?.findViewById(R.id.fr_bottom_window)
        // Switches the shared layout into connecting mode: search and close views are hidden and
        // the connect container is shown.
        rootView?.findViewById<View>(R.id.sv_search)?.visibility = View.GONE
        rootView?.findViewById<View>(R.id.iv_close)?.visibility = View.GONE
        rootView?.findViewById<View>(R.id.ln_connect)?.visibility = View.VISIBLE
        connectAnim = rootView?.findViewById(R.id.sv_connect)
        matchSuccessAnim = rootView?.findViewById<SVGAImageView>(R.id.sv_match_success)
        connectAnim?.visibility = View.VISIBLE
        backgroundImage = rootView?.findViewById(R.id.ivBg)
        closeButton = rootView?.findViewById(R.id.iv_close)
        closeButton?.visibility = View.GONE
        AppLogger.instance.d(logTag7, StringDecoder.stripNoiseChars("dq-\$mat%ch,&ivC'los(e g)one"))
        // A view that is GONE gets no clicks, so this hangup listener can fire only after
        // something makes the button visible.
        closeButton?.let { it.setOnClickListener(HangupClickListener(it, this)) }
        // Runs DelayedReveal in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed; nothing runs if no activity is attached.
        activity?.lifecycleScope?.let { CoroutineLauncher.launch(it, block = DelayedReveal(this)) }
        bottomWindow?.let {
            // Only the bottom margin is non-zero, set to the navigation bar height so the bottom
            // window sits above the system navigation bar.
            ViewUtils.setMargins(it, 0, 0, 0, DisplayInfo.navigationBarHeight)
        }
    }

    override fun prepareHooks() {
        super.prepareHooks()
        // Paired with the unregister call at the start of onDestroy.
        AppEventBus.instance.registerIfSubscribed(this)
        AppLogger.instance.d(logTag7, StringDecoder.stripNoiseChars("Use\$rSm%art&Mat'chC(omp)one*nt +onC,rea-te"))
        // Inflated with a null parent, so explicit MATCH_PARENT params are passed to addView; if
        // lyBeforeConnect is not found, the inflated view is simply dropped.
        val inflate: View = LayoutInflaters.from(activity).inflate(
            R.layout.layout_user_smart_connect, null
        )
        rootView?.findViewById<ViewGroup>(R.id.lyBeforeConnect)?.addView(
            inflate, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }


    override fun refreshHooks() {
        super.refreshHooks()
        // Show event carrying room id and call tag id from data; both may be null when data or
        // extraInfo is missing.
        EventLogger(StringDecoder.stripNoiseChars("bef\$ore%_co&nne'ct_(cal)l_c*omp+one,nt"))?.apply {
            putParam(StringDecoder.stripNoiseChars("cha\$t_i%d"), data?.roomId)
            putParam(StringDecoder.stripNoiseChars("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
            putParam(StringLayoutUtils.putTranslatedAndGet("fal\$se", this,
                StringDecoder.stripNoiseChars("is_\$inc%omi&ng"), "is_\$anc%hor"), StringDecoder.stripNoiseChars("fal\$se"))
            ShowOptions.Defaults.invokeWithDefaults(this, false, 3)
        }
        // Throws if the component is refreshed while no activity is attached.
        val host = activity!!
        // Uses the activity's ViewModelStore, so every component of the same activity that asks
        // for CallPresenter gets this same instance.
        val presenter = ViewModelProvider(
            host.viewModelStore,
            host.defaultViewModelProviderFactory,
            host.defaultViewModelCreationExtras
        )[CallPresenter::class]
        viewModel = presenter
        // After the peer lookup, a null user makes the name fall back to a StringDecoder result,
        // and the country text is set to null, which TextView shows as empty.
        activity?.lifecycleScope?.launch {
            val userInfo = UserRepository.fetchUser(presenter.peerUid)
            nameText?.text = userInfo?.nickName ?: StringDecoder.stripNoiseChars("")
            countryText?.text = userInfo?.addressNew
            matchSuccessAnim?.let {
                svgaPlayerLazy.value.parse(StringDecoder.stripNoiseChars("ani\$m/a%nim&_sm'art(_ma)tch*_su+cce,ss.-svg.a"),
                    object : com.opensource.svgaplayer.b5(it) {
                        override fun b5(videoItem: SVGAVideoEntity) {
                            // The same cache instance is passed to SvgaDrawable below, while the
                            // Glide listener writes the avatar into it later, asynchronously,
                            // after the animation has already started.
                            val textLayoutCache = TextLayoutCache()
                            try {
                                // Applies a 1 dp transparent border (dp converted to pixels) and
                                // then a center crop to the avatar.
                                val options: RequestOptions = RequestOptions()
                                    .transforms(
                                        BorderTransformation(
                                            ByteDecoder.dpToPx(1f).toInt(),
                                            ResourceUtils.getColorById(R.color.transparent)
                                        ),
                                        com.bumptech.glide.load.resource.bitmap.CenterCrop()
                                    )

                                // 加载并处理图像
                                Glide.with(activity!!)
                                    .asBitmap()
                                    .load(
                                        AccountRepository.getCurrentUserInfo()?.avatarUrl
                                            ?: StringDecoder.stripNoiseChars("")
                                    )
                                    .apply(options) // 应用选项
                                    .listener(object : RequestListener<Bitmap> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Bitmap>,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // Returning false leaves failure handling to Glide;
                                            // the cache never receives the avatar key, so the
                                            // animation plays without it.
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            model: Any,
                                            target: Target<Bitmap>?,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // 加载成功后设置图像到SVGA动画中
                                            textLayoutCache.bitmaps[StringDecoder.stripNoiseChars("img\$1")] = resource
                                            // Returning true marks the bitmap as handled, so Glide
                                            // does not also deliver it to the target.
                                            return true
                                        }
                                    }).submit()

                                // 创建动画绘制对象
                                val dynamicDrawer = SvgaDrawable(videoItem, textLayoutCache)
                                // Drawing starts at once rather than waiting for the avatar load.
                                it.setImageDrawable(dynamicDrawer)
                                it.startAnimation()
                            } catch (e: Exception) {
                                // Any exception while building options or the drawable is logged
                                // by message only, and the animation is then not started.
                                AppLogger.instance.d(logTag7, e.message)
                            }
                        }

                        override fun onError() {
                            // A parse failure only logs; the animation view keeps its previous
                            // content.
                            AppLogger.instance.d(logTag7, StringDecoder.stripNoiseChars("err"))
                        }

                    })
            }
        }
        // Second, independent coroutine in the same scope; it is not ordered relative to the
        // profile load above.
        activity?.lifecycleScope?.launch(block = UserInfoLoadCoroutine(this))
    }

    /**
     * Returns true only for a matching subsystem and a known command, for example ("all",
     * "connectSuccess") gives true, ("outgoing", "other") gives false through the else branch, and
     * ("video", "connectSuccess") gives false.
     */
    override fun shouldHandleCommand(
        subsystemId: String,
        commandId: String,
        data: Any?
    ): Boolean {
        // Logs every command, including ones that are then rejected.
        logCommand(subsystemId, commandId, data)
        return if (subsystemId == "outgoing" ||
            subsystemId == "before_connect" ||
            subsystemId == "all") {
            when (commandId) {
                "connectSuccess" -> {
                    // On connect, both animations stop and the whole match layout is hidden.
                    connectAnim?.stopAnimation()
                    matchSuccessAnim?.stopAnimation()
                    smartMatchLayout?.visibility = View.GONE
                }

                "beforeConnectSwitchVideoPreviewView" -> {
                    // Forwards a preview-switch command to another subsystem, passing true as the
                    // third argument.
                    dispatchEvent3(StringDecoder.stripNoiseChars("vid\$eo"),
                        StringDecoder.stripNoiseChars("swi\$tch%Vid&eoP'rev(iew)Vie*w"), true)
                }

                else -> return false
            }
            true
        } else {
            false
        }
    }

    override fun onDestroy() {
        // Unregisters before base teardown, so no bus events reach this component while it is
        // being torn down.
        AppEventBus.instance.unregister(this)
        super.onDestroy()
        // Each missing field falls back to a StringDecoder result, so the reports always receive
        // non-null strings.
        val targetUserId = data?.callerId ?: StringDecoder.stripNoiseChars("");
        val hallTag = data?.extraInfo?.meetMatchTag ?: StringDecoder.stripNoiseChars("");
        val neighbor = viewModel?.waitTime.toString();
        val meetCallTagId = data?.extraInfo?.callTagId ?: StringDecoder.stripNoiseChars("")
        val chatId = data?.roomId ?: StringDecoder.stripNoiseChars("")
        // Reports match connect with waitTime as the first value; the third argument is a fixed
        // decoded literal.
        AnalyticsReporter.reportMatchConnect(neighbor, hallTag, StringDecoder.stripNoiseChars(""), targetUserId, meetCallTagId, chatId)

        // Re-reads the same fields as above; only callTime differs, taken from timeoutSeconds
        // instead of waitTime.
        val targetUserId2 = data?.callerId ?: StringDecoder.stripNoiseChars("");
        val hallTag2 = data?.extraInfo?.meetMatchTag ?: StringDecoder.stripNoiseChars("");
        val callTime = viewModel?.timeoutSeconds.toString();
        val CallTagId = data?.extraInfo?.callTagId ?: StringDecoder.stripNoiseChars("")
        val chatId2 = data?.roomId ?: StringDecoder.stripNoiseChars("")

        EventLogger(StringDecoder.stripNoiseChars("mat\$ch_%cal&l_e'nd"))?.apply {
            // Each putTranslatedPair call receives two key literals, each followed by its value,
            // on the same logger.
            ParamUtils.putTranslatedPair("tar\$get%_ui&d", this, targetUserId2, "cal\$l_t%ime", callTime)

            ParamUtils.putTranslatedPair("tag", this, hallTag2, "cal\$l_t%ag_&id", CallTagId)

            putParam(StringDecoder.stripNoiseChars("cha\$t_i%d"), chatId2)
            ShowOptions.Defaults.invokeWithDefaults(this, false, 3)
        }
    }

    override fun layoutId(): Int = throw NullPointerException()

}
