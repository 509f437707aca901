/*
 * Reads and sets a flag in a message's local extension map; setShowLocal also saves the message
 * through the SDK's MsgService, looked up from NIMClient on each access.
 */
package com.netease.nim.base.common.util

import text.StringDecoder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage

private const val KEY_LOCAL_SHOW = "local_show"

private val msgService: MsgService?
    get() = NIMClient.getService(MsgService::class.java)

fun IMMessage.isShowLocal(): Boolean {
    return localExtension?.get(StringDecoder.decode("loc\$al_%sho&w")) == "1"
}

/**
 * 将消息在本地扩展中标记为本地显示，并更新到本地数据库
 * @return true 表示成功更新本地扩展，false 表示失败
 */
fun IMMessage.setShowLocal(): Boolean {
    val map = localExtension ?: mutableMapOf()
    map[StringDecoder.decode("loc\$al_%sho&w")] = StringDecoder.decode("1")
    localExtension = map
    // A null service skips the update yet still counts as success; only a thrown exception returns
    // false.
    return runCatching { msgService?.updateIMMessage(this) }.isSuccess
}
