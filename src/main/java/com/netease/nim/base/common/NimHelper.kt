package com.netease.nim.base.common

import com.netease.nimlib.sdk.msg.MsgService
import java.util.concurrent.ConcurrentHashMap

/**
 * Entry to the IM SDK's services. This client has no IM server connection, so each service is an
 * offline one: messages are kept locally for the run and calls that need the server fail.
 */
object NimHelper {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    /** The service for the given interface, one instance per interface; null for a non-interface. */
    fun <T> getService(service: Class<T>): T? {
        if (!service.isInterface) return null
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(service) {
            if (service == MsgService::class.java) OfflineMsgService() else OfflineServices.create(service)!!
        } as T
    }
}
