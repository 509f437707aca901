/*
 * A bottom dialog that shows another anchor's age, gender, country, level, name and avatar, with
 * reject and accept buttons. onViewReady starts or keeps a ten-second countdown held in a
 * fragment-scoped InviteCountdownViewModel. Its countdownText fills the reject button, and a
 * non-null finished value posts a call signal and closes the dialog. Anchor details are read
 * lazily from the fragment arguments, and setupData wires both buttons. The views found in
 * initViews are used with !! later, so initViews must run before onViewReady and setupData.
 */
package app.pk.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import analytics.sender.AnalyticsSender
import app.analytics.EventLogger
import app.diagnostics.setVisible
import app.eventbus.EventBus
import app.imageload.ImageLoader
import app.liveroom.InviteCountdownCoroutine
import app.liveroom.InviteCountdownViewModel
import app.animation.MediaUtils
import app.ui2.BaseDialogFragment
import app.util3.LevelIconUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import live.room.model.CallSignalCmdA
import strings.StringDecoder

class PkInviteDialog : BaseDialogFragment() {
    /**
     * Together with isCancelable = false in onViewReady, this stops both outside touches and the
     * back press from closing the dialog.
     */
    override fun isCancelableOnTouchOutside(): Boolean = false

    /**
     * Scoped to this fragment, so timerJob and remainingSeconds outlive a recreated view and the
     * running-job check in onViewReady can find an existing job.
     */
    val inviteViewModel: InviteCountdownViewModel by viewModels(
        ownerProducer = {
            this
        }
    )

    private var rejectText: TextView? = null
    private var acceptText: TextView? = null
    private var ageText : TextView? = null
    private var locationText : TextView? = null
    private var levelIcon : ImageView? = null
    private var nameText : TextView? = null
    private var avatarView : ImageView? = null
    /**
     * Read from the arguments on first access. It is null when the argument is missing or is not
     * an AnchorInfo, and the profile views then stay as the layout defines them.
     */
    val anchorInfo : AnchorInfo? by lazy {
        arguments?.getSerializable(StringDecoder.decode("key\$_in%vit&e_u'ser")) as? AnchorInfo
    }

    /**
     * A Lazy object rather than a delegated property, so callers read liveId.value. It falls back
     * to the decoded default when the argument is missing.
     */
    @JvmField val liveId = lazy {
        arguments?.getString(StringDecoder.decode("key\$_li%ve_&id"))?: StringDecoder.decode("")
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onViewReady() {
        isCancelable = false
        // Cleared before the observer below is attached, because LiveData replays its last value
        // and a leftover one would close the dialog at once.
        inviteViewModel.finished.value = null
        // Start the 10 second countdown unless one is already running
        val viewModel = inviteViewModel
        val countdownJob = viewModel.timerJob
        // A missing or finished job starts a new one at 10 seconds, with the text already set for
        // 10. An active job is left running, so a recreated view keeps its remaining time.
        if (countdownJob == null || !countdownJob.isActive) {
            viewModel.remainingSeconds = 10
            viewModel.countdownText.value = ResourceUtils.getStringWithArgs(R.string.pk_room_invite_reject, 10)
            // Stored on the view model for the check above and launched in viewModelScope, so
            // clearing the view model cancels it.
            viewModel.timerJob = viewModel.viewModelScope.launch(block = InviteCountdownCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
        inviteViewModel.finished.observe(this) {
            if (it == null) return@observe
            EventBus.post(CallSignalCmdA(69633, 1))
            this.dismiss()
        }
        inviteViewModel.countdownText.observe(this) {
            rejectText!!.text = it
        }
        anchorInfo?.let {
            ageText!!.text = it.age.toString()
            // Male and female each get their own icon and background, and any other case clears
            // the compound drawables so no icon is left.
            if (it.isMale){
                MediaUtils.setIconAndBackground(ageText!!,R.mipmap.icon_male_12,R.drawable.bg_00afff_18)

            }else if (it.isFemale){
                MediaUtils.setIconAndBackground(ageText!!,R.mipmap.icon_female_12,R.drawable.bg_ff3da5_18)
            }else{
                ageText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            }
            // The country field is hidden when country is null or empty.
            if (!anchorInfo?.country.isNullOrEmpty()){
                locationText!!.visibility = View.VISIBLE
                locationText!!.text = anchorInfo?.country
            }else{
                locationText!!.visibility = View.GONE
            }
            // Hidden for negative levels, although loadLevelIcon still runs with that level.
            levelIcon?.setVisible(it.anchorLevel >= 0)
            LevelIconUtils.loadLevelIcon(it.anchorLevel,levelIcon,true)
            nameText!!.text = it.nickname
            ImageLoader.loadAvatar(avatarView!!.context, avatarView!!, it.avatarUrl, placeHolderId = R.mipmap.avatar_default_round)
        }
        // One analytics event is sent every time onViewReady runs.
        val show = StringDecoder.decode("sho\$w")
        val event = EventLogger(StringDecoder.decode("Inv\$ite%_pk"))
        event.putParam(StringDecoder.decode("typ\$e"), show)
        AnalyticsSender.send(event)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_dialog_pk_room_invite
    }

    override fun setupData() {
        // Both listeners receive this fragment; the !! calls need initViews to have found the two
        // buttons.
        rejectText!!.setOnClickListener(InviteRejectClickListener(rejectText!!,this@PkInviteDialog))
        acceptText!!.setOnClickListener(InviteAcceptClickListener(acceptText!!,this@PkInviteDialog))
    }

    override fun initViews() {
        rejectText = rootView?.findViewById<TextView>(R.id.pkInviteReject)
        acceptText = rootView?.findViewById<TextView>(R.id.pkAccept)
        ageText = rootView?.findViewById<TextView>(R.id.tv_age)
        locationText = rootView?.findViewById<TextView>(R.id.tv_location)
        levelIcon = rootView?.findViewById<ImageView>(R.id.ivLevel)
        nameText = rootView?.findViewById<TextView>(R.id.pk_invite_name)
        avatarView = rootView?.findViewById<ImageView>(R.id.pk_invite_avatar)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog window if it is still showing when the fragment is destroyed.
        if(dialog?.isShowing == true){
            dialog?.dismiss()
        }
    }

    companion object {
        // Constants
        const val INITIAL_STATE = 0
    }
}
