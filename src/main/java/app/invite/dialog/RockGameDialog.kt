/*
 * A bottom-anchored invitation dialog with no dim. initView gets a FunGameViewModel from the
 * fragment's own store and binds the invite button, the close button and the prompt text. Pressing
 * invite shows the loading dialog, asks the view model to start a game for the argument key and
 * sends an analytics event with the user's role value and that key. When loadingState emits, the
 * loading dialog is hidden and a true value closes this dialog. onViewReady picks the prompt
 * string by whether the app is in interview mode.
 */
package app.invite.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import analytics.params.EventParams
import analytics.sender.EventSender
import app.analytics.AnalyticsEvent
import app.collect.AppUtils
import app.game.room.FunGameViewModel
import app.text.StringDecoder
import app.ui2.BaseDialogFragment
import app.util4.RoleUtils as UserSession
import app.util3.ResourceUtils
import app.util3.setThrottledClickListener as setThrottledOnClickListener
import chat.beltevik.videocall.R

/**
 * 描述：邀请对方参与游戏的对话框。
 */
class RockGameDialog : BaseDialogFragment() {
    /**
     * [onDismissCallback] under the name the invite-game click clears it by (here, not on the base,
     * whose subclass CmsWebViewWithBannerDialog holds a dismiss listener under the same name).
     */
    var listener: (() -> Unit)?
        get() = onDismissCallback
        set(value) {
            // Writes through to onDismissCallback, so assigning null here clears that callback.
            onDismissCallback = value
        }


    /**
     * 游戏相关数据。
     */
    private lateinit var viewModel: FunGameViewModel

    /**
     * 从 arguments 中读取的 ID。
     */
    private val argKey by lazy {
        arguments?.getString(StringDecoder.decode("key\$_ro%om_&cal'l_i(d")) ?: StringDecoder.decode("")
    }

    /**
     * 显示邀请提示文案。
     */
    private lateinit var contentText: TextView
    /**
     * 发起邀请的按钮。
     */
    private lateinit var goInviteButton: Button
    /**
     * 这是一个用来关闭当前界面的按钮。当用户点击这个按钮时，对话框会消失。
     */
    private lateinit var closeButton: ImageView

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_dialog_invite_rock_game
    }

    /**
     * 当用户按下邀请按钮或关闭按钮时处理逻辑。
     */
    override fun setupData() {
        goInviteButton.setThrottledOnClickListener {
            loadingDialog?.show()
            // The outcome comes back through loadingState, observed in setupListeners, which hides
            // the loading dialog shown just above.
            viewModel.initiateFunGame(argKey)
            val value = UserSession.currentValue()
            val event = AnalyticsEvent(StringDecoder.decode("RPS\$_st%art"))
            // Passes the role value and argKey with the event before it is sent on the next line.
            EventParams.putTwo("rol\$e", event, value, "cha\$nne%l_i&d", argKey)
            EventSender.send(event, false, 3)
        }
        closeButton.setThrottledOnClickListener {
            dismiss()
        }
    }

    /**
     * 初始化 ViewModel 并绑定视图。
     */
    override fun initView() {
        // Scoped to this fragment's viewModelStore. viewModel is lateinit, so this must run before
        // setupData or setupListeners touch it.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[FunGameViewModel::class]
        rootView?.let {
            goInviteButton = it.findViewById(R.id.goInvite)
            closeButton = it.findViewById(R.id.inviteClose)
            contentText = it.findViewById(R.id.tvInviteContent)
        }
    }

    /**
     * 观察加载状态：结束后关闭加载框，结果为 true 时关闭对话框。
     */
    override fun setupListeners() {
        viewModel.loadingState.observe(this) {
            loadingDialog?.dismiss()
            // A false value only hides the loading dialog and leaves this dialog open, so the user
            // can press invite again.
            if (it) {
                dismiss()
            }
        }
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        private const val defaultValue = 0
    }

    override fun onViewReady() {
        // Runs in onViewReady, after initView has assigned contentText.
        contentText.text = ResourceUtils.getStringById(
            if (AppUtils.isInterviewMode()) R.string.private_invite_the_user
            else R.string.private_invite_the_girl
        )
    }
}
