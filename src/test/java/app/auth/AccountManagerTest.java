package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.login2.AuthCallback;

import com.jalrotia.ext.model.ThirdInfo;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    private static Object current() {
        return AccountManager.instance.session.accountService;
    }

    @Test
    public void aNewLoginCancelsTheRunningOneAndIncompleteFormsStartNothing() {
        AccountManager manager = AccountManager.Holder.INSTANCE;
        // Guest login runs on the main thread: it waits in the paused looper.
        manager.guestLogin("check_restore");
        Job first = (Job) current();
        assertNotNull(first);
        manager.fastLogin("check_restore");
        Job second = (Job) current();
        assertTrue(first.isCancelled());
        assertFalse(second.isCancelled());

        // Phone login without a code, and without a number, leaves the running login alone.
        manager.loginWithCredentials("+86", false, "13800000000", "", null, null);
        manager.loginWithCredentials("+86", false, "", "1234", null, null);
        assertSame(second, current());
        // Binding a phone never takes the login's place.
        manager.loginWithCredentials("+86", true, "13800000000", "1234", null, null);
        assertSame(second, current());
        assertFalse(second.isCancelled());

        // A third-party login with no id starts nothing either.
        ThirdInfo info = new ThirdInfo();
        info.setLoginType("google");
        info.setId("");
        info.setInfoJson("{}");
        manager.thirdPartyLogin(info, "check_restore");
        assertSame(second, current());
        second.cancel(null);
    }

    @Test
    public void callbacksAreKeptOnceAndNullIsIgnored() {
        AccountManager manager = AccountManager.Holder.INSTANCE;
        AuthCallback callback = new AuthCallback() {};
        manager.addCallback(null);
        manager.addCallback(callback);
        manager.addCallback(callback);
        int count = 0;
        for (AuthCallback each : manager.listeners) {
            if (each == callback) count++;
        }
        assertEquals(1, count);
        assertSame(manager.listeners, manager.callbacks);
        assertFalse(manager.listeners.contains(null));
    }
}
