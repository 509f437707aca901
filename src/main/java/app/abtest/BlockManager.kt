/*
 * Keeps the in-memory list of blocked users, fills it lazily from the local database and sends
 * copies of it to two groups of listeners. Blocking goes through handleBlockedUser. It first calls
 * findBlockInfo, which refreshes the list and notifies stateObservers. Only for a uid not yet in
 * the list does it call the server, update blockList and the database, and report to observers.
 * The lifecycle hooks own scope, and onCreate must run before any block request, because launches
 * on a null scope are skipped.
 */
package app.abtest

import api.AccountApi
import app.account3.UserRepository
import app.analytics.EventLogger
import app.event.TrackEvent
import chat.beltevik.videocall.act.MainActivity
import app.network.ServiceCache
import call.log.MessageDurationHelper as RecentContactManager
import app.text.AppUtils
import app.ui2.LifecycleCallbacks
import app.util3.ActivityStack
import app.util3.AppLogger
import androidx.lifecycle.LifecycleOwner
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.BlockInfo
import chat.beltevik.videocall.lib_commons.model.BlockInfoKt.toBlockInfo
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

object BlockManager : LifecycleCallbacks {

    /**
     * Created on the main dispatcher in onCreate and cleared in onDestroy. While it is null, the
     * network branch of handleBlockedUser does nothing and sends no notification.
     */
    @JvmField var scope: CoroutineScope? = null

    /**
     * Plain ArrayList kept newest block first by handleBlockedUser. UnblockUserJob also edits it
     * directly, while listeners only ever receive copies.
     */
    @JvmField val blockList = arrayListOf<BlockInfo>()

    /** The same list as blockList, under the name the sync job and logout use. */
    val blockedSet: ArrayList<BlockInfo> get() = blockList
    /**
     * CopyOnWriteArrayList lets a callback add or remove listeners while a notify loop is
     * iterating, without ConcurrentModificationException.
     */
    @JvmField val stateObservers = CopyOnWriteArrayList<AbTestCallback>()
    /**
     * These callbacks receive onLoaded for unblock results and onFailed from handleBlockedUser,
     * the latter for both success and failure.
     */
    @JvmField val observers = CopyOnWriteArrayList<ListCallback>()

    /** [observers] under the name the chat screen registers its block listener in. */
    val listeners: CopyOnWriteArrayList<ListCallback>
        get() = observers

    /**
     * Cancels every coroutine in scope and drops it, unless MainActivity is still on the activity
     * stack; a later onCreate then builds a new scope.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The scope stays alive while the main screen is still open.
        if (ActivityStack.findActivityByClass(MainActivity::class.java) != null) return
        scope?.coroutineContext?.cancel()
        scope = null
    }

    override fun onCreate() {
        scope = CoroutineScope(Dispatchers.Main)
        // Each onCreate starts ResetAbTestsJob once, on the new main-dispatcher scope.
        scope?.launch(block = ResetAbTestsJob(2, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onResume() {}
    override fun onStart() {}
    override fun onStop() {}
    override fun onPause() {}


    /**
     * Each AbTestCallback gets its own copy of blockList, so a callback that keeps or edits the
     * list does not change the live one.
     */
    fun notifyResult(success: Boolean, blocked: Boolean, hide: Boolean, showToast: Boolean, msg: String) {
        stateObservers.onEach { callback ->
            callback.onResult(ArrayList(blockList), success, blocked, hide, showToast, msg)
        }
    }

    /** The same as notifyResult, under the name the sync job calls. */
    fun notifyStateObservers(success: Boolean, blocked: Boolean, hide: Boolean, showToast: Boolean, msg: String) =
        notifyResult(success, blocked, hide, showToast, msg)

    /** The same as notifyResult, under the name the reset job calls once the block list is loaded. */
    @JvmStatic
    fun loadBlockListLambda1(success: Boolean, blocked: Boolean, hide: Boolean, showToast: Boolean, msg: String) =
        notifyResult(success, blocked, hide, showToast, msg)

    /**
     * Unblock results arrive here, with a copy taken after the entry was removed.
     */
    fun notifyBlockResult(success: Boolean, msg: String) {
        observers.onEach { callback ->
            callback.onLoaded(msg, ArrayList(blockList), success)
        }
    }

    /**
     * Block results go through onFailed for both outcomes; the success flag tells the callback
     * which outcome it is.
     */
    fun notifyMessage(msg: String, success: Boolean) {
        observers.onEach { callback ->
            callback.onFailed(msg, ArrayList(blockList), success)
        }
    }

