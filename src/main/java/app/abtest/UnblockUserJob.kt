/*
 * Unblocks one user on the server and, on success, mirrors the change locally. The entry leaves
 * BlockManager.blockList, a record for the uid is written through the DAO, the uid leaves
 * ReportDialogs.reportedUserIds, and observers get onLoaded. Failures and exceptions end in
 * notifyBlockResult with false.
 */
package app.abtest

import api.AccountApi
import app.dialog.ReportDialogs
import app.network.ServiceCache
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.BlockInfo

class UnblockUserJob(private val targetUid: String) {

    suspend fun run() {
        try {
            val response = ServiceCache.getService(AccountApi::class.java, true, true)
                .unblockUser(targetUid)
            if (response.isSuccess) {
                val index = BlockManager.blockList.indexOfFirst { it.uid == targetUid }
                // removeAt returns the removed entry; a uid that is not in the list gives null.
                val block = if (index >= 0) BlockManager.blockList.removeAt(index) else null
                val callPriceDao = DatingDataBase.getInstance()
                    .getCallPriceDao()

                // When there is no cached entry, a BlockInfo carrying only the uid is built, so
                // the database write still has a record.
                val block2 = block ?: BlockInfo().also { it.uid = targetUid }
                // A database failure is only logged; the server unblock and the list removal still
                // stand, and success is reported.
                try {
                    callPriceDao.insert(block2.toDBInfo())
                } catch (e: Exception) {
                    AppLogger.logError(
                        AppUtils.stripNoiseChars("Blo\$ckR%epo&sit'ory"),
                        AppUtils.stripNoiseChars("unb\$loc%k d&ele'te (err)or:* ") + e
                    )
                }
                ReportDialogs.reportedUserIds.remove(targetUid)
                BlockManager.notifyBlockResult(true, AppUtils.stripNoiseChars(""))
            } else {
                // A rejected request reports the server's message, or the fallback text when msg
                // is null.
                val msg = response.msg ?: AppUtils.stripNoiseChars("")
                BlockManager.notifyBlockResult(false, msg)
            }
        } catch (e: Exception) {
            BlockManager.notifyBlockResult(false, e.message ?: AppUtils.stripNoiseChars(""))
        }
    }

}
