/*
 * A bottom-anchored dialog with no dim that shows groups of questions from a FunGameViewModel,
 * lets the user cycle through them and reports back when it closes. onViewReady asks the view
 * model for the question group for the key read from arguments. The view model's
 * pendingAcceptances feed the list adapter, and resultEvents mark a result as received and close
 * the dialog when the first value is true. A message 100 posted sixty seconds after initView
 * dismisses the dialog unless onDestroyView removes it first. onDismiss passes the invited flag
 * and the view model's invitedUsers set to onResult.
 */
package app.invite.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.game.room.FunGameViewModel
import app.handler.MessageHandler
import app.text.StringDecoder
import app.ui2.BaseDialogFragment
import app.ui2.bindItemClick
import app.util3.AppLogger
import app.util3.setThrottledClickListener as setThrottledOnClickListener
import chat.beltevik.videocall.R
import privateroom.chat.ChatAdapter

/**
 * 描述：邀请时选择问题的对话框。
 */
class ChooseQuestionDialog : BaseDialogFragment() {

    val viewModel by viewModels<FunGameViewModel>()

    /**
     * 从 arguments 中读取的 ID。
     */
    val argKey by lazy {
        // Falls back to a decoded default when arguments or the entry are missing, so argKey is
        // never null.
        arguments?.getString(StringDecoder.decode("key\$_li%ve_&id")) ?: StringDecoder.decode("")
    }

    /**
     * 换一组问题的按钮。
     */
    private lateinit var questionText: TextView

    /**
     * 游戏背景视图。
     */
    private var rockGameBg: View? = null

    /**
     * 此属性存储显示顶部背景图像的视图。
     */
    private var topImage: View? = null

    /**
     * 显示问题的列表。
     */
    private lateinit var questionList: RecyclerView

    /**
     * 对话框关闭时回调：是否已收到结果，以及 ViewModel 中记录的 ID 集合。
     */
    var onResult: ((Boolean, Set<String>) -> Unit)? = null

    /** [onResult] under the name the delayed question switch sets the dialog's close callback by. */
    var callback: ((Boolean, Set<String>) -> Unit)?
        get() = onResult
        set(value) {
            onResult = value
        }

    /**
     * 是否已收到结果。
     */
    private var invited = false

    /**
     * 超时后自动关闭对话框。
     */
    private val handler = MessageHandler({
        // Only code 100 is acted on, the same code that initView posts and onDestroyView removes.
        if (it.what == 100) {
            dismiss()
        }
    }, this)

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_invite_choose_question
    }

    override fun setupListeners() {
        // Each emitted question list goes to the adapter, both on the first load and when the user
        // switches to another group.
        viewModel.pendingAcceptances.observe(this) {
            adapter.setData(it)
        }

        viewModel.loadingState.observe(this) {
            loadingDialog?.dismiss()
        }


        // invited is set before the check, so a result whose first value is false is still
        // reported as received on dismiss, while the dialog stays open.
        viewModel.resultEvents.observe(this) {
            invited = true
            loadingDialog?.dismiss()
            if (it.first) {
                dismiss()
            }
        }
    }

    override fun setupData() {
        questionText.setThrottledOnClickListener {
            // 还有下一组时直接切换，否则从头重新加载
            val nextIndex = viewModel.questionIndex + 1
            if (nextIndex < (viewModel.questionGroups?.size ?: 0)) {
                val index = ++viewModel.questionIndex
                viewModel.questionGroups?.get(index)?.let { group ->
                    viewModel.pendingAcceptances.emit(group.questions)
                    // The IDs of every group that is shown add up in invitedUsers, and that set is
                    // handed to onResult on dismiss.
                    viewModel.invitedUsers.addAll(group.questionIds())
                }
            } else {
                viewModel.questionIndex = 0
                viewModel.getQuestionGroup(argKey, true)
            }
        }
        bindItemClick(questionList, true, RoomSelectClick(this))
    }

    override fun initView() {
        rootView?.let {
            questionList = it.findViewById(R.id.questionList)
            questionText = it.findViewById(R.id.questionReplaceTv)
            rockGameBg = it.findViewById(R.id.rockGameBg)
            topImage = it.findViewById(R.id.inviteTopImage)
            it.findViewById<TextView?>(R.id.tvChooseThem)
        }
        // Must come after the findViewById block, because questionList is lateinit and is assigned
        // there.
        questionList.adapter = adapter
        // The timeout starts when the view is built, and onDestroyView removes it so no dismiss
        // runs after teardown.
        handler.sendEmptyMessageDelayed(100, 60_000)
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

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun onViewReady() {
        viewModel.getQuestionGroup(argKey, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeMessages(100)
        AppLogger.i(
            StringDecoder.decode("Cho\$ose%Que&sti'onD(ial)og"),
            StringDecoder.decode("onD\$est%roy&Vie'w")
        )
    }

    override fun onInitialize() {
        AppLogger.i(
            StringDecoder.decode("Cho\$ose%Que&sti'onD(ial)og"),
            StringDecoder.decode("flo\$wOf%Dat&a")
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss for every way of closing, the timeout included, so the
        // callback always sees the final invited flag and the collected set.
        onResult?.invoke(invited, viewModel.invitedUsers)
        super.onDismiss(dialog)
    }

    val adapter by lazy { ChatAdapter() }

    companion object {
        private const val initialIndex = 0
    }

}
