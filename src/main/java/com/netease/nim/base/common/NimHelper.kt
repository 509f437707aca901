package com.netease.nim.base.common

import com.netease.nimlib.chatroom.LocalChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.transaction.InvokeManager
import com.netease.nimlib.transaction.ServiceFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * Entry to the IM SDK's services. Once NIMClient.init has started the SDK, a service it has (its
 * own implementation or observer registry) is the SDK's, whose server calls go over the IM link.
 * The chat room's services, which the SDK in the tree lacks, are the local chat room's
 * (LocalChatRoomService). Before the start, any other service is an offline one: messages are
 * kept locally for the run and calls that need the server fail.
 */
object NimHelper {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    /** The service for the given interface, one instance per interface; null for a non-interface. */
    fun <T> getService(service: Class<T>): T? {
        if (!service.isInterface) return null
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(service) {
            when {
                InvokeManager.serves(service) -> ServiceFactory.create(service)
                service == ChatRoomService::class.java || service == ChatRoomServiceObserver::class.java -> LocalChatRoomService.INSTANCE
                service == MsgService::class.java -> OfflineMsgService()
                else -> OfflineServices.create(service)!!
            }
        } as T
    }

    /** The SDK started: each service is looked up again. */
    @JvmStatic
    fun reset() = services.clear()
}
