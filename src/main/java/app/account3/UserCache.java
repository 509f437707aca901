/*
 * Keeps an in-memory map of UserInfo by uid, filled on demand from a UserRepository. getUser is a
 * suspending state machine. Step 0 returns a cached entry or starts loadUserInfo, and step 1
 * resumes through GetUserContinuation with the saved uid and cache. Whatever the load's outcome,
 * whether a user, null or an Exception, the uid ends up with an entry in users. PrunePendingUsers
 * reads skipUids and users to preload a fixed set of uids.
 */
package app.account3;

import app.dao.UserRepository;
import app.text.StringDecoder;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.io.Serializable;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;

import logging.LogHelper;

public final class UserCache {
    public final UserRepository userService;
    public final CoroutineScope scope;
    /**
     * The caller supplies this map. Nothing here ever removes an entry from it.
     */
    public final ConcurrentHashMap<String, UserInfo> users;
    public final Set<String> skipUids;

    public UserCache(UserRepository repository, kotlinx.coroutines.CoroutineScope scope, ConcurrentHashMap cache) {
        this.userService = repository;
        this.scope = scope;
        this.users = cache;
        // A fixed set of four uids, built once when the cache is created.
        this.skipUids = kotlin.collections.ArraysKt.toSet(new String[]{StringDecoder.decode("999$999%99"), StringDecoder.decode("999$999%98"), StringDecoder.decode("999$999%97"), StringDecoder.decode("999$999%96")});
    }

    public final Serializable getUser(String uid, kotlin.coroutines.Continuation<? super UserInfo> completion) {
        UserCache userCache;
        UserInfo cached;
        GetUserContinuation continuation;
        resolve:
        {
            if (completion instanceof GetUserContinuation) {
                continuation = (GetUserContinuation) completion;
                // When the sign bit is set, this call is being resumed. The bit is cleared so that
                // the label reads as the step number.
                if ((continuation.label & Integer.MIN_VALUE) != 0) {
                    continuation.label -= Integer.MIN_VALUE;
                    break resolve;
                }
            }

            continuation = new GetUserContinuation(this, (kotlin.coroutines.Continuation) completion);
        }

        Object result = continuation.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        loaded:
        {
            String userId;
            Exception error;
            failed:
            {
                switch (continuation.label) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure(result);
                        cached = this.users.get(uid);
                        if (cached != null) {
                            return cached;
                        }

                        try {
                            UserRepository userRepo = this.userService;
                            continuation.cache = this;
                            continuation.uid = uid;
                            // This value is always null here, because a hit has already returned
                            // above. It is saved with the uid and the cache for step 1.
                            continuation.cachedUser = cached;
                            continuation.label = 1;
                            result = userRepo.loadUserInfo(uid, continuation);
                            if (result == coroutineSuspend) {
                                return coroutineSuspend;
                            }
                            userCache = this;
                        } catch (Exception exception) {
                            userId = uid;
                            error = exception;
                            userCache = this;
                            break failed;
                        }
                        break;
                    case 1:
                        cached = continuation.cachedUser;
                        userId = continuation.uid;
                        userCache = continuation.cache;
                        try {
                            kotlin.ResultKt.throwOnFailure(result);
                            // Restores the uid, because a resumed call is entered with null.
                            uid = userId;
                        } catch (Exception exception) {
                            error = exception;
                            break failed;
                        }
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }

                try {
                    // A result that is not a UserInfo fails the cast and is logged like a load
                    // error.
                    cached = (UserInfo) result;
                    break loaded;
                } catch (Exception exception) {
                    userId = uid;
                    error = exception;
                }
            }

            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.decode("Off$ici%alU&ser'Man(age)r");
            // Logs the error under a fixed tag and keeps the uid, so the placeholder below is
            // stored for it.
            LogHelper.logError("fix$Off%ici&alC'ach(e g)etU*ser+ er,ror-: ", new StringBuilder(), error, logger, tag);
            uid = userId;
        }

        // Fall back to a placeholder user so the uid is not looked up again.
        if (cached == null) {
            cached = new UserInfo();
            cached.setUid(uid);
        }

        // Stores into the map of the saved cache, which is this instance on every path.
        userCache.users.put(uid, cached);
        return cached;
    }
}
