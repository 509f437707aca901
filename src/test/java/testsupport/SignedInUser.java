package testsupport;

import app.account3.AccountRepository;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/**
 * Signs a user in for a test through the account store, as a sign-in saves it, and waits until the
 * account's user flow (filled on an IO thread) holds it; signOut empties the store again, so the
 * next test does not start with this user (the flow lives as long as the sandbox).
 */
public final class SignedInUser {

    private SignedInUser() {
    }

    public static void signIn(UserInfo info) {
        AccountRepository.INSTANCE.saveUserInfo(info);
        String json = AccountRepository.userInfoStore.savedUserInfo();
        await(() -> {
            UserInfo current = AccountRepository.INSTANCE.getUserInfoFlow().getValue();
            return current != null && Objects.equals(app.json.JsonUtil.INSTANCE.toJson2(current), json);
        });
    }

    public static void signOut() {
        AccountRepository.userInfoStore.getUserInfoJson().put("");
        await(() -> AccountRepository.INSTANCE.getUserInfoFlow().getValue() == null);
    }

    private static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
