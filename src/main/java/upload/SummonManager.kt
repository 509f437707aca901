/*
 * Tracks per-account summon-bell state and shows the summon dialog. Incoming tip messages go
 * through handleSummonMessage, which parses the push payload, compares its session id with the
 * entry stored in summonStates, and then clears or extends that entry depending on the payload's
 * kind. isSummonActive reads the same map by expiry time, and refreshSummonStates rebuilds it from
 * the connection's status fetch and then announces the change on the event bus. Both maps are
 * plain HashMaps exposed as fields, with no locking in this code.
 */
package upload

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.click.UiTaskRunnable
import app.connection.ConnectionHolder
import app.dialog.StringHolder
import app.eventbus.EventBus
import app.mapping.RoomMappers
import app.message.ExpiringValue
import app.message.action.PushPayload
import app.message.action.TipAction
import app.text.AppUtils
import app.text.MessageFormatter
import app.util3.AppLogger
import chat.beltevik.videocall.internal.dialog.SummonDialog
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import coroutines.DispatchersHolder
import logging.LogHelper
import unnamed.TextAppender

object SummonManager {
    /**
     * Runs once, on first access to the object: on older API levels it posts UiTaskRunnable to the
     * main looper, otherwise it registers GiftBellHandler with the room key mapper on the holder's
     * dispatcher.
     */
    init {
        // API<=23 时投递到主线程执行
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Handler(Looper.getMainLooper()).post(UiTaskRunnable(this, 3))
        } else {
            RoomMappers.roomKeyMapper.register(DispatchersHolder.dispatcher(), GiftBellHandler)
        }
    }

    private const val TIPLABEL_SUMMON = "summon_bell"

    /**
     * Maps a message uuid to the session id it carried; only the first payload branch writes it,
     * and only imported messages are checked against it.
     */
    @JvmField
    val handledMessages = HashMap<String, String?>()

    @JvmField
    var currentAccount: String = AppUtils.decode("")

    /**
     * Per-account summon entries; an entry set to null counts as cleared, and isSummonActive
     * treats it as inactive.
     */
    @JvmField
    val summonStates = HashMap<String, ExpiringValue?>()

    /**
     * [currentAccount] (the summon-bell notification's icon url, kept until a chat screen opens)
     * under the name the chat screen reads and clears it by.
     */
    var pendingScene: String
        get() = currentAccount
        set(value) {
            currentAccount = value
        }

    /** [showSummonDialog] under the name the chat screen calls. */
    fun show(activity: FragmentActivity, bFrom: Boolean, anchorUid: String, from: String) =
        showSummonDialog(activity, bFrom, anchorUid, from)
    
    /**
     * 显示Summon对话框
     */
    @JvmStatic
    fun showSummonDialog(activity: FragmentActivity, bFrom: Boolean, anchorUid: String, from: String) {
        val fragmentManager = activity.supportFragmentManager
        val params = SummonDialog.Params(anchorUid, bFrom, from)
        
        val tag = AppUtils.decode("Sum\$mon%Dia&log")
        // Looking the dialog up by tag first keeps a second call from stacking another copy.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            val dialog = SummonDialog().also { 
                it.params = params
            }
            dialog.show(fragmentManager, tag)
            // Commits the show right away, so an immediate second call already finds the fragment
            // by its tag.
            fragmentManager.executePendingTransactions()
        }
    }
    
    /**
     * 检查是否处于呼唤状态
     */
    @JvmStatic
    fun isSummonActive(account: String?): Boolean {
        if (account.isNullOrEmpty()) return false
        val value = summonStates[account]
        // Active only while the stored expiry is in the future: expiresAt = now + 1000 gives true,
        // while an entry cleared to null gives false.
        return value != null && value.expiresAt > System.currentTimeMillis()
    }
    
    /**
     * 处理呼唤消息
     */
    @JvmStatic
    fun handleSummonMessage(message: IMMessage?, isImport: Boolean) {
        // 过滤空消息和非TIP类型消息
        if (message == null || message.msgType != MsgTypeEnum.tip ||
            message.remoteExtension?.get(AppUtils.decode("msg\$_fr%om")) as? String != TIPLABEL_SUMMON) {
            return
        }
        
        // 重复消息检查
        if (isImport && handledMessages.containsKey(message.uuid)) {
            AppLogger.instance.debug(AppUtils.decode("xhs\$-su%mmo&n"), AppUtils.decode("has\$ be%en &han'dle"))
            return
        }
        
        // 解析载荷
        val payload = PushPayload.parse(
            message.pushPayload ?: emptyMap(),
            message
        )
        
        if (payload !is TipAction) return
        
        // 检查会话ID是否匹配
        val state = summonStates[message.fromAccount]
        // A match needs a stored entry whose value equals the payload's session id; without one, a
        // message for an older session cannot clear or extend the current state.
        val isMatch = if (state != null && state.value == payload.sessionId) {
            MessageFormatter.appendAndLog(
                StringBuilder().append(AppUtils.decode("unH\$and%leB&ell' ac(c:"))
                    .append(message.fromAccount).append(AppUtils.decode(" ms\$gId%:")),
                state.value,
                AppLogger.instance,
                AppUtils.decode("xhs\$-su%mmo&n")
            )
            true
        } else {
            false
        }
        
        // The branch is chosen by the payload's fromAccount field, compared against three decoded
        // tags.
        when (payload.fromAccount) {
            AppUtils.decode("sum\$mon%_be&ll_'rep(ly") -> {
                // The uuid is recorded for imported and live messages alike, whether or not the
                // session matched.
                handledMessages[message.uuid] = payload.sessionId
                MessageFormatter.appendAndLog(
                    StringBuilder().append(AppUtils.decode("rep\$ly %msg& ma'rk:")),
                    payload.sessionId,
                    AppLogger.instance,
                    AppUtils.decode("xhs\$-su%mmo&n")
                )
                if (isMatch) {
                    val fromAccount = message.fromAccount
                    summonStates[fromAccount] = null
                    LogHelper.logDecoded("cle\$ar %bel&l u'id:", fromAccount, AppUtils.decode("xhs\$-su%mmo&n"))
                }
            }
            AppUtils.decode("sum\$mon%_ti&meo'ut") -> {
                // This branch and the next ignore imported messages, so replaying history never
                // clears or extends state.
                if (!isImport && isMatch) {
                    val fromAccount = message.fromAccount
                    summonStates[fromAccount] = null
                    LogHelper.logDecoded("cle\$ar %bel&l u'id:", fromAccount, AppUtils.decode("xhs\$-su%mmo&n"))
                }
            }
            AppUtils.decode("sum\$mon%_be&ll_'anc(hor)_on*lin+e") -> {
                if (!isImport && isMatch) {
                    val fromAccount = message.fromAccount
                    val value = summonStates[fromAccount]
                    if (value != null) {
                        // 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day from now. The
                        // shared entry is changed in place, so isSummonActive sees the new expiry
                        // at once.
                        value.expiresAt = System.currentTimeMillis() + (24 * 60 * 60 * 1000)
                        AppLogger.instance.debug(AppUtils.decode("xhs\$-su%mmo&n"), AppUtils.decode("upd\$ate% ms&g t's"))
                    } else {
                        AppLogger.instance.error(AppUtils.decode("xhs\$-su%mmo&n"), AppUtils.decode("no \$msg% ui&d:") + fromAccount)
                    }
                }
            }
        }
    }
    
    /**
     * 刷新呼唤状态
     */
    suspend fun refreshSummonStates() {
        // The map is cleared before the fetch. If fetchStatus throws or returns no value, it stays
        // empty.
        summonStates.clear()
        val connection = ConnectionHolder.getConnection()
        val status = connection.fetchStatus()
        status.value?.forEach {
            // Each fetched entry is stored under its own key and logged with its key and value.
            summonStates[it.key] = it
            val builder = StringBuilder()
            builder.append(AppUtils.decode("pul\$l t%id:"))
            TextAppender.appendWithSuffix(builder, it.key, ",ms\$gId%:")
            MessageFormatter.appendAndLog(builder, it.value, AppLogger.instance, AppUtils.decode("xhs\$-su%mmo&n"))
        }
        // Posted only after the map is rebuilt, so listeners read the refreshed state.
        EventBus.post(StringHolder(AppUtils.decode("typ\$e_b%ell&_fr'esh")))
    }
}
