package app.dao;

import chat.beltevik.videocall.lib_commons.model.AccountInfo;

import java.util.List;

/**
 * Account storage; every method delivers its result through the continuation argument.
 */
public interface AccountDao extends BaseDao<AccountInfo>
{
    Object deleteAccount(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    /**
     * The delivered AccountInfo is null when no row matches the uid.
     */
    Object getAccount(String str, kotlin.coroutines.Continuation<? super AccountInfo> continuation);
    Object getAllAccounts(kotlin.coroutines.Continuation<? super List<AccountInfo>> continuation);
    Object insertAccount(AccountInfo accountInfo, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
