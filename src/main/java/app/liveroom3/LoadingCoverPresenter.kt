/*
 * Shows a loading spinner over the anchor's cover image inside a view stub that is inflated on
 * demand, and replaces it with a tip when the anchor becomes busy or the player fails. bindView
 * inflates the stub and shows loading, the cover image loads from onViewReady and from roomInfo
 * updates, and view-model loading and player states switch the spinner on and off. The anchorBusy
 * flag is set by onRoomInfo and by event-bus events; it keeps the cover visible after loading ends
 * and stops buffering from showing the spinner again. bindView must run before onViewReady and
 * showLoading, which force-unwrap coverImage and loadingView. The picture-in-picture stub restyles
 * the tip and ignores other anchors' status changes.
 */
package app.liveroom3

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.diagnostics.setVisible
import app.eventbus.BindEventBus
import app.imageload.ImageLoader
import app.live2.BaseLiveController
import app.text.stripedOf
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.evromex.CodedStatus
import app.pk.message.AnchorStatusChangeCmd
import app.misc.ViewUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class LoadingCoverPresenter(view: View, owner: LifecycleOwner, private val stubId: Int) : BaseLiveController(view, owner, false) {

    private var coverImage: ImageView? = null
    private var loadingView: View? = null
    private var leaveTipView: TextView? = null
    /**
     * True while the anchor is busy. hideLoading then keeps the cover shown as a backdrop, and
     * buffering no longer brings the spinner back.
     */
    private var anchorBusy: Boolean = false
    /**
     * Non-null once the stub is inflated, so later binds skip inflation, since a ViewStub inflates
     * only once.
     */
    var stubRoot: View? = null
    override fun bindView(view: View) {
        if (stubRoot == null) {
            (this.view.findViewById<View>(stubId) as? ViewStub)?.let { stub ->
                stub.inflate()?.let { root ->
                    loadingView = root.findViewById(R.id.ivGameLoading)
                    coverImage = root.findViewById(R.id.ivGameAnchorCover)
                    leaveTipView = root.findViewById(R.id.tvGameAnchorLeave)
                    // In the picture-in-picture variant the tip fills its LinearLayout parent,
                    // with no background or padding and 18sp text.
                    if (stubId == R.id.viewStubPiPLoading) {
                        leaveTipView?.setBackgroundResource(0)
                        (leaveTipView!!.layoutParams as LinearLayout.LayoutParams).let {
                            it.width = ViewGroup.LayoutParams.MATCH_PARENT
                            it.height = ViewGroup.LayoutParams.MATCH_PARENT
                            leaveTipView!!.setPadding(0, 0, 0, 0)
                            leaveTipView!!.layoutParams = it
                            leaveTipView!!.setTextSize(18f)
                        }
                    }
                    stubRoot = root
                }
            }
        }
        // Runs on every bind, even when the stub was already inflated.
        showLoading()
    }

    override fun onRelease() {
    }


    override fun onViewReady() {
        // Prefers the avatar from roomParams and falls back to the view model's current room info.
        val coverUrl = roomParams?.anchorInfo?.avatarUrl ?: viewModel.roomInfo.value?.anchorInfo?.avatarUrl
        // Logs only whether a URL was found, not the URL itself.
        AppLogger.instance.debug("dq-\$Roo%mGa&meL'oad(ing)Con*tro+lle,r".stripedOf(), "ava\$tar%Url& ".stripedOf() + (coverUrl != null))
        ImageLoader.loadSimple(coverImage!!, coverUrl, R.mipmap.bg_cover_list_default)
    }

    override fun observeRoomState() {
        super.observeRoomState()
        viewModel.loadingState.observe(lifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.playerState.observe(lifecycleOwner) { state ->
            if (state == "live_Buffering") {
                if (!anchorBusy) {
                    showLoading()
                    coverImage?.setVisible(false)
                }
            } else if (state == "live_playing") {
                hideLoading()
            }
        }
        // Reloads the cover every time room info changes.
        viewModel.roomInfo.observe(lifecycleOwner) { roomInfo ->
            val coverUrl = roomInfo.anchorInfo?.avatarUrl
            ImageLoader.loadSimple(coverImage!!, coverUrl, R.mipmap.bg_cover_list_default)
        }
    }

    private fun showLoading() {
        AppLogger.instance.debug("dq-\$Roo%mGa&meL'oad(ing)Con*tro+lle,r".stripedOf(), "sho\$wLo%adi&ng 'isS(how)Cov*er".stripedOf())
        coverImage?.setVisible(true)
        loadingView?.setVisible(true)
        // Needs loadingView inflated, so bindView must already have run.
        ViewUtils.startLoadingAnimation(loadingView!!)
    }


    private fun hideLoading() {
        loadingView?.clearAnimation()
        loadingView?.setVisible(false)
        // Cover visibility follows anchorBusy. For a busy anchor the cover stays up behind the
        // tip; otherwise it hides with the spinner.
        coverImage?.setVisible(anchorBusy)
        AppLogger.instance.debug("dq-\$Roo%mGa&meL'oad(ing)Con*tro+lle,r".stripedOf(), "hid\$eLo%adi&ng".stripedOf())
    }

    /**
     * Toggles cover and tip together and sets the text for the stub variant, even when hiding.
     */
    private fun showLeaveTips(show: Boolean) {
        coverImage?.setVisible(show)
        leaveTipView?.setVisible(show)
        val leaveTip = (if (stubId == R.id.viewStubPiPLoading) {
            ResourceUtils.getStringById(R.string.text_room_anchor_leave_tips_pip)
        } else {
            ResourceUtils.getStringById(R.string.text_room_anchor_leave_tips)
        })
        AppLogger.instance.debug("dq-\$Roo%mGa&meL'oad(ing)Con*tro+lle,r".stripedOf(), "sho\$wAn%cho&rLe'ave(UI=".stripedOf() + show + ",le\$ave%Str&=".stripedOf() + leaveTip)
        leaveTipView?.text = leaveTip
    }

    @SuppressLint("SetTextI18n")
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        // A missing anchorInfo counts as not busy.
        anchorBusy = roomInfo.anchorInfo?.isBusyStatus ?: false
        // PK rooms always hide the tip, whatever the busy flag says; a non-busy anchor outside PK
        // leaves the views unchanged.
        if (roomInfo.isPkLive) {
            showLeaveTips(false)
            AppLogger.instance.debug("dq-\$Roo%mGa&meL'oad(ing)Con*tro+lle,r".stripedOf(), "onR\$oom%Inf&oCh'ang(ed )hid*e b+y p,k m-ode".stripedOf())
        } else {
            if (anchorBusy) {
                showLeaveTips(anchorBusy)
                hideLoading()
                AppLogger.info("dq-\$Roo%mGa&meL'oad(ing)Con*tro+lle,r".stripedOf(), "onR\$oom%Inf&oCh'ang(ed )isA*nch+orL,eav-e".stripedOf())
            }
        }
    }

    /**
     * When busy, only the spinner is stopped and hidden; the cover and tip keep their state.
     */
    override fun onResumed() {
        if (anchorBusy) {
            loadingView?.clearAnimation()
            loadingView?.setVisible(false)
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            4114 -> {
                // The payload must be a Boolean. For true: anchorBusy becomes true, hideLoading
                // keeps the cover, and showLeaveTips(true) shows the tip. For false, the tip and
                // cover are hidden.
                anchorBusy = event.payload as Boolean
                if (anchorBusy) {
                    hideLoading()
                }
                AppLogger.instance.debug("dq-\$Roo%mGa&meL'oad(ing)Con*tro+lle,r".stripedOf(), "EVE\$NT_%ANC&HOR'_LE(AVE) ".stripedOf() + anchorBusy)
                showLeaveTips(anchorBusy)
            }

            4134 -> {
                val cmd = event.payload as? AnchorStatusChangeCmd
                cmd?.let {
                    // Compares the command's anchorUid with the owner session id in string form.
                    val isSameAnchor = it.anchorUid == viewModel.ownerSessionId.value.toString()
                    AppLogger.info(
                        "dq-\$Roo%mGa&meL'oad(ing)Con*tro+lle,r".stripedOf(),
                        "EVE\$NT_%ROO&M_A'NCH(OR_)STA*TUS+_CH,ANG-E a.nch/orU0id=".stripedOf() + it.anchorUid +
                            " is\$Lea%ve=".stripedOf() + it.isStatusOne() +
                            " is\$Sam%eAn&cho'r=".stripedOf() + isSameAnchor
                    )
                    // Status one marks the anchor busy for any anchor, except in
                    // picture-in-picture, where only the current anchor counts. Status two clears
                    // the flag only for the same anchor.
                    if (it.isStatusOne()) {
                        // In picture-in-picture only the current anchor's status counts
                        if (stubId == R.id.viewStubPiPLoading && !isSameAnchor) {
                            AppLogger.info("dq-\$Roo%mGa&meL'oad(ing)Con*tro+lle,r".stripedOf(), "not\$ cu%rre&nt 'anc(hor) ro*om".stripedOf())
                            // A non-local return from the inline let, which leaves onLiveRoomEvent
                            // entirely.
                            return
                        }
                        anchorBusy = true
                        hideLoading()
                        showLeaveTips(true)
                    } else if (it.isStatusTwo() && isSameAnchor) {
                        anchorBusy = false
                        showLeaveTips(false)
                    }
                }
            }

            // Hides the tip only if the busy flag had shown it, then resets the flag.
            4112 -> {
                if (anchorBusy) {
                    showLeaveTips(false)
                }
                anchorBusy = false
            }

            4100 -> {
                hideLoading()
                showLeaveTips(true)
                // Set after showLeaveTips so the error text replaces the leave string it just
                // wrote.
                leaveTipView?.text = ResourceUtils.getStringById(R.string.text_room_player_error)
            }

            4098 -> {
                // A busy anchor keeps its tip; otherwise the tip is hidden.
                if (!anchorBusy) {
                    showLeaveTips(false)
                }
            }

            4124 -> {
                // Resets the flag without touching any view.
                anchorBusy = false
            }

        }
    }
}
