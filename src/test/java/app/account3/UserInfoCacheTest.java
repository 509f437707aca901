package app.account3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoCacheTest {

    private static UserBasicInfo user(String uid, String nickname) {
        return new UserBasicInfo(uid, nickname, null, null, null, 0, null, null, false, null, "2",
                null, null, -1, false);
    }

    @Test
    public void savedUsersAreCachedTheLastOfAUidWinningAndUnknownOnesAreNull() throws Exception {
        // The database write comes first: the cache only holds them if it went through.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UserInfoCache.insertUsers(UserInfoCache.instance,
                        Arrays.asList(user("1001", "first"), user("1002", "other"),
                                user("1001", "second")), (kotlin.coroutines.Continuation) cont));

        assertEquals("second", UserInfoCache.getCachedUser("1001").getNickname());
        assertEquals("other", UserInfoCache.getCachedUser("1002").getNickname());
        assertNull(UserInfoCache.getCachedUser("no-such-uid"));
    }

    @Test
    public void aUserInTheLocalTableIsFoundByTheUserRepositoryWithNothingInMemory() throws Exception {
        // The basic-info cache writes the user to the local table the user repository reads.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UserInfoCache.insertUsers(UserInfoCache.instance,
                        Arrays.asList(user("2001", "stored")), (kotlin.coroutines.Continuation) cont));
        UserRepository.INSTANCE.getUserCache().clear();

        // The profile page's read of the held user: memory, then the local table.
        UserInfo found = (UserInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UserRepository.getCachedUser("2001", (kotlin.coroutines.Continuation) cont));
        assertNotNull(found);
        assertEquals("stored", found.getNickName());
    }

    @Test
    public void anInsertResumingItsContinuationHandsTheInsertsResultOn() throws Exception {
        // The insert runs on the cache's dispatcher and resumes the continuation when it is done.
        CompletableFuture<Object> handedOn = new CompletableFuture<>();
        Continuation<Object> caller = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                handedOn.complete(result);
            }
        };
        UserInfoCache.insertUsers(UserInfoCache.instance, Arrays.asList(user("3001", "resumed")),
                (Continuation) new UserListContinuation(UserInfoCache.instance, (Continuation) caller));

        assertTrue(handedOn.get(5, TimeUnit.SECONDS) instanceof j21.e8_2);
        assertEquals("resumed", UserInfoCache.getCachedUser("3001").getNickname());
    }
}
