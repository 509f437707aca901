/*
 * Controls the room chat button and the bottom text-input dialog it opens. A tap runs a chain of
 * permission checks, then builds the dialog once and reuses it. Confirming text runs a second
 * chain and posts the text on the EventBus as a CodedStatus. A flow of the game state's enabled
 * flag swaps the button icon and closes the dialog when chat turns off. EventBus subscriptions
 * adjust the layout and dismiss the dialog on certain codes, and onRelease drops the dialog and
 * the keyboard observer.
 */
package app.liveroom.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.account3.AccountRepository
import app.chat.floatwindow.DialogManager
import app.collect.AppUtils
import app.anim.DisplayInfo
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.evromex.CodedStatus
import app.live.model.GameFlags
import app.live2.BaseLiveController
import app.log.LogHelper
import app.liveroom.ui.RechargeRewardController.PayLauncher
import app.liveroom.ui.StateChangeHandler as KeyboardOpenHandler
import strings.StringUtils
import app.text.StringDecoder
import app.ui.listeners.ClearTextClickListener
import app.ui.listeners.EnableOnTextWatcher
import app.ui.listeners.NoOpClickListener
import app.ui4.ClickDispatcher3
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.KeyboardObserver
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.diagnostics.ActivityUtils
import app.misc.setVisible
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.images.LayoutInflaters
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class RoomChatButton(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {
    var chatButton: ImageView?=null

    var buttonContainer: ConstraintLayout? = null

    /**
     * Built lazily by showInputDialog and then reused; onRelease clears it so the next show builds
     * a fresh one.
     */
    private var inputDialog: Dialog? = null

    /** [inputDialog] under the name the keyboard handler (StateChangeHandler) closes it by. */
    val dialog: Dialog?
        get() = inputDialog
    /**
     * Read once at construction from remote config, defaulting to false; when true, interview mode
     * does not block non-owners from chatting.
     */
    val viewModel2: Boolean = ConfigManager.getLoader(StringDecoder.decode("bas\$e"), StringDecoder.decode("fun\$_an%cho&r_r'oom(_ch)at")).getBoolean(StringDecoder.decode("key\$_an%cho&r_r'oom(_ch)at_*ena+ble"), false)
    var task: KeyboardObserver? = null

    override fun bindView(view: View) {
        task = KeyboardObserver(activity, KeyboardOpenHandler(this))
        buttonContainer = view.findViewById(R.id.rootRoomBtnContainer)
        chatButton = view.findViewById(R.id.ivRoomChat)
        chatButton?.setVisible(true)
        chatButton?.setOnClickListener(ChatButtonClickListener(chatButton!!, this))

    }

    override fun onRoomInfo(info: LiveRoomInfo) {

    }

    override fun observeRoomState() {
        super.observeRoomState()
        owner.lifecycleScope.launch {
            // Collection is tied to the owner's lifecycle scope, and each emitted flag goes to
            // ChatEnabledCollector.
            viewModel!!.gameStateHolder.enabledFlow.collect(ChatEnabledCollector(this@RoomChatButton))
        }
    }

    override fun onRelease() {
        inputDialog?.dismiss()
        inputDialog = null
        task?.unregister()
        task = null
    }

    /**
     * Type 2 selects PartyPartOpen; any other room type, null included, selects LiveRoomPay.
     */
    private fun showPayDialog() {
        ToastUtils.showShortText(activity!!.getString(R.string.str_part_open_tip))
        val scene = when (viewModel!!.roomType.value) {
            2 -> EventScene.PartyPartOpen
            else -> EventScene.LiveRoomPay
        }
        PayLauncher.tryShowPay(activity, scene)
    }
    fun showInputDialog() {
        // In interview mode, a user who is not the owner and not a guest is stopped with a toast
        // unless the config flag is on.
        if (AppUtils.isInterviewMode()) {
            val uid = AccountRepository.getUid()
            if (uid != viewModel!!.ownerSessionId.value && !viewModel2 && !isGuest()) {
                ToastUtils.showShortText(ResourceUtils.getStringById(R.string.text_anchor_not_allow_chat))
                return
            }
        }

        // An owner whose game state is not enabled is sent to payment instead of the dialog.
        if (viewModel!!.isRoomOwner()) {
            if (!viewModel!!.gameStateHolder.enabledFlow.value) {
                showPayDialog()
                return
            }
        }
        if (ActivityUtils.isFinishing(activity)) {
            return
        }
        if (inputDialog == null) {
            val onConfirm: (String) -> Boolean = ::onInputConfirm
            val activity = activity!!
            val view = LayoutInflaters.from(activity).inflate(R.layout.dialog_room_game_input, null)
            val sendMsgIv = view.findViewById<View>(R.id.chatRoomSendMsgIv)
            val msgEt = view.findViewById<EditText>(R.id.chatRoomInputMsgEt)
            val container = view.findViewById<View>(R.id.chatRoomInputMsgContainer)
            val dialog = Dialog(activity, R.style.CenterDialog)
            // The send button starts disabled and is updated by the text watcher as the text
            // changes. Sends are throttled and go through ClearTextClickListener with
            // onInputConfirm.
            sendMsgIv.isEnabled = false
            msgEt.requestFocus()
            msgEt.addTextChangedListener(EnableOnTextWatcher(sendMsgIv))
            ClickUtils.throttleClick(sendMsgIv, ClearTextClickListener(msgEt, onConfirm))
            ClickUtils.throttleClick(container, NoOpClickListener)
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(true)
            // The window is full width, bottom-aligned and without dimming, and the keyboard is
            // requested visible when it shows.
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val attr = window.run { attributes }
                attr.width = WindowManager.LayoutParams.MATCH_PARENT
                attr.height = WindowManager.LayoutParams.WRAP_CONTENT
                attr.dimAmount = 0f
                attr.gravity = Gravity.BOTTOM
                window.attributes = attr
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
            val container1 = view.findViewById<View>(R.id.container)
            container1.setOnClickListener(ClickDispatcher3(dialog, 1))
            inputDialog = dialog
        }

        DialogManager.showDialogSafely(inputDialog, null)
    }

    /**
     * Returns false for an admin, a level that fails the check, or empty text. Returns true when
     * the text is posted, when an owner is routed to payment, or when room info is missing.
     */
    private fun onInputConfirm(text: String): Boolean {
        val info = viewModel!!.roomInfo.value ?: return true
        val value = AccountRepository.getCurrentUserInfo()
        if (value != null && value.isAdmin) {
            AppLogger.instance.debug(
                StringDecoder.decode("Roo\$mCh%atB&tnC'ont(rol)ler"),
                StringDecoder.decode("Adm\$in %not& al'low( ro)om *cha+tti,ng.")
            )
            ToastUtils.showShortResource(R.string.admin_feature_limit)
            return false
        }
        // Outside interview mode, screen-share rooms require the user's level to pass the room's
        // anchor check; the toast shows roomMsgLevel, or 0 when there is no switch config.
        if (isScreenShare() && !AppUtils.isInterviewMode()) {
            val level = AccountRepository.getUserLevel()
            if (!info.isAnchorLevelAllowed(level)) {
                AppLogger.instance.info(
                    StringDecoder.decode("Roo\$mCh%atB&tnC'ont(rol)ler"),
                    StringDecoder.decode("not\$ en%oug&h u'ser( le)vel* ro+omM,sgL-eve.l=") + info.getSwitchConfig()?.roomMsgLevel
                )
                ToastUtils.showShortText(
                    ResourceUtils.getStringWithArgs(
                        R.string.str_chat_unlocked_level,
                        *arrayOf<Any>(info.getSwitchConfig()?.roomMsgLevel ?: 0)
                    )
                )
                return false
            }
        }
        // Emptiness is tested after the permission checks, so a blocked user sees the block toast
        // even for empty input.
        if (StringUtils.isEmpty(text)) {
            return false
        }
        // The enabled flag is read again at send time, since it may have changed after the dialog
        // opened.
        if (viewModel!!.isRoomOwner()) {
            if (!viewModel!!.gameStateHolder.enabledFlow.value) {
                showPayDialog()
                return true
            }
        }
        // Guests and other users post different codes, and the text travels with the code.
        if (isGuest()) {
            EventBus.postMessage(CodedStatus(4189, text))
        } else {
            EventBus.postMessage(CodedStatus(4101, text))
        }
        return true
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: GameFlags) {
        // The button hides while the flag is visible; the container's bottom margin is then 10 dp,
        // and 16 dp otherwise.
        chatButton?.setVisible(!event.visible)
        val lp = buttonContainer?.layoutParams as ConstraintLayout.LayoutParams
        if (event.visible){
            lp.bottomMargin = DisplayInfo.dpToPx(10F)
        }else{
            lp.bottomMargin = DisplayInfo.dpToPx(16F)
        }
        buttonContainer?.layoutParams = lp
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun roomEvent(event: CodedStatus) {
        // Two codes dismiss the dialog at once and a third after 500 ms on mainHandler; other
        // codes are ignored.
        when (event.code) {
            4109 -> inputDialog?.dismiss()
            4117 -> inputDialog?.dismiss()
            4171 ->
                mainHandler.postDelayed({
                    inputDialog?.dismiss()
                }, 500)
        }
    }

    class ChatButtonClickListener(private val button: ImageView, private val owner: RoomChatButton) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val btn = button
            // Clicks are turned off before showing and restored 600 ms later by ReenableClickTask,
            // so a quick second tap is ignored.
            btn.isClickable = false
            owner.showInputDialog()
            btn.postDelayed(ReenableClickTask(btn), 600L)
        }

        class ReenableClickTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    class ChatEnabledCollector(private val owner: RoomChatButton) : FlowCollector<Boolean> {
        /**
         * True shows the chat icon; false shows the lock icon and closes the dialog if it is
         * showing.
         */
        override suspend fun emit(value: Boolean) {
            LogHelper.appendAndDebug(
                "ena\$ble% pu&bli'c c(hat) ",
                StringBuilder(),
                value,
                AppLogger.instance,
                StringDecoder.decode("Roo\$mCh%atB&tnC'ont(rol)ler")
            )
            val host = owner
            val chatButton = host.chatButton
            val imgRes =
                if (value) R.mipmap.ic_party_room_btn_chat else R.mipmap.ic_live_room_btn_chat_lock
            chatButton?.setImageResource(imgRes)
            // The dialog is only dismissed and not cleared, so it is reused on the next show.
            if (!value && host.inputDialog?.isShowing == true) {
                host.inputDialog?.dismiss()
            }

        }
    }
}
