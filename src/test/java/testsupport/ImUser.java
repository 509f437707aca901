package testsupport;

import app.notification.NimLoginManager;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.robolectric.shadows.ShadowLooper;

/**
 * Signs a user in to the IM as the app does once it has the user (NimLoginManager, with the
 * user's id and IM token) and waits for the login's code; signOut logs the IM out again, so the
 * next test starts logged out (the SDK's state lives as long as the sandbox).
 */
public final class ImUser {

    private ImUser() {
    }

    public static int signIn(String uid, String imToken) {
        UserInfo user = new UserInfo();
        user.setUid(uid);
        user.setYXToken(imToken);
        AtomicReference<Object> code = new AtomicReference<>();
        Object result = new NimLoginManager().login(user, false, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                code.set(value);
            }
        });
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            code.set(result);
        }
        await(() -> code.get() != null);
        return ((Number) code.get()).intValue();
    }

    public static void signOut() {
        NIMClient.getService(AuthService.class).logout();
        // The push client restarts 100 ms after a logout.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** Moves the clock on until done holds (at most 5 s). */
    public static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
