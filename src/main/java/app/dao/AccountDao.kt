package app.dao

import chat.beltevik.videocall.lib_commons.model.AccountInfo

/**
 * Account storage. Kotlin callers await these; Java callers pass the continuation as the last
 * argument.
 */
interface AccountDao : BaseDao<AccountInfo> {
    suspend fun deleteAccount(str: String?)

    /**
     * The delivered AccountInfo is null when no row matches the uid.
     */
    suspend fun getAccount(str: String?): AccountInfo?

    suspend fun getAllAccounts(): List<AccountInfo>

    suspend fun insertAccount(accountInfo: AccountInfo)
}
