package app.login3;

import static org.junit.Assert.assertEquals;

import app.auth.AccountManager;
import app.login2.AuthCallback;
import app.text.AppUtils;

import com.jalrotia.ext.model.ThirdInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginNotifierTest {

    @Test
    public void failuresReachListenersUnderTheirChannelCode() {
        List<String> seen = new ArrayList<>();
        AuthCallback callback = new AuthCallback() {
            @Override
            public void onThirdLogin(int type, boolean isError, int code, String msg, ThirdInfo info, String e) {
                seen.add(type + "/" + isError + "/" + code + "/" + msg);
            }
        };
        AccountManager.instance.addCallback(callback);
        try {
            LoginNotifier notifier = new LoginNotifier();
            notifier.onGuestLoginFailed(500, "a", null);
            notifier.onPhoneLoginFailed(401, "b", null);
            notifier.onPhoneBindFailed(402, "c");
            notifier.onThirdLoginFailed(403, "d", AppUtils.stripNoiseChars("fac$ebo%ok"), null, null);
            notifier.onThirdLoginFailed(404, "e", AppUtils.stripNoiseChars("goo$gle"), null, null);
            // An unknown identity reaches nobody.
            notifier.onThirdLoginFailed(405, "f", "twitter", null, null);
        } finally {
            AccountManager.instance.listeners.remove(callback);
        }
        assertEquals(List.of("0/true/500/a", "1/true/401/b", "1/false/402/c", "2/true/403/d",
                "3/true/404/e"), seen);
    }
}
