/*
 * Sends a user information card into a one-to-one chat and then keeps it current. Once the call
 * state is ready it reads the chat's user information, waiting for the first non-null value if
 * none is set yet, and builds an attachment from it and the activity's status message. If the top
 * message of the list already carries such an attachment, no message is added; otherwise a custom
 * P2P message is put at the front of the list. Both paths then listen for changes through a shared
 * reference that holds the latest attachment.
 */
package app.chat.session3

import app.chat.videocall.ui.ChatMessageActivity
import app.call.report.CallStateGuard.awaitReady
import app.strings.StringCodec
import app.util3.AppLogger
import chat.attachment.UserInfoAttachment
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collect

/**
 * Implements a suspending function type, so an instance can be launched directly as a coroutine
 * block.
 */
class ChatFragmentSendCustomMessage(private val
                                    chatFragment: ChatMessageFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The (fragment, completion) form the chat fragment's posted send step
     * (app.runtime.DispatchRunnable kind 9) launches it by; the completion slot, null there, is
     * not read.
     */
    constructor(chatFragment: ChatMessageFragment, completion: Continuation<*>?) : this(chatFragment)

    /** As a launched block it sends the custom message in the launching scope. */
    override suspend fun invoke(scope: CoroutineScope) = scope.sendCustomMessage()

    suspend fun CoroutineScope.sendCustomMessage() {
        awaitReady()
        var userInfo = chatFragment.chatViewModel.userInfoFlow().value
        if (userInfo == null) {
            // Suspends until the flow gives a non-null value, so the uid used below is set.
            userInfo = chatFragment.chatViewModel.userInfoFlow().filterNotNull().first()
        }
        // Stops if the scope was cancelled while waiting for readiness or user information.
        if (!isActive) return

        var isNeedSendNewAttachment: Boolean
        // Holds the current attachment; the update collector compares against it and replaces it,
        // so the send path and the collector share one value.
        val userInfoState = Ref.ObjectRef<UserInfoAttachment>()
        val statusMessage: StateFlow<String?>? = (chatFragment.activity as? ChatMessageActivity)?.statusMessage
        userInfoState.element =
            chatFragment.buildUserInfoState(userInfo, statusMessage?.value)
        val lastAttachment =
            chatFragment.messageListPanel?.firstMessage?.attachment

        // True when the top message already shows user information; in that case the existing card
        // is kept and only updates are collected.
        isNeedSendNewAttachment = lastAttachment is UserInfoAttachment
        AppLogger.d(
            StringCodec.decode("Cha\$tFr%agm&ent"),
            StringCodec.decode("isT\$opM%ess&age'Use(rIn)for*mat+ion, ") + isNeedSendNewAttachment
        )
        if (isNeedSendNewAttachment) {
            this@ChatFragmentSendCustomMessage.collectUserInfoUpdates(chatFragment, userInfoState)
            return
        }

        AppLogger.d(
            StringCodec.decode("Cha\$tFr%agm&ent"),
            StringCodec.decode("att\$ach%men&t ") + userInfoState.element
        )
        val customMessage = MessageBuilder.createCustomMessage(
            userInfo.uid,
            SessionTypeEnum.P2P,
            userInfoState.element
        )
        // The message is built locally and given the success status before it is added to the
        // list.
        customMessage.status = MsgStatusEnum.success

        chatFragment.messageListPanel?.appendMessageFront(customMessage)
        // Suspends here until the combined flow completes or the scope is cancelled.
        this@ChatFragmentSendCustomMessage.collectUserInfoUpdates(chatFragment, userInfoState)
    }

    /**
     * Rebuilds the user information attachment whenever the status message or the user
     * information changes, and refreshes the top message of the list when it shows one.
     */
    suspend fun collectUserInfoUpdates(
        chatFragment: ChatMessageFragment,
        userInfoState: Ref.ObjectRef<UserInfoAttachment>,
    ) {
        val statusMessage = (chatFragment.activity as? ChatMessageActivity)?.statusMessage
        (statusMessage ?: flowOf(null)).combine(chatFragment.chatViewModel.userInfoFlow().filterNotNull()) { msg, data ->
            val newState = chatFragment.buildUserInfoState(data, msg)

            AppLogger.d(
                StringCodec.decode("Cha\$tFr%agm&ent"),
                StringCodec.decode("upd\$ate% ne&w u'ser( in)for*mat+ion, ") + newState
            )
            // Skips the list update when the rebuilt attachment equals the stored one, so an
            // emission that changes nothing the attachment holds does not refresh row 0.
            if (newState == userInfoState.element) return@combine


            userInfoState.element = chatFragment.buildUserInfoState(data, msg)
            val firstMessage = chatFragment.messageListPanel?.firstMessage
            // Only a top message that already carries a user information attachment gets the new
            // one; row 0 is refreshed either way.
            if (firstMessage?.attachment is UserInfoAttachment) {
                firstMessage.attachment = userInfoState.element
            }
            chatFragment.messageListPanel?.notifyItemChanged(0)
        }.collect()
    }

}
