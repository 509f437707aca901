/*
 * Drives a live room's PK entry controls: a PK button, a matching animation and an in-PK
 * animation, of which a numeric PK status decides which is visible. Status changes arrive as
 * CallSignalCmdA events of type 69633 on the EventBus, including ones this controller posts itself
 * from room info and from a CodedStatus 4099 event. Each status is stored in viewModel.roomStatus,
 * which the click handlers later read to choose a dialog. Type 69635 events carry apply commands
 * that open either an invitation dialog or a play-again dialog with a countdown. The click
 * handlers and event handlers dereference the view models fetched in onViewReady with !!, so that
 * method must run before either is used.
 */
package app.live.pk

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import app.util3.AppLogger

import app.text.AppUtils

import app.live.pk.CenterDialogs as DialogUtils
import app.util3.observeFlow

import app.live2.BaseLiveController

import app.live.viewmodel.LiveViewModel

import app.liveroom.PkCountdownViewModel
import app.liveroom.MatchingCountdownViewModel
import app.liveroom.PkTargetViewModel

import app.pk.dialog.ErrorDismissHandler
import app.pk.dialog.PkAgainDialog
import app.pk.dialog.PkInviteDialog
import app.pk.dialog.PkMatchingDialog
import app.pk.dialog.PkEnterDialogFragment
import app.pk.dialog.CountdownTextUpdater
import app.pk.dialog.CallbackAndDismissClickListener
import app.pk.dialog.DismissCallbackClickListener

import app.pk.message.AnchorPkApplyCmd

import app.evromex.CodedStatus

import app.misc.ViewUtils

import app.dialog.WebViewCleanupDismissListener

import app.eventbus.EventBus
import app.eventbus.BindEventBus as EventBusSubscriber
import live.room.model.CallSignalCmdA
import live.room.model.LiveRoomInfo2 as PkSwitchInfo
import live.room.model.canPK

import scope.LifecycleScopes
import unnamed.Scopes

import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

import com.airbnb.lottie.LottieAnimationView

import com.beltevik.lib.images.LayoutInflaters

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusSubscriber
class PkRoomController(parentView: View, lifecycleOwner: LifecycleOwner) : BaseLiveController(parentView, lifecycleOwner) {
    var pkButton: ImageView? = null
    var matchViewModel: PkTargetViewModel? = null
    var matchingAnim: LottieAnimationView? = null
    var pkingAnim: LottieAnimationView? = null
    var roomViewModel: MatchingCountdownViewModel? = null
    /**
     * Its secondsEvent supplies the countdown flow shown on the play-again dialog's accept label.
     */
    var inviteViewModel: PkCountdownViewModel? = null
    var sharedViewModel: LiveViewModel? = null
    /**
     * Holds the room's liveId from the last onRoomInfo call.
     */
    @JvmField var roomTitle: String? = null

    override fun bindView(parentView: View) {
        pkButton = parentView.findViewById(R.id.ivRoomPK)
        matchingAnim = parentView.findViewById(R.id.lottiePKMatching)
        pkingAnim = parentView.findViewById(R.id.lottiePKing)
        // Each of the three click handlers disables its view for 600 ms, so that a quick double
        // tap opens only one dialog.
        pkButton!!.setOnClickListener { v: View ->
            v.isClickable = false
            PkEnterDialogFragment.Launcher.show(activity)
            v.postDelayed({ v.isClickable = true }, 600)
        }
        matchingAnim!!.setOnClickListener { v: View ->
            v.isClickable = false
            val roomStatus = viewModel!!.roomStatus.value
            // Only status 5 reuses the PK dialog here; any other value, including an unset null,
            // opens the matching dialog with argument 0.
            if (roomStatus == null || roomStatus != 5) {
                PkMatchingDialog.Launcher.show(activity, 0)
            } else {
                showPkDialog(this)
            }
            v.postDelayed({ v.isClickable = true }, 600)
        }
        pkingAnim!!.setOnClickListener { v: View ->
            v.isClickable = false
            showPkDialog(this)
            v.postDelayed({ v.isClickable = true }, 600)
        }
    }

