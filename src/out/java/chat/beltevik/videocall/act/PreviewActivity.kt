/*
 * Shows a full-screen, horizontally swiped pager of media items handed over in the launching
 * Intent, with a call button for the owner of that media. The companion start method packs the
 * list, start index, flags and target uid into extras, and readIntentExtras unpacks them into the
 * activity's fields. bindListeners asks the view model to load the target's info, and
 * observeUserInfo turns each emission into call-button and rate visibility. A nested click
 * listener reports stats and starts a video call, and a bus event hides the free-card badge when a
 * call ends.
 */
package chat.beltevik.videocall.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import bus.BusHelper
import bus.RegisterBus
import call.startVideoCall
import callevent.CallEndEvent
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import databinding.PreviewBinding
import dialog.showConfirmDialog
import event.StateEvent
import app.diagnostics.MmkvStore as KvStore
import ext.visibleIf
import listeners.PreviewPageChangeCallback
import listeners.PreviewRunnable
import log.AppLogger
import org.greenrobot.eventbus.ThreadMode
import app.ui.PreviewPagerAdapter
import popup.PopupHelper
import account.Session as UserSession
import app.avatar3.AnchorStatus as OnlineStatus
import strings.decoded
import subscriber.OnEvent
import track.StatEvent
import util.TextCompare
import viewmodel.UserContentViewModel

@RegisterBus
class PreviewActivity : BaseActivity() {

    /**
     * Assigned in readIntentExtras and used by observeUserInfo and bindListeners, so
     * readIntentExtras must run before either of them or this lateinit property throws on access.
     */
    lateinit var viewModel: UserContentViewModel

    lateinit var adapter: PreviewPagerAdapter
    var isFreeCard = false
    /**
     * Read by PreviewClickListener to choose which media item the stat event describes; if it is
     * outside mediaList, getOrNull yields null and no album stat is sent.
     */
    var currentIndex = DEFAULT_INDEX
    var isUpload = false
    var mediaList = arrayListOf<PreviewMediaData>()
    var showCurrentPage = true
    var hasRelation: Boolean = true

    var fromSource: String = "".decoded()

    override fun hasToolbar() = false
    override fun getTitleResId() = 0

    override fun initData() {}

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PreviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the screen on while previewing
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun getRootView(): View = binding.root

    override fun readIntentExtras() {
        viewModel = ViewModelProvider(this)[UserContentViewModel::class.java]
        val messageList =
            intent.getSerializableExtra("con\$ten%t_l&ist".decoded())
        isUpload =
            intent.getBooleanExtra("is_\$upl%oad".decoded(), false)
        // The list replaces the default empty one only when the extra really is an ArrayList; any
        // other or missing value leaves mediaList empty.
        messageList.let {
            if (it is ArrayList<*>) {
                mediaList = it as ArrayList<PreviewMediaData>
            }
        }

        // With no media the remaining extras are not read, so showCurrentPage, isFreeCard,
        // hasRelation and fromSource keep their field defaults.
        if (mediaList.isEmpty()) return

        showCurrentPage =
            intent.getBooleanExtra("is_\$sho%w_c&ur_'pag(e".decoded(), true)

        isFreeCard =
            intent.getBooleanExtra("key\$_us%e_f&ree'_ca(rd".decoded(), false)
        hasRelation =
            intent.getBooleanExtra("key\$_ha%s_r&ela'tio(n".decoded(), true)

        fromSource =
            intent.getStringExtra("key\$_fr%om".decoded()) ?: "".decoded()
    }

    override fun observeUserInfo() {
        viewModel.userInfo.observe(this) { userInfo ->
            binding.apply {
                val onlineStatus = userInfo.userOnlineStatus
                // Call controls show if a relation exists, or if popups are not limited and the
                // loaded profile is not a plain user; for example hasRelation false, not limited,
                // isUser false gives true.
                val showInteract =
                    hasRelation || (!PopupHelper.isLimited() && !userInfo.isUser)
                callBackground.visibleIf(showInteract)
                callIcon.visibleIf(showInteract)
                callButton.visibleIf(showInteract)
                when (showInteract) {
                    true -> {
                        // While popups are limited, the rate text and free-card icon are not
                        // touched here and keep whatever visibility they already had.
                        if (!PopupHelper.isLimited()) {
                            rateText.visibleIf(!isFreeCard)
                            freeCardIcon.visibleIf(isFreeCard)
                            // The stored flag defaults to true when absent, so the rate text reads
                            // "0" until that flag is stored as false, and only then shows the
                            // profile's validRate.
                            val validRate =
                                if (KvStore.getBoolean2("fir\$st_%rev&iew'_si(nce)_3_*0_1".decoded(), true)) "0".decoded()
                                else userInfo.validRate.toString() ?: "".decoded()
                            rateText.text =
                                getString(R.string.rvh, validRate)
                        }
                    }

                    else -> {
                        rateText.visibleIf(false)
                        freeCardIcon.visibleIf(false)
                        rateText.text = "".decoded()
                    }
                }
                // Offline targets get one background and every other online status the second.
                callButton.setBackgroundResource(
                    when (onlineStatus) {
                        OnlineStatus.Offline -> R.drawable.eor
                        else -> R.drawable.es3
                    }
                )
            }
        }

    }

