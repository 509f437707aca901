package app.account3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import api.UserApi
import app.concurrency.CoroutineScopes
import app.dao.UserRepository as DaoUserRepository
import app.loader.ResourceCache
import app.network.ServiceCache
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.FollowInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.UserProperties
import java.util.concurrent.ConcurrentHashMap

object UserRepository {
    
    // Memory cache
    val userCache = ConcurrentHashMap<String, UserInfo>()

    /** [userCache] (the same map) under the name the user status updater walks the held users by. */
    @JvmField val users: ConcurrentHashMap<String, UserInfo> = userCache
    
    // Listeners
    @JvmField val listeners = ArrayList<UserInfoCallback>()
    
    // Network requests keyed by uid and status
    val userStore = ResourceCache<String, UserInfo>(CoroutineScopes.ioScope)
    
    // Database
    val database = lazy { DatingDataBase.UserInfoRebuilder.getDatabase().getMigrationHelperDao() }
    
    // Syncer
    val userSyncer = UserCache(getDatabase(), CoroutineScopes.ioScope, userCache)

    /**
     * The first call opens the DAO; creating userSyncer during object initialisation already makes
     * that call.
     */
    fun getDatabase(): DaoUserRepository = database.value

    /** [getCachedUser] under the chat screen's name; a null uid finds nothing. */
    fun get(uid: String?): UserInfo? = uid?.let { getCachedUser(it) }

    /** [get] under the name the follow list checks a cached user for deletion by. */
    @JvmStatic fun getUserProperties(uid: String?): UserInfo? = get(uid)

    /** A null uid (the fake call's caller may have none) finds nothing. */
    @JvmStatic fun getCachedUser(uid: String?): UserInfo? {
        return uid?.let { userCache[it] }
    }

    /** [getCachedUser] under the name the app service checks a user for deletion by. */
    fun getCachedProperties(uid: String): UserProperties? = getCachedUser(uid)

    /** [fetchUser] under the name the app service loads a profile by: held locally, else fetched. */
    @JvmStatic suspend fun loadUserInfo(uid: String): UserInfo? = fetchUser(uid)

    /** [getUser] under the name the app service reads a callee by: memory or the local table only. */
    suspend fun getUserInfo(uid: String): UserInfo? = getUser(uid)

