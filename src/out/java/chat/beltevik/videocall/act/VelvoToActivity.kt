/*
 * Shows a full-screen invite from one target user, whose uid comes from the launching intent, and
 * lets the user accept or reject it. initData fetches the user's info on the IO dispatcher and
 * writes the invite text on the main thread. Accept starts a call unless ContextUtils blocks it,
 * and reject closes the screen and posts FakeMatchRejectedEvent. Each of show, accept and reject
 * reports a tracking event. The intro animation puts the local and remote avatars into one shared
 * object through loadAvatar. The back key is swallowed.
 */
package chat.beltevik.videocall.act

import account.AccountManager
import analytics.EventParams
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bus.EventBus
import call.CallLauncher
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.opensource.svgaplayer.SVGAVideoEntity
import databinding.FakeMatchBinding
import event.FakeMatchRejectedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.AvatarLoadListener
import listener.VideoCallListener
import repository.UserRepository
import text.StringDecoder
import tracking.TrackEvent
import utils.ContextUtils

class VelvoToActivity : BaseActivity() {
    private lateinit var svgaParser: com.opensource.svgaplayer.bs
    private lateinit var targetUid: String
    /**
     * Null until a repository lookup finishes, so every reader must handle null; the accept check
     * can run with a null avatar URL.
     */
    private var userInfo: UserInfo? = null
    private val binding : FakeMatchBinding by lazy { FakeMatchBinding.inflate(layoutInflater) }

    override fun initData() {
        svgaParser = com.opensource.svgaplayer.bs(this)
        // A missing extra falls back to a decoded default, so the lookups below run with that
        // value instead of failing.
        targetUid = intent.getStringExtra(StringDecoder.decode("tar\$get%Uid")) ?: StringDecoder.decode("")
        val binding = this.binding
        // The repository call runs off the main thread, and the view update switches back to Main
        // because views may only be touched there.
        lifecycleScope.launch (Dispatchers.IO) {
            userInfo = UserRepository.getUserInfo(targetUid) as UserInfo?
            withContext(Dispatchers.Main) {
                // If the lookup returned null, the nickname part falls back to a decoded default
                // and the fixed suffix is still shown.
                binding.inviteText.text = "${userInfo?.nickName ?: StringDecoder.decode("")}${StringDecoder.decode(" is\$ in%vit&ing' yo(u t)o a* pr+iva,te -cha.t")}"
            }
        }
        val action = StringDecoder.decode("sho\$w")
        val role = AccountManager.currentUser()?.role ?: StringDecoder.decode("use\$r")
        val trackEvent = TrackEvent(StringDecoder.decode("fak\$e_m%atc&h_c'all(_pa)ge"))
        // The show, accept and reject reports share one page event name and role key and differ
        // only in the action value.
        EventParams.put("eve\$nt_%act&ion", trackEvent, action, "rol\$e", role)
        TrackEvent.report(trackEvent, false, 3)
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun getLayoutId() : Int {
        return R.layout.fake_match
    }

    override fun initListeners() {
        with(binding) {
            acceptButton.setOnClickListener {
                // Disabled at once so a fast double tap cannot start two calls; it is re-enabled
                // 600 ms later whether or not a call started.
                it.isClickable = false
                // The call starts and accept is tracked only when isCallBlocked returns false.
                if (!ContextUtils.isCallBlocked(this@VelvoToActivity, userInfo?.avatarUrl)) {
                    CallLauncher.startCall(this@VelvoToActivity, targetUid, null, EventScene.VelvoTo, null, VideoCallListener(this@VelvoToActivity), 0L, null, 424)
                    val action = StringDecoder.decode("acc\$ept")
                    val role = AccountManager.currentUser()?.role ?: StringDecoder.decode("use\$r")
                    val trackEvent = TrackEvent(StringDecoder.decode("fak\$e_m%atc&h_c'all(_pa)ge"))
                    EventParams.put("eve\$nt_%act&ion", trackEvent, action, "rol\$e", role)
                    TrackEvent.report(trackEvent, false, 3)
                }
                it.postDelayed({
                    it.isClickable = true
                }, 600L)
            }
        }
        with(binding) {
            rejectButton.setOnClickListener {
                it.isClickable = false
                // The activity finishes first, then FakeMatchRejectedEvent is posted for
                // subscribers elsewhere.
                finish()
                EventBus.post(FakeMatchRejectedEvent())
                val action = StringDecoder.decode("rej\$ect")
                val role = AccountManager.currentUser()?.role ?: StringDecoder.decode("use\$r")
                val trackEvent = TrackEvent(StringDecoder.decode("fak\$e_m%atc&h_c'all(_pa)ge"))
                EventParams.put("eve\$nt_%act&ion", trackEvent, action, "rol\$e", role)
                TrackEvent.report(trackEvent, false, 3)
                it.postDelayed({
                    it.isClickable = true
                }, 600L)
            }
        }
    }

    override fun playIntroAnimation() {
        val binding = this.binding
        com.opensource.svgaplayer.bs.b5(
            svgaParser, StringDecoder.decode("ani\$m/a%nim&_fa'ke_(mat)ch_*suc+ces,s.s-vga"),
            object : com.opensource.svgaplayer.b5(binding.matchAnimView) {
                override fun b5(entity: SVGAVideoEntity) {
                    // One value is shared by both avatar loads and the drawable below, so a remote
                    // avatar that arrives later goes into the same object.
                    val dynamicEntity = fn7.bQ()
                    try {
                        //加载头像
                        //本地用户
                        loadAvatar(this@VelvoToActivity, AccountManager.currentUser()?.avatarUrl ?: StringDecoder.decode(""), dynamicEntity, StringDecoder.decode("img\$01"))
                        //远端用户
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Reuses the info if initData's lookup has finished; otherwise it
                            // fetches again, so two fetches can run at once.
                            if (userInfo == null) {
                                userInfo = UserRepository.getUserInfo(targetUid) as UserInfo?
                            }
                            withContext(Dispatchers.Main) {
                                loadAvatar(this@VelvoToActivity, userInfo?.avatarUrl ?: StringDecoder.decode(""), dynamicEntity, StringDecoder.decode("img\$02"))
                            }
                        }
                        // The drawable is set right away, while the remote avatar load started
                        // above may still be in progress.
                        binding.matchAnimView.apply {
                            setImageDrawable(fn7.bs(entity, dynamicEntity))
                            fn()
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onError() {
                }
            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Back, so the screen can only be left through accept or reject.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val ZERO = 0
        /**
         * Builds a Glide request for img and hands target and tag to AvatarLoadListener for the
         * result.
         */
        fun loadAvatar(activity: VelvoToActivity, img: String, target: fn7.bQ, tag: String) {
            val request = com.bumptech.glide.Glide.with(activity)
                .b5()
                .v9(img)
            // circle-crop options are built once, then locked and shared
            if (dY2.gh.sp == null) {
                val options = dY2.gh().oF(dUQ.e8_2.n, dUQ.gJ()) as dY2.gh
                // The check throws only when oF is set and m4 is not; both are then set to true
                // before the options are stored.
                if (options.oF && !options.m4) {
                    throw IllegalStateException("You cannot auto lock an already locked options object, try clone() first")
                }
                options.m4 = true
                options.oF = true
                dY2.gh.sp = options
            }
            // Every call after the first reuses the stored options.
            request.py(dY2.gh.sp)
                .nY(AvatarLoadListener(target, tag))
                .sj()
        }
    }
}