    override fun bindListeners() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        // The call button is wired, and user info is loaded, only when a uid was passed and it is
        // not the signed-in user's own uid; otherwise observeUserInfo never receives data from
        // this screen.
        val uid = intent.getStringExtra("key\$_ui%d".decoded())
        if (uid != null && !TextCompare.isSame(UserSession.currentUid(), uid)) {
            binding.callButton.apply {
                viewModel.loadUserInfo(uid)
                setOnClickListener(
                    PreviewClickListener(this, this@PreviewActivity, uid)
                )
            }
        }
    }

    override fun setupViewPager() {
        binding.run {
            adapter =
                PreviewPagerAdapter(this@PreviewActivity, mediaList, isUpload)
            viewPager.adapter = adapter
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            val index =
                intent.getIntExtra("con\$ten%t_i&nde'x".decoded(), DEFAULT_INDEX)

            // Out-of-range indexes are ignored so the pager stays on its first page; e.g. three
            // items and index 1 opens the second page.
            if (adapter.itemCount > index) {
                viewPager.setCurrentItem(index, false)
            }
            // start always sets the show-page flag to true, so through start only upload mode
            // hides the indicator.
            if (isUpload || !showCurrentPage) {
                pageIndicator.visibility = View.GONE
            } else {
                pageIndicator.visibility = View.VISIBLE
                // The indicator is 1-based against the list size, e.g. index 1 of 3 items shows
                // "2/3".
                pageIndicator.text =
                    (index + 1).toString() + "/" + mediaList.size.toString()
            }
            viewPager.registerOnPageChangeCallback(
                PreviewPageChangeCallback(this@PreviewActivity, this)
            )
        }
    }


    /**
     * Posted 300 ms after each resume and removed on pause, so it never runs while the screen is
     * paused.
     */
    val hideTask = PreviewRunnable(0)

    override fun onResume() {
        super.onResume()
        // Broadcast the foreground state of this screen (event 4153)
        BusHelper.post(StateEvent(4153, true))
        handler.postDelayed(hideTask, 300L)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(hideTask)
        // Mirrors the true state posted in onResume so listeners see this screen leave the
        // foreground.
        BusHelper.post(StateEvent(4153, false))
    }


    /**
     * In upload mode back press asks for confirmation before closing; otherwise it behaves
     * normally.
     */
    override fun onBackPressed() {
        if (isUpload)
            confirmExit()
        else
            super.onBackPressed()
    }

    fun confirmExit() {
        AppLogger.d("dq-\$bac%k".decoded(), "mIs\$Upl%oad&=".decoded() + isUpload)
        val title: String = getString(R.string.qzl)
        val color = getColor(R.color.fnn)
        showConfirmDialog(
            this, title, null,
            onConfirmClick = {
                finish()
            },
            okBtnTxtColor = color
        )
    }

    /**
     * Disables the tapped view, reports the album stat, starts a video call to uid with the
     * activity's free-card flag and re-enables the view 600 ms later, so rapid repeated taps
     * cannot start several calls.
     */
    class PreviewClickListener(
        private val view: View,
        private val activity: PreviewActivity,
        private val uid: String
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            view.isClickable = false
            val data = activity.mediaList.getOrNull(activity.currentIndex)
            data?.let {
                StatEvent(event = "use\$r_p%ro_&alb'um_(pre)vie*w".decoded())
                    .run {
                        put(
                            "tar\$get%_ui&d".decoded(),
                            uid
                        )
                        put(
                            "cal\$l_b%t".decoded(),
                            "use\$r_a%cti&on".decoded()
                        )
                        put(
                            "alb\$um_%typ&e".decoded(),
                            data.mediaType
                        )
                        report()
                    }
            }
            // The call starts whether or not the album stat was reported.
            activity.startVideoCall(
                uid, null, EventScene.InfoVideo,
                callSource = null, is_free_card = activity.isFreeCard
            )
            // A second stat is sent only when the launcher passed "from_moment" as the source
            // extra.
            if (activity.fromSource == "from_moment") {
                val action = "cal\$l".decoded()
                StatEvent(event = "mom\$ent%_fl&ow_'ful(l_s)cre*en".decoded())
                    .run {
                        put(
                            "eve\$nt_%act&ion".decoded(),
                            action
                        )
                        report()
                    }
            }
            view.postDelayed(ClickResetTask(view), 600)
        }

        /**
         * Restores clickability of the view disabled at the start of onClick.
         */
        class ClickResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent?) {
        binding.run {
            freeCardIcon.visibleIf(false)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * index is written only when non-null, so readers fall back to DEFAULT_INDEX; the
         * show-current-page flag is always true.
         */
        fun start(
            context: Context, index: Int? = null,
            contentList: ArrayList<PreviewMediaData> = arrayListOf(),
            isUpload: Boolean = false, uid: String? = null, isFreeCard: Boolean? = false,
            hasRelation: Boolean = true, key_from: String? = null
        ) {
            val intent = Intent(context, PreviewActivity::class.java)
            index?.let {
                intent.putExtra("con\$ten%t_i&nde'x".decoded(), it)
            }
            intent.putExtra("con\$ten%t_l&ist".decoded(), contentList)
            intent.putExtra("is_\$upl%oad".decoded(), isUpload)
            intent.putExtra("is_\$sho%w_c&ur_'pag(e".decoded(), true)
            intent.putExtra("key\$_ui%d".decoded(), uid)
            intent.putExtra("key\$_us%e_f&ree'_ca(rd".decoded(), isFreeCard)
            intent.putExtra("key\$_ha%s_r&ela'tio(n".decoded(), hasRelation)
            intent.putExtra("key\$_fr%om".decoded(), key_from)
            context.startActivity(intent)
        }
    }
}
