package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.account3.AccountRepository;
import app.fakecall.FakeCallTrigger2;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * The login session that the app's Koin module (started with the application) hands the chat
 * screen, with the fake-call trigger the screen asks it for: one session per signed-in account,
 * a placeholder while logged out that gives way once an account signs in, and a logout that
 * releases the session (its coroutine scope, which the trigger runs on, is cancelled).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {

    private static LoginSession session(Koin koin) {
        return koin.get(JvmClassMappingKt.getKotlinClass(LoginSession.class), null, null);
    }

    private static FakeCallTrigger2 trigger(LoginSession session) {
        return session.getScope().get(JvmClassMappingKt.getKotlinClass(FakeCallTrigger2.class), null, null);
    }

    private static void signIn(String uid) {
        UserInfo user = new UserInfo();
        user.setUid(uid);
        AccountRepository.saveLoginInfo(user);
    }

    @Test
    public void aSessionPerSignedInAccountWithItsOwnTriggerReleasedOnLogout() {
        Koin koin = GlobalContext.INSTANCE.get();
        // The account store as a logout leaves it.
        AccountRepository.INSTANCE.getPrefs().store().clear();

        // Logged out: a placeholder session without id, the same on every lookup.
        LoginSession placeholder = session(koin);
        assertFalse(placeholder.getHasId());
        assertSame(placeholder, session(koin));

        // Signing in gives the account's session and releases the placeholder.
        signIn("u1");
        LoginSession first = session(koin);
        assertEquals("u1", first.getScopeId());
        assertTrue(placeholder.getCleared());
        assertSame(first, session(koin));
        FakeCallTrigger2 firstTrigger = trigger(first);
        assertSame(firstTrigger, trigger(first));
        assertTrue(CoroutineScopeKt.isActive(firstTrigger.scope));

        // Logout, as the logout controller does it: the session is released with its trigger's
        // scope, and the next account gets a new session and trigger.
        AccountHolder holder = koin.getScopeRegistry().getRootScope()
                .get(JvmClassMappingKt.getKotlinClass(AccountHolder.class), null, null);
        holder.getSession().logout();
        holder.setSession(null);
        assertTrue(first.getCleared());
        assertFalse(CoroutineScopeKt.isActive(firstTrigger.scope));

        signIn("u2");
        LoginSession second = session(koin);
        assertEquals("u2", second.getScopeId());
        assertNotSame(firstTrigger, trigger(second));

        // Signed out again for the tests after this one.
        AccountRepository.INSTANCE.getPrefs().store().clear();
    }
}