    override fun onViewReady() {
        // Throws if the controller is not attached to an activity.
        val act = activity!!
        // The view models are scoped to the activity's store, so any other code using the same
        // store shares these instances and their state.
        val factory = ViewModelProvider(
            act.viewModelStore,
            act.defaultViewModelProviderFactory,
            act.defaultViewModelCreationExtras
        )
        roomViewModel = factory[MatchingCountdownViewModel::class.java]
        sharedViewModel = factory[LiveViewModel::class.java]
        inviteViewModel = factory[PkCountdownViewModel::class.java]
        matchViewModel = factory[PkTargetViewModel::class.java]
        // A null room info is ignored; otherwise canPK alone shows or hides the PK button,
        // independently of the status-driven visibility below.
        sharedViewModel!!.liveInfo.observe(owner) { entryInfo: PkSwitchInfo? ->
            if (entryInfo != null) {
                val pkOpened = entryInfo.canPK
                if (pkOpened) {
                    ViewUtils.makeVisible(pkButton)
                } else {
                    ViewUtils.makeGone(pkButton)
                }
            }
        }
    }

    override fun onRelease() {}

    override fun onRoomInfo(liveRoomInfo: LiveRoomInfo) {
        roomTitle = liveRoomInfo.liveId ?: AppUtils.decode("")
        // A status is posted only for a PK live whose PK info is finished or matching, and
        // finished takes precedence. For example, isPkLive true, isFinished false and isMatching
        // true gives status 3. Posting the status through the EventBus lets onPKRoomEvent apply it
        // like any other status change.
        if (liveRoomInfo.isPkLive && (
                    liveRoomInfo.getPkInfo() != null && liveRoomInfo.getPkInfo()!!.isFinished ||
                            liveRoomInfo.getPkInfo() != null && liveRoomInfo.getPkInfo()!!
                                .isMatching)
        ) {
            val status =
                if (liveRoomInfo.getPkInfo() != null && liveRoomInfo.getPkInfo()!!.isFinished) 4 else 3
            EventBus.postMessage(CallSignalCmdA(69633, status))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(mks: CodedStatus) {
        // Code 4099 acts only while the stored status is 2 or 5; a null or any other status
        // returns early. For example, with status 2 the countdown starts and status 1 is posted,
        // which brings back the PK button.
        if (mks.code == 4099) {
            val roomStatus = viewModel!!.roomStatus.value
            if (roomStatus == null || roomStatus != 2) {
                val s = viewModel!!.roomStatus.value
                if (s == null || s != 5) {
                    return
                }
            }
            roomViewModel!!.startCountdown()
            EventBus.postMessage(CallSignalCmdA(69633, 1))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(evt: CallSignalCmdA) {
        val obj = evt.payload
        when (evt.type) {
            // payload is the new PK status
            69633 -> {
                // The payload must be an Int for this type; any other payload makes the cast
                // throw.
                val pkStatus = obj as Int
                AppLogger.d(
                    AppUtils.decode("Roo\$mPK%Btn&Con'tro(lle)r"),
                    "che\$ckP%KSt&atu's s(tat)us=$pkStatus"
                )
                // The status is stored before the views are switched, and values outside 1 to 5
                // are still stored even though they leave the views unchanged.
                viewModel!!.roomStatus.value = pkStatus
                // 1 shows the PK button, 2 and 5 the matching animation, 3 and 4 the in-PK animation
                when (pkStatus) {
                    1 -> {
                        ViewUtils.makeVisible(pkButton)
                        ViewUtils.makeGone(
                            matchingAnim
                        )
                        ViewUtils.makeGone(pkingAnim)
                    }

                    2, 5 -> {
                        ViewUtils.makeGone(pkButton)
                        ViewUtils.makeVisible(
                            matchingAnim
                        )
                        ViewUtils.makeGone(pkingAnim)
                    }

                    3, 4 -> {
                        ViewUtils.makeGone(pkButton)
                        ViewUtils.makeGone(
                            matchingAnim
                        )
                        ViewUtils.makeVisible(pkingAnim)
                    }

                    else -> {}
                }
            }

            // payload is a PK apply message: 1 is an invitation, 2 an invitation to play again
            69635 -> {
                val cmd = obj as AnchorPkApplyCmd
                val type = cmd.matchType
                // A type 1 command is ignored when it has no anchor info or the stored status is
                // 3.
                if (type == 1) {
                    val anchorInfo = cmd.anchorInfo
                    if (anchorInfo != null) {
                        val rs = viewModel!!.roomStatus.value
                        if (rs == null || rs != 3) {
                            // viewModel has already been dereferenced with !! above, so it is
                            // known to be non-null here without another check.
                            val roomId = viewModel.getRoomId()
                            val a = activity
                            // Dialogs are never attached to a finishing or destroyed activity.
                            // commitAllowingStateLoss lets the commit go through even after the
                            // state has been saved, but the dialog may then be lost on restore.
                            if (a != null && !a.isFinishing && !a.isDestroyed) {
                                val manager = a.supportFragmentManager
                                val transaction = manager.beginTransaction()
                                // An existing dialog under the tag is replaced by one for the new
                                // invitation, so repeated invitations do not stack copies.
                                var dialog = manager.findFragmentByTag(AppUtils.decode("PKR\$oom%Inv&ite'Dia(log"))
                                if (dialog != null) {
                                    transaction.remove(dialog)
                                }
                                dialog = PkInviteDialog()
                                val arg = Bundle()
                                arg.putSerializable(AppUtils.decode("key\$_in%vit&e_u'ser"), anchorInfo)
                                arg.putString(AppUtils.decode("key\$_li%ve_&id"), roomId)
                                dialog.arguments = arg
                                transaction.add(dialog, AppUtils.decode("PKR\$oom%Inv&ite'Dia(log"))
                                transaction.commitAllowingStateLoss()
                            }
                        }
                    }
                } else if (type == 2) {
                    // A play-again dialog opens only when the countdown flow already holds a
                    // value; otherwise the command is dropped.
                    val s = inviteViewModel!!.secondsEvent.value
                    if (s != null) {
                        val ctx = activity
                        val onReject = RoomDialogLauncher(this)
                        val onAccept = ClientInitializer(this)
                        val contentView = LayoutInflaters.from(ctx)
                            .inflate(R.layout.dialog_pk_invite_again, null)
                        // Back can cancel the dialog, but the next line stops outside touches from
                        // dismissing it.
                        val dialog = DialogUtils.createCenterDialog(ctx, contentView, cancelable = true)
                        dialog.setCanceledOnTouchOutside(false)
                        val reject = contentView.findViewById<TextView>(R.id.tvReject)
                        val accept = contentView.findViewById<TextView>(R.id.tvAccept)
                        // The countdown is collected in the activity's lifecycle scope, with the
                        // accept label and the dialog passed to the updater and error handler. The
                        // returned job is kept for the dismiss listener.
                        val job = observeFlow(
                            s,
                            Scopes.wrap(LifecycleScopes.of(ctx)),
                            CountdownTextUpdater(accept),
                            ErrorDismissHandler(dialog)
                        )
                        reject.setOnClickListener(
                            CallbackAndDismissClickListener(
                                reject,
                                dialog,
                                onReject
                            )
                        )
                        accept.setOnClickListener(
                            DismissCallbackClickListener(
                                accept,
                                dialog,
                                onAccept
                            )
                        )
                        // The dismiss listener receives the countdown job, tying its handling to
                        // any way the dialog closes, whether by button or by back.
                        dialog.setOnDismissListener(WebViewCleanupDismissListener(job, 1))
                        dialog.show()
                    }
                }
            }
        }
    }

    companion object {
        private fun showPkDialog(controller: PkRoomController) {
            val act = controller.activity
            // An unset status falls back to 1 before it is handed to the dialog.
            val status = controller.viewModel!!.roomStatus.value ?: 1
            val nickname = controller.matchViewModel!!.currentNickname()
            if (act != null && !act.isFinishing && !act.isDestroyed) {
                // The companion fields are written even when an existing dialog is reused. That
                // dialog is then only shown again, not recreated.
                PkAgainDialog.pkStatus = status
                PkAgainDialog.pkAnchorName = nickname
                val manager = act.supportFragmentManager
                val transaction = manager.beginTransaction()
                // Looking up the fragment by its tag keeps at most one play-again dialog added
                // under that tag.
                val dialog = manager.findFragmentByTag(AppUtils.decode("PKR\$oom%Aga&inD'ial(og"))
                if (dialog != null) {
                    transaction.show(dialog)
                } else {
                    transaction.add(PkAgainDialog(), AppUtils.decode("PKR\$oom%Aga&inD'ial(og"))
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
