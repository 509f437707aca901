package app.account3

import api.UserApi
import app.network.ServiceCache
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object UserInfoCache {
    // Single-threaded dispatcher so cache and database work run one at a time
    @JvmField val dispatcher = Dispatchers.IO.limitedParallelism(1)
    @JvmField val userCache = LinkedHashMap<String, UserBasicInfo>()

    @JvmStatic suspend fun insertUsers(users: List<UserBasicInfo>) : Result<Unit> {
        return withContext(dispatcher) {
            runCatching {
                // The database write comes first, so if it throws, the cache is left unchanged and
                // the failure is returned in the Result.
                dao.insertUsers(users)
                // With duplicate uids, the last entry in the list wins.
                synchronized(userCache) { users.forEach { userCache[it.uid] = it } }
            }
        }
    }

    @JvmStatic fun getCachedUser(uid: String) : UserBasicInfo? {
        // Returns null for an unknown uid and when the lookup throws.
        return synchronized(userCache) { userCache.runCatching { this[uid] }.getOrNull() }
    }

    private val service by lazy {
        ServiceCache.getService(UserApi::class.java, true, true)
    }

    private val dao by lazy {
        DatingDataBase.UserInfoRebuilder.getDatabase().getMigrationHelperDao()
    }

    @JvmStatic suspend fun fetchUser(uid: String) : Result<UserBasicInfo> {
        return withContext(dispatcher) {
            runCatching {
                val user = service.fetchUsers(uid, "").data.first()
                // A fetched user is cached in memory only, not written to the database.
                synchronized(userCache) { userCache[uid] = user }
                user
            }
        }
    }

    @JvmStatic suspend fun updateUsers(users: List<UserBasicInfo>) : Result<Unit> {
        return withContext(dispatcher) {
            runCatching {
                dao.updateUsers(users)
                synchronized(userCache) { users.forEach { userCache[it.uid] = it } }
            }
        }
    }

    /*
     * The cache under the names the Java coroutine pieces of its other version read statically:
     * itself, its lazies (the user DAO, the user API), and the static forms they call with the
     * cache, an argument and their continuation, each running the suspend member in that
     * continuation; a resumed UserRepoGetUserContinuation or UserListContinuation (its sign bit
     * set) gets back the result it was resumed with.
     */
    @JvmField val instance: UserInfoCache = this

    @JvmField val daoLazy: Lazy<app.dao.UserRepository> = lazy { dao }

    @JvmField val serviceLazy: Lazy<UserApi> = lazy { service }

    @JvmStatic fun fetchUser(cache: UserInfoCache, uid: String?, continuation: Continuation<Any?>): Any? =
        if (continuation is UserRepoGetUserContinuation && continuation.label < 0) continuation.result
        else suspend { cache.fetchUser(uid ?: "") }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic fun insertUsers(cache: UserInfoCache, users: List<UserBasicInfo>?, continuation: Continuation<Any?>): Any? =
        if (continuation is UserListContinuation && continuation.label < 0) continuation.result
        else suspend { cache.insertUsers(users ?: emptyList()) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The stored users of [uids] (FetchUsersTask, the user DAO's table) as GetUsersWithCache reads
     * them: the UserInfo list, or the kotlin.Result.Failure of a failed read; it never suspends.
     */
    @JvmStatic fun updateUsers(cache: UserInfoCache, uids: List<String>?, continuation: Continuation<Any?>): Any? =
        (FetchUsersTask(uids ?: emptyList(), null).invokeSuspend(Unit) as j21.e8_2<*>).aM()
}
