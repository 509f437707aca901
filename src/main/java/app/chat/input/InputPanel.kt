/*
 * Base of the chat screen's text input. It finds the input views under rootView, wires touch,
 * focus and text listeners in init, and routes clicks on the emoji, send and camera buttons
 * through onClick. A send must pass the send-permission check, a deleted-account check and an
 * optional interview-mode message limit. It then logs analytics, builds a text message, lets
 * extensionWriter fill its remote extension and hands it to the container's proxy. Delayed
 * keyboard and emoji tasks are posted on mainHandler, so closing a panel can remove them before
 * they run. Subclasses supply the keyboard-show task and camera handling, and onDestroy saves the
 * current text as a draft.
 */
package app.chat.input

import app.chat.input.ClickType as CodecResult
import app.chat.input.VisibilityCollector as AudioProfile

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.chat.input.KeyboardShowTask as uc_2
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import analytics.params.LogHelper
import analytics.sender.EventSender
import app.account3.AccountRepository
import app.account3.UserRepository
import app.analytics.EventLogger
import app.call.control.DragTouchListener
import app.chat.session3.CallFromSetterRef
import app.chat.session3.CallStatusGetter
import app.chat.session3.CanSendChecker
import app.chat.session3.MsgCallFromMapSetter
import app.chat.ui2.CallButtonHolder
import app.chat.ui2.MediaPicker
import app.chat3.ChatPurchaseState
import app.diagnostics.MmkvStore
import app.chat.input.EmojiPickerShowTask as DispatchTask
import app.eventbus.EventBus
import app.galvivia.MsgType
import app.live.model.GameEvent
import app.text.AppUtils
import app.tracking.AnalyticsEvents
import app.util3.ToastUtils
import app.chat.input.InputFocusListener as FocusChangeListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.netease.nim.base.common.util.StringUtil
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class InputPanel(
    @JvmField val rootView: View,
    lifecycleOwner: LifecycleCoroutineScope,
    @JvmField val container: Container,
    userInfoProvider: CallStatusGetter,
    sendPermissionCheck: CanSendChecker,
    extensionWriter: MsgCallFromMapSetter,
    onDraftReset: CallFromSetterRef,
    @JvmField val clickTracker: DialogTracker,
    val callButtonHolder: CallButtonHolder,
    val msgListPanel: MessageListPanelEx?,
    @JvmField val chatStateFlow: StateFlow<ChatPurchaseState>
) : IEmoticonSelectedListener, View.OnClickListener, ChatInputView {

    /**
     * Each constructor callback is stored as a plain function type, so callers invoke it directly;
     * the lock-mark collector, for one, reads the hasRelation field of its result.
     */
    @JvmField val userInfoProvider: () -> UserInfo? = userInfoProvider
    /**
     * Called with the message type and false before an emoji toggle or a send; a false result ends
     * that click with no further effect.
     */
    @JvmField val sendPermissionCheck: (MsgType, Boolean) -> Boolean = sendPermissionCheck
    @JvmField val extensionWriter: (MutableMap<String, Any>) -> Unit = extensionWriter
    @JvmField val onDraftReset: () -> Unit = onDraftReset

    /**
     * [callButtonHolder] as the field the live chat input hides when it shows a user (the live
     * dialog has no call button), under the name it reads it by.
     */
    @JvmField val getFollowUserDao: CallButtonHolder = callButtonHolder

    /** [sendPermissionCheck] under the getter name ChatInputPanel's image check calls. */
    fun getSendPermissionCheck(): (MsgType, Boolean) -> Boolean = sendPermissionCheck

    /** [callButtonHolder] under the name ChatInputPanel updates the call button by. */
    @JvmField val lockController: CallButtonHolder = callButtonHolder

    /**
     * Every delayed keyboard and emoji task is posted here, so it runs on the UI thread, and
     * hideKeyboard and hideEmojiPicker can remove it by instance.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    var scope: CoroutineScope? = null
    /**
     * Any of these lookups is null when the layout lacks the id, so every use below goes through a
     * safe call.
     */
    @JvmField val inputEdit: EditText? = rootView.findViewById(R.id.editTextMessage)
    @JvmField val inputPanel: View? = rootView.findViewById(R.id.con_input_panel)
    @JvmField val inputDivider: View? = rootView.findViewById(R.id.inputDivider)
    @JvmField val sendButton: View? = rootView.findViewById(R.id.buttonSendMessage)
    @JvmField val cameraButton: View? = rootView.findViewById(R.id.buttonCamera)
    @JvmField val emojiButton: View? = rootView.findViewById(R.id.buttonEmoji)
    @JvmField val emojiPicker: EmoticonPickerView? = rootView.findViewById(R.id.layoutEmoji)
    @JvmField val lockPanel: View? = rootView.findViewById(R.id.layoutChatLockMark)
    val lockMark: View? = rootView.findViewById(R.id.viewMark)
    val lockMarkIcon: View? = rootView.findViewById(R.id.ivChatLockMark)
    /**
     * Passed unchanged to the proxy's sendMessage with each text sent.
     */
    var sendFlag = false
    /**
     * Only a positive value turns on the interview-mode limit in onClick; zero leaves sending
     * unrestricted.
     */
    @JvmField var anchorMsgLimit = 0L

    /**
     * Set to false by hideKeyboard.
     */
    var panelOpen = true
    @JvmField val inputHelper = MediaPicker(container, extensionWriter)
    /**
     * Both tasks are built once, so removeCallbacks is given the same instances that were posted.
     */
    val showPanelRunnable = DispatchTask(this, 8)
    @JvmField val keyboardRunnable = uc_2(this, 8)

    init {
        // Multi-line text input
        inputEdit?.inputType = 131073
        // The listeners receive this panel as their host; the updateSendButton call below then
        // sets the button's enabled state for whatever text the field starts with.
        inputEdit?.setOnTouchListener(DragTouchListener(this, 1))
        inputEdit?.onFocusChangeListener = FocusChangeListener(this, 1)
        inputEdit?.addTextChangedListener(MaxLengthEmojiWatcher(this))
        updateSendButton()

        lockMarkIcon?.setOnClickListener(ReplayClickListener(lockMarkIcon, this))
        // Launched on the lifecycle scope, so the block is cancelled along with that scope; the
        // cast lets the collector object serve as launch's suspend block.
        lifecycleOwner.launch(block = AudioProfile(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * requestKeyboard asks for a new instance of this task on every call.
     */
    abstract fun createShowRunnable(): Runnable
    abstract fun onPanelDestroyed()

    /** [showUser] under the name the chat screen binds the panel by. */
    fun bind(userInfo: UserInfo?, callScreened: Boolean, freeCall: Boolean, official: Boolean) =
        showUser(userInfo, callScreened, freeCall, official)

    /** [showUserCard] under the name the chat screen refreshes the panel by. */
    fun updateUser(userInfo: UserInfo?, callScreened: Boolean, freeCall: Boolean, official: Boolean) =
        showUserCard(userInfo, callScreened, freeCall, official)

    /** [updateUser] with the free-call flag first, under the chat screen's name. */
    fun updateFriendRoom(freeCall: Boolean, userInfo: UserInfo?) = updateUser(freeCall, userInfo)

    /** The user's balance as the chat screen last published it (the private-call balance). */
    var balance: Long = 0L

    /** Keeps the balance the chat screen observes for non-anchor users. */
    fun updateBalance(amount: Long) {
        balance = amount
    }

    /** [inputEdit] under the chat screen's name. */
    val editText: EditText?
        get() = inputEdit

    /** [updateSendButton] under the chat screen's name. */
    fun syncSendButton() = updateSendButton()

    /**
     * Hides the extra panels ([isInputEnabled]) when the chat list asks the input to collapse;
     * true when the emoji picker was open (the back press that closes it goes no further).
     */
    fun collapse(isTouchEvent: Boolean): Boolean = isInputEnabled(isTouchEvent)

    /**
     * The collapse step the chat input's isInputEnabled takes after reading the panels' state:
     * hides the emoji picker, and the keyboard too when [closeKeyboard] (a touch on the list).
     * GUESS: the tree shows no body for it; this is what collapse's name and comment ask.
     */
    fun setInputCallback(closeKeyboard: Boolean) {
        hideEmojiPicker()
        if (closeKeyboard) hideKeyboard()
    }

    final override fun refresh() {}

    /**
     * With immediate set, the task runs synchronously, as showEmojiPanel needs. Otherwise it is
     * posted on mainHandler after the system double-tap timeout.
     */
    fun requestKeyboard(immediate: Boolean) {
        if (immediate) {
            createShowRunnable().run()
        } else {
            mainHandler.postDelayed(createShowRunnable(), ViewConfiguration.getDoubleTapTimeout().toLong())
        }
    }

    /**
     * onClick calls this only after the proxy reports the message as sent, so it also refreshes
     * the send button for the emptied field.
     */
    fun clearInput() {
        inputEdit?.setText(AppUtils.stripNoiseChars(""))
        updateSendButton()
    }

    override fun setLockVisible(visible: Boolean) {}

    /**
     * Removes a pending keyboardRunnable before asking the input method to hide, so that a queued
     * show cannot reopen the keyboard afterwards; clearing focus comes last.
     */
    fun hideKeyboard() {
        panelOpen = false
        mainHandler.removeCallbacks(keyboardRunnable)
        val imm = container.activity.getSystemService(AppUtils.stripNoiseChars("inp\$ut_%met&hod")) as InputMethodManager
        imm.hideSoftInputFromWindow(inputEdit?.windowToken, 0)
        inputEdit?.clearFocus()
    }

    /**
     * Removing showPanelRunnable first matters when the picker is closed within the 200 ms after
     * showEmojiPanel posted it, so that the task does not run after the close.
     */
    fun hideEmojiPicker() {
        mainHandler.removeCallbacks(showPanelRunnable)
        emojiPicker?.visibility = View.GONE
    }

    /**
     * The keyboard task runs at once, the field takes focus, and showPanelRunnable is queued for
     * 200 ms later. The send button and picker become visible right away, and show(this) makes
     * this panel the listener, so picks arrive in onEmojiSelected.
     */
    open fun showEmojiPanel() {
        EventSender.send(EventLogger(AppUtils.stripNoiseChars("inb\$ox_%emo&ji")), false, 3)
        requestKeyboard(true)
        inputEdit?.requestFocus()
        mainHandler.postDelayed(showPanelRunnable, 200L)

        sendButton?.visibility = View.VISIBLE
        emojiPicker?.visibility = View.VISIBLE
        emojiPicker?.show(this)
        container.proxy.onInputPanelExpand()
    }

    /**
     * Whitespace-only text counts as empty: removeBlanks strips blanks, so "  " disables send
     * while " a " enables it. Without an edit field the button keeps its current state.
     */
    fun updateSendButton() {
        val content = inputEdit ?: return
        val text = StringUtil.removeBlanks(content.text.toString())
        val enabled = !text.isNullOrEmpty()
        sendButton?.isEnabled = enabled
    }

    /**
     * Dispatches on the view id; a null view or an unmatched id does nothing.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        val tracker = clickTracker
        val permission = sendPermissionCheck

        when {
            view == null -> return
            // Only a GONE picker opens; a picker that is VISIBLE or INVISIBLE is closed. The event
            // bus post follows either way.
            id == R.id.buttonEmoji -> {
                if (!permission.invoke(MsgType.Emoji, false)) return
                tracker.trackAction(CodecResult.CLICK_EXPRESSION)
                if (emojiPicker?.visibility == View.GONE) {
                    showEmojiPanel()
                } else {
                    hideEmojiPicker()
                }
                EventBus.postMessage(GameEvent(32771, null))
            }
            id == R.id.buttonSendMessage -> {
                // Block messages to deleted accounts
                val host = container
                // A cached user marked as deleted stops the send with a toast before the
                // permission check runs; a user missing from the cache passes through.
                val cachedUser = UserRepository.getCachedUser(host.account)
                if (cachedUser != null && cachedUser.isDeleted()) {
                    ToastUtils.showLongText(host.activity.getString(R.string.delete_account_toast))
                    return
                }
                if (!permission.invoke(MsgType.Text, false)) return
                // Walks the messages newest first, stops at the first one not from the current
                // account, and blocks once the index reaches count. For example, with count 3 and
                // four newest messages that are all own texts, index 3 reaches 3 and the send is
                // blocked. One custom message among the newest three raises count to 4, which
                // moves the check one message further back. A stored count of 0 blocks whenever
                // the list is non-empty, and a null list skips the check.
                if (app.collect.AppUtils.isInterviewMode() && anchorMsgLimit > 0L) {
                    var count = MmkvStore.getInt(AppUtils.stripNoiseChars("anc\$hor%_li&mit'_se(nd_)msg"))
                    val msgList = msgListPanel?.msgList
                    if (msgList != null) {
                        for ((index, msg) in msgList.asReversed().withIndex()) {
                            if (index >= count) {
                                ToastUtils.showShortText(host.activity.getString(R.string.toast_cannot_send_message))
                                return
                            }
                            if (!LogHelper.matchesCurrent(AccountRepository, msg.fromAccount)) {
                                break
                            }
                            // Messages other than text, image and audio don't count towards the limit
                            if (msg.msgType != MsgTypeEnum.text && msg.msgType != MsgTypeEnum.image && msg.msgType != MsgTypeEnum.audio) {
                                count++
                            }
                        }
                    }
                }

                // The analytics fire before the message is built, so they are sent even if the
                // proxy then rejects the message.
                tracker.trackAction(CodecResult.CLICK_SEND)
                EventSender.send(EventLogger(AppUtils.stripNoiseChars("mb_\$sen%d_m&sg")), false, 2)
                val event = EventLogger(AppUtils.stripNoiseChars("inb\$ox_%sen&d_t'ext"))
                event.putParam(AppUtils.stripNoiseChars("fro\$m"), AnalyticsEvents.getSourceFor(AppUtils.stripNoiseChars("use\$r_c%hat&tin'g_e(ntr)anc*e")) ?: AppUtils.stripNoiseChars(""))
                EventSender.send(event, false, 3)
                val text = inputEdit?.text.toString()
                val msg = MessageBuilder.createTextMessage(host.account, host.sessionType, text)
                // An existing extension map is reused, otherwise a new one is created;
                // extensionWriter fills it in place before it is set back on the message.
                val ext = msg.remoteExtension ?: HashMap()
                extensionWriter.invoke(ext)
                msg.remoteExtension = ext
                // Text is cleared only when the proxy reports success, so a rejected send leaves
                // the typed text in the field.
                if (host.proxy.sendMessage(msg, sendFlag)) {
                    clearInput()
                }
            }
            id == R.id.buttonCamera -> onCameraClick()
        }
    }

    /**
     * onClick forwards the camera button here without any permission check.
     */
    abstract fun onCameraClick()

    /**
     * Saves the field as a draft. Empty or null text hands a null message to saveMessageDraft, and
     * extensionWriter still runs on a new map that is then dropped.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val text = inputEdit?.text?.toString()
        val msg = if (text.isNullOrEmpty()) null else {
            val host = container
            MessageBuilder.createTextMessage(host.account, host.sessionType, text)
        }
        val ext = msg?.remoteExtension ?: HashMap()
        extensionWriter.invoke(ext)
        msg?.remoteExtension = ext
        container.proxy.saveMessageDraft(msg)
    }

    /**
     * "/DEL" dispatches one ACTION_DOWN delete key event, so the field deletes as it would for a
     * hardware key. Any other key replaces the selection, with a -1 index clamped to 0: a cursor
     * at 5 inserts at 5, and a selection 2..6 is replaced.
     */
    final override fun onEmojiSelected(key: String) {
        val edit = inputEdit
        val editable = edit?.text
        if (key == "/DEL") {
            edit?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            var start = edit?.selectionStart ?: 0
            var end = edit?.selectionEnd ?: 0
            if (start < 0) start = 0
            if (end < 0) end = 0
            editable?.replace(start, end, key)
        }
    }

    /**
     * The start, stop and sticker callbacks are final no-ops, so subclasses cannot hook them.
     */
    final override fun onStart() {}

    final override fun onStickerSelected(category: String?, item: String?) {}

    final override fun onStop() {}
}