    /**
     * findBlockInfo runs first, so stateObservers are notified before any block attempt. A uid
     * already in the list skips the server, clears its P2P recent contact and reports success.
     */
    suspend fun handleBlockedUser(targetUid: String) {
        val blockedInfo = findBlockInfo(targetUid)
        if (blockedInfo == null) {
            // The request runs in scope, so this function returns before the server answers; the
            // result arrives only through notifyMessage.
            scope?.launch {
                try {
                    val response = ServiceCache.getService(AccountApi::class.java, true, true)
                        .blockUser(targetUid)
                    if (response.isSuccess) {
                        val event = TrackEvent(AppUtils.stripNoiseChars("blo\$ck_%use&r_s'uc"))
                        event.put(AppUtils.stripNoiseChars("tar\$get%_ui&d"), targetUid)
                        EventLogger.log(event, false, 3)
                        val targetUser = UserRepository.getUser(targetUid)
                        if (targetUser == null) {
                            notifyMessage(AppUtils.stripNoiseChars("use\$r n%ot &exi'st"), false)
                            return@launch
                        }
                        val convertedBlock = toBlockInfo(targetUser)
                        // Removing any earlier entry for the uid before inserting at index 0 keeps
                        // one entry per uid, newest first.
                        val index = blockList.indexOfFirst { it.uid == targetUid }
                        if (index >= 0) {
                            blockList.removeAt(index)
                        }
                        blockList.add(0, convertedBlock)
                        val callPriceDao = DatingDataBase.getInstance()
                            .getCallPriceDao()
                        // A database write failure is only logged; blockList keeps the new entry
                        // and success is still reported.
                        try {
                            callPriceDao.insertAll(arrayOf(convertedBlock.toDBInfo()))
                        } catch (e: Exception) {
                            AppLogger.logError(
                                AppUtils.stripNoiseChars("Blo\$ckR%epo&sit'ory"),
                                AppUtils.stripNoiseChars("blo\$ck %ins&ert' er(ror): ") + e
                            )
                        }
                        // The blocked user's one-to-one conversation is removed from recent
                        // contacts.
                        RecentContactManager.getMsgService()
                            ?.deleteRecentContact2(targetUid, SessionTypeEnum.P2P)
                        notifyMessage(AppUtils.stripNoiseChars(""), true)
                    } else {
                        val msg = response.msg ?: AppUtils.stripNoiseChars("")
                        notifyMessage(msg, false)
                    }
                } catch (e: Exception) {
                    // Any exception from the request, the user lookup or the list update is
                    // reported as a failure with its message.
                    notifyMessage(e.message ?: AppUtils.stripNoiseChars(""), false)
                }
            }
        } else {
            RecentContactManager.getMsgService()
                ?.deleteRecentContact2(targetUid, SessionTypeEnum.P2P)
            notifyMessage(AppUtils.stripNoiseChars(""), true)
        }
    }

    /**
     * Replaces the contents of blockList with the database rows; if the query throws, the current
     * list stays unchanged. Returns the live list, not a copy.
     */
    suspend fun loadBlockList(): ArrayList<BlockInfo> {
        val callPriceDao = DatingDataBase.getInstance()
            .getCallPriceDao()
        val blocks = try {
            callPriceDao.queryBlocks()
        } catch (e: Exception) {
            AppLogger.logError(
                AppUtils.stripNoiseChars("Blo\$ckR%epo&sit'ory"),
                AppUtils.stripNoiseChars("get\$Blo%ckU&ser's e(rro)r: ") + e
            )
            null
        }
        if (blocks != null) {
            blockList.clear()
            blockList.addAll(blocks)
        }
        return blockList
    }

    suspend fun refreshBlockList() {
        // The database is read only while blockList is empty; a non-empty list is used as it
        // stands, even if the database has changed.
        if (ArrayList(blockList).isEmpty()) {
            loadBlockList()
        }
        // State observers are notified on every call with fixed flags: success=false,
        // blocked=true, hide=true, showToast=true.
        notifyResult(false, true, true, true, AppUtils.stripNoiseChars(""))
    }

    /**
     * Returns the first entry whose uid matches, or null. For example, right after uid "42" is
     * blocked, findBlockInfo("42") finds it at index 0.
     */
    suspend fun findBlockInfo(targetUid: String): BlockInfo? {
        refreshBlockList()
        return blockList.find { it.uid == targetUid }
    }

}