    suspend fun requestUser(
        uid: String,
        status: String = AppUtils.stripNoiseChars(""),
        isFollowingHost: Boolean = false
    ): UserInfo? {
        try {
            val api = ServiceCache.getService(UserApi::class.java, true, true)
            val result = api.getUserInfo(uid, status, isFollowingHost, true)
            
            if (!result.isSuccess) {
                AppLogger.instance.e(
                    AppUtils.stripNoiseChars("Use\$rRe%pos&ito'ry"),
                    AppUtils.stripNoiseChars("get\$Net%Wor&kUs'er (sta)tus*=") + result.status
                )
                // A failed result is neither saved nor passed to listeners.
                return null
            }
            
            // The user is saved before listeners run, so they see the cache already updated.
            val user = result.data
            
            // Save to local storage
            saveUserInfo(user)
            
            // Notify listeners; the first failing listener stops the notification
            for (listener in listeners) {
                try {
                    listener.onUserInfo(user)
                } catch (e: Exception) {
                    AppLogger.instance.e(
                        AppUtils.stripNoiseChars("xhs\$-lo%g"),
                        AppUtils.stripNoiseChars("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e
                    )
                    break
                }
            }
            
            AppLogger.info(
                AppUtils.stripNoiseChars("Use\$rRe%pos&ito'ry"),
                AppUtils.stripNoiseChars("get\$Net%Wor&kUs'er ") + uid
            )
            return user
        } catch (e: Exception) {
            AppLogger.instance.e(
                AppUtils.stripNoiseChars("Use\$rRe%pos&ito'ry"),
                AppUtils.stripNoiseChars("get\$Net%Wor&kUs'er (err)or=") + e
            )
        }
        return null
    }

    suspend fun getUser(uid: String): UserInfo? {
        
        // 1. Memory
        val cached = userCache[uid]
        if (cached != null) return cached
        
        // 2. Uids tracked by the syncer are loaded through it
        if (userSyncer.skipUids.contains(uid)) {
            return userSyncer.getUser(uid)
        }
        
        // 3. Database
        val user = try {
            getDatabase().loadUserInfo(uid)
        } catch (e: Exception) {
            AppLogger.instance.e(
                AppUtils.stripNoiseChars("Use\$rRe%pos&ito'ry"),
                AppUtils.stripNoiseChars("get\$Cac%heU&ser' er(ror): ") + e
            )
            null
        }
        
        if (user != null) {
            // Database hits are copied to memory so the next call is served from step 1.
            userCache[user.uid] = user
            for (listener in listeners) {
                try {
                    listener.onUserInfo(user)
                } catch (e: Exception) {
                    AppLogger.instance.e(
                        AppUtils.stripNoiseChars("xhs\$-lo%g"),
                        AppUtils.stripNoiseChars("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e
                    )
                    // A failing listener ends notification early, but the loaded user is still
                    // returned, so callers see the same result either way.
                    return user
                }
            }
        }
        return user
    }

    /** The repository itself, for callers that ask for an instance. */
    @JvmStatic
    fun getInstance(): UserRepository = this

    /** [getInstance] as the property the Kotlin callers read; a static field, as the Java callers read it. */
    @JvmField val instance: UserRepository = this

    /** The repository itself under the name the user card launcher passes it by (UserRepository.Companion). */
    @JvmField val Companion: UserRepository = this

    /** The user from memory or the local table, else from the server; null for no uid or none found. */
    @JvmStatic suspend fun fetchUser(uid: String?): UserInfo? {
        if (uid == null) return null
        return fetchUserRemote(uid)
    }

    /**
     * [fetchUser] in the static form the chat's Java steps call it by (the repository, the uid, then
     * the continuation): the user or the suspension marker.
     */
    @JvmStatic
    fun fetchUser(repository: UserRepository, uid: String?, continuation: Continuation<*>): Any? =
        suspend { if (uid == null) null else fetchUserRemote(uid) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * [fetchUserRemote] in the continuation-passing, default-mask form the call service
     * (app.call.service.CallController) calls from Java: a set bit 1 (or a null status) takes
     * the default status; a null uid answers null. Answers COROUTINE_SUSPENDED or the UserInfo.
     */
    @JvmStatic
    fun fetchUserWithDefaults(repository: UserRepository, uid: String?, status: String?, continuation: Continuation<Any?>, mask: Int): Any? {
        val statusArg = if (mask and 2 != 0 || status == null) AppUtils.stripNoiseChars("") else status
        return suspend { if (uid == null) null else fetchUserRemote(uid, statusArg) }
            .startCoroutineUninterceptedOrReturn(continuation)
    }

    /** [fetchUserWithDefaults] under the name the face-check call screen's binder (lorrirel.UserInfoBinder) loads the caller by. */
    @JvmStatic
    fun loadUserInfo(repository: UserRepository, uid: String?, status: String?, continuation: Continuation<Any?>, mask: Int): Any? =
        fetchUserWithDefaults(repository, uid, status, continuation, mask)

    /** [getCachedUser] under the name the call's pay view model (app.call.pay.PayEventViewModel) reads the cached user by. */
    @JvmStatic fun getCachedAccountId(uid: String?): UserInfo? = getCachedUser(uid)

    /**
     * [getUser] (memory, the syncer, then the local table; no request) in the continuation-passing
     * form the profile pages' Java load steps (app.main2 LiveChannelLoadTask, UserHomeLoadTask) ask
     * for the held user by before they fetch it: the user, null, or the suspension marker.
     */
    @JvmStatic
    fun getCachedUser(uid: String?, continuation: Continuation<Any?>): Any? =
        suspend { if (uid == null) null else getUser(uid) }.startCoroutineUninterceptedOrReturn(continuation)

    /** [fetchUserWithDefaults] under Kotlin's defaults-helper name, the form the live channel load step calls. */
    @JvmStatic
    @JvmName("getUserWithDefaults\$default")
    fun getUserWithDefaultsDefault(repository: UserRepository, uid: String?, status: String?, continuation: Continuation<Any?>, mask: Int): Any? =
        fetchUserWithDefaults(repository, uid, status, continuation, mask)

    /**
     * [fetchUserRemote] with the given status (the page's source) in the continuation-passing form
     * the user home load step calls; its last flag (whether the home shows) is not read (GUESS:
     * nothing in the tree shows what the fetch does with it).
     */
    @JvmStatic
    fun fetchUser(uid: String?, status: String?, continuation: Continuation<Any?>, @Suppress("UNUSED_PARAMETER") showHome: Boolean): Any? =
        suspend { if (uid == null) null else fetchUserRemote(uid, status ?: AppUtils.stripNoiseChars("")) }
            .startCoroutineUninterceptedOrReturn(continuation)

    /** The user by uid, fetched with the given status when not held locally; null for no uid. */
    suspend fun getUser(uid: String?, status: String): UserInfo? {
        if (uid == null) return null
        return fetchUserRemote(uid, status)
    }

    suspend fun fetchUserRemote(
        uid: String,
        status: String = AppUtils.stripNoiseChars("")
    ): UserInfo?{
        val local = getUser(uid)
        // The network is tried only after memory, the syncer and the database all miss.
        if (local != null) {
            return local
        }
        
        // Try network
        AppLogger.instance.d(
            AppUtils.stripNoiseChars("Use\$rRe%pos&ito'ry"),
            AppUtils.stripNoiseChars("try\$ ge%t n&etw'ork( us)er ") + uid
        )
        // Uid and status form one key, so uid "42" with status "a" gives "42|a" and is loaded
        // apart from "42" with another status.
        val key = "$uid|$status"
        return userStore.loadResource ({
            requestUser(uid, status)
        },key)
    }

    suspend fun saveUserInfo(user: UserInfo) {
        var cachedUser = user
        if (user.isFullInfo) {
            try {
                getDatabase().insertAll(user)
            } catch (e: Exception) {
                AppLogger.instance.e(
                    AppUtils.stripNoiseChars("Use\$rRe%pos&ito'ry"),
                    AppUtils.stripNoiseChars("sav\$eUs%erI&nfo' in(ser)t f*ull+ in,fo -err.or:/ ") + e
                )
            }
        } else {
            // Partial info is merged into the stored record so fields it lacks are not lost. With
            // no stored record, the partial user is inserted as is.
            val localUser = try {
                getDatabase().loadUserInfo(user.uid)
            } catch (e: Exception) {
                AppLogger.instance.e(
                    AppUtils.stripNoiseChars("Use\$rRe%pos&ito'ry"),
                    AppUtils.stripNoiseChars("sav\$eUs%erI&nfo' ge(tUs)er *err+or:, ") + e
                )
                null
            }
            
            if (localUser != null) {
                localUser.mergeUserInfo(user)
                cachedUser = localUser
                try {
                    getDatabase().insertAll(localUser)
                } catch (e: Exception) {
                    AppLogger.instance.e(
                        AppUtils.stripNoiseChars("Use\$rRe%pos&ito'ry"),
                        AppUtils.stripNoiseChars("sav\$eUs%erI&nfo' up(dat)e u*ser+ in,fo -err.or:/ ") + e
                    )
                }
            } else {
                try {
                    getDatabase().insertAll(user)
                } catch (e: Exception) {
                    AppLogger.instance.e(
                        AppUtils.stripNoiseChars("Use\$rRe%pos&ito'ry"),
                        AppUtils.stripNoiseChars("sav\$eUs%erI&nfo' in(ser)t n*ew +use,r e-rro.r: ") + e
                    )
                }
            }
        }
        
        // This runs even when the database write failed, so memory can hold a user the database
        // lacks. For partial info with a stored record, the cache gets the merged stored
        // record.
        userCache[user.uid] = cachedUser
    }   
    // Helpers
    suspend fun updateFromFollowInfo(follow: FollowInfo) {
        // An unknown uid starts from an empty UserInfo that the follow info then fills.
        val user = getUser(follow.uid) ?: UserInfo()
        user.mergeUserInfo(follow)
        // Memory is updated before the write, so a failed upsert still leaves the merged user
        // cached.
        userCache[follow.uid] = user
        try {
            getDatabase().upsertAll(user)
        } catch (e: Exception) {
            AppLogger.instance.e(
                AppUtils.stripNoiseChars("Use\$rRe%pos&ito'ry"),
                AppUtils.stripNoiseChars("upd\$ate%Fro&mFo'llo(wIn)fo *err+or:, ") + e
            )
        }
    }
}
