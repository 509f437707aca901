package app.dao;

import chat.beltevik.videocall.lib_commons.model.AccountInfo;

import java.util.List;

/**
 * Account storage; every method delivers its result through the continuation argument.
 */
public interface AccountDao extends BaseDao<AccountInfo>
{
    Object deleteAccount(String str, async.Continuation2<? super kotlin.Unit> continuation);
    /**
     * The delivered AccountInfo is null when no row matches the uid.
     */
    Object getAccount(String str, async.Continuation2<? super AccountInfo> continuation);
    Object getAllAccounts(async.Continuation2<? super List<AccountInfo>> continuation);
    Object insertAccount(AccountInfo accountInfo, async.Continuation2<? super kotlin.Unit> continuation);
}
