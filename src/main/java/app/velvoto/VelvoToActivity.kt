/*
 * Shows a full-screen card for one target user whose id arrives as an intent extra, and logs a
 * page-show analytics event. initLayout reads the id, fetches that user on an IO coroutine and
 * writes the name line on the main thread. onInitViews decodes an SVGA asset and builds its
 * drawable with a shared bitmap holder that two avatar loads fill in later. The property userInfo
 * is shared between the initLayout fetch and the animation callback, so whichever runs first does
 * the fetch. The back key is swallowed, so the screen is left only through its two click
 * listeners.
 */
package app.velvoto

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.params.FormatHelper
import analytics.sender.Analytics
import app.account3.Session
import app.account3.UserRepository
import app.analytics.Event
import app.text.StringDecoder
import app.ui.binding.SvgaCardContentBinding
import app.ui2.BaseActivity
import app.ui7.BitmapCacheListener
import app.ui7.VelvoToClickListener
import app.ui7.RejectClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.b5
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import faD.gh
import app.svg.TextLayoutCache as bQ
import app.svg.SvgaDrawable as bs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VelvoToActivity : BaseActivity() {

    /**
     * Inflated lazily on first use, so createCustomView and every later view access share the same
     * view tree.
     */
    private val binding: SvgaCardContentBinding by lazy { SvgaCardContentBinding.inflate(layoutInflater) }

    private var svgaLoader: SVGAParser? = null
    private var userInfo: UserInfo? = null
    private var targetUid: String? = null

    /** [targetUid] (the matched user) under the name the accept click (app.ui7.VelvoToClickListener) calls by. */
    val matchUserId: String?
        get() = targetUid

    override fun initLayout() {
        svgaLoader = SVGAParser(this)
        // A missing extra gives a non-null decoded default, so the later fetches never receive a
        // null id from this path.
        targetUid = intent.getStringExtra(StringDecoder.stripNoiseChars("tar\$get%Uid")) ?: StringDecoder.stripNoiseChars("")

        // 渲染描述文字：用户名 + 邀请语
        lifecycleScope.launch(Dispatchers.IO) {
            // Written from an IO thread and read on the main thread and in the animation callback,
            // with no lock between them.
            userInfo = UserRepository.instance.fetchUser(targetUid)
            withContext(Dispatchers.Main) {
                val name = userInfo?.nickName ?: StringDecoder.stripNoiseChars("")
                // Runs on the main thread because it touches a view; a null user or nickname still
                // yields the decoded suffix with the fallback name.
                binding.descriptionView.text = name + StringDecoder.stripNoiseChars(" is\$ in%vit&ing' yo(u t)o a* pr+iva,te -cha.t")
            }
        }

        val eventId = StringDecoder.stripNoiseChars("sho\$w")
        val role = Session.getCurrentUserInfo()
            ?.role ?: StringDecoder.stripNoiseChars("use\$r")
        val eventTag = StringDecoder.stripNoiseChars("fak\$e_m%atc&h_c'all(_pa)ge")
        val trackEvent = Event(eventTag)
        // Attaches the event id and the current role, which falls back to a decoded default when
        // there is no session user or role.
        FormatHelper.putTwoTranslated("eve\$nt_%act&ion",
            trackEvent,
            eventId,
            "rol\$e", role)
        Analytics.instance.log(trackEvent, false, 3)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true marks the back key as handled, so super never sees it; every other key
        // goes on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_fake_match
    }

    override fun createCustomView(): View {
        return binding.root
    }

    override fun onInitViews() {
        // 加载并播放 SVGA 动画
        val assetPath = StringDecoder.stripNoiseChars("ani\$m/a%nim&_fa'ke_(mat)ch_*suc+ces,s.s-vga")
        // The anonymous callback is bound to the bottom SVGA view; on success it builds the
        // drawable, and onError does nothing.
        svgaLoader?.decodeFromAssets(assetPath, object : b5(binding.bottomSvgaView) {
            override fun b5(entity: SVGAVideoEntity) {
                try {
                    // Filled asynchronously: each avatar load hands this holder and its image key
                    // to a BitmapCacheListener.
                    val svgaBitmaps = bQ()
                    val selfImage = StringDecoder.stripNoiseChars("img\$01")
                    val selfAvatar = Session.getCurrentUserInfo()
                        ?.avatarUrl ?: StringDecoder.stripNoiseChars("")
                    loadAvatar(this@VelvoToActivity,
                        selfAvatar,
                        svgaBitmaps,
                        selfImage)
                    // Fetches again only when the initLayout coroutine has not yet set userInfo,
                    // so the second avatar can still load if the callback wins the race.
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (userInfo == null) {
                            userInfo = UserRepository.instance.fetchUser(targetUid)
                        }
                        withContext(Dispatchers.Main) {
                            val targetImage = StringDecoder.stripNoiseChars("img\$02")
                            val targetAvatar = userInfo?.avatarUrl ?: StringDecoder.stripNoiseChars("")
                            loadAvatar(this@VelvoToActivity,
                                targetAvatar,
                                svgaBitmaps,
                                targetImage)
                        }
                    }

                    // The drawable is set and started at once, before either avatar has arrived.
                    val drawable = bs(entity, svgaBitmaps)
                    binding.bottomSvgaView.setImageDrawable(drawable)
                    binding.bottomSvgaView.startAnimation()
                } catch (e: Exception) {
                }
            }

            override fun onError() {
            }
        })
    }

    override fun onInitData() {
        // Each listener gets its view and this activity; the accept listener reads matchUserId
        // through it.
        binding.topSvgaView.setOnClickListener(VelvoToClickListener(binding.topSvgaView, this))
        binding.iconView.setOnClickListener(RejectClickListener(binding.iconView, this))
    }

    companion object {
        @JvmField val INITIAL_VALUE = 0
        private fun loadAvatar(activity: VelvoToActivity,
                               url:String,
                               svgaBitmaps: bQ,
                               key: String) {
            val request = Glide.with(activity)
                .asBitmap()
                .load(url)
            // 请求选项只创建一次，之后复用静态字段中的实例
            if (gh.sa == null) {
                val options = gh().nw(DownsampleStrategy.CENTER_INSIDE, CircleCrop()) as gh
                options.autoClone()
                gh.sa = options
            }
            // The same options instance is reused for every call, and the result goes to the
            // listener for the given holder and key.
            request.apply(gh.sa)
                .sp(BitmapCacheListener(svgaBitmaps, key))
                .vU()
        }
    }
}
