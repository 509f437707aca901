package app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import api.AccountApi;
import api.LoginAccountApi;
import api.UserApi;
import app.account3.AccountRepository;
import app.activation.ActivationResponse;
import app.account.SettingActivity;
import app.activation.ActivationStore;
import app.api.UrlRequestFactory;
import app.cache3.ReportBuilder;
import app.client.ApiClient;
import app.login.code.LoginCodeActivity;
import app.match.notify.SplashActivity;
import app.network.ServiceCache;
import app.text.AppUtils;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.act.MainActivity;
import chat.streammet.videocall.R;

import com.beltevik.lib.appjoint.AppJoint;
import com.jalrotia.ext.act.LoginActivity2;
import com.jalrotia.ext.model.ThirdInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.SignedInUser;

/**
 * Signing in as a new user would: the splash opens the login screen, and a sign-in there (a local
 * server stands for the backend: the answers below, by path) stores the user and opens the main
 * screen through the splash's login callback.
 */
@RunWith(KotlinInSandboxRunner.class)
public class SignInTest {

    private static final String USER = "{\"status\":1,\"data\":{\"is_new\":true,\"user_info\":{\"uid\":\"100300\","
            + "\"nickname\":\"Asha\",\"token\":\"t-100300\",\"yx_token\":\"im-100300\",\"is_base_info_finish\":true}}}";

    private HttpServer server;
    /** Each request as its path and its form. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /** The sign-in APIs on the local server; held here, as the service cache keeps them weakly. */
    private final Map<Class<?>, Object> apis = new ConcurrentHashMap<>();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            requests.add(path + " " + URLDecoder.decode(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] bytes = answers.getOrDefault(path, "{\"status\":0}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        ApiClient client = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/");
        apis.put(LoginAccountApi.class, client.create(LoginAccountApi.class));
        apis.put(AccountApi.class, client.create(AccountApi.class));
        synchronized (ServiceCache.serviceInstances) {
            apis.forEach((type, api) -> ServiceCache.serviceInstances.put(type, new WeakReference<>(api)));
        }
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.keySet().removeAll(apis.keySet());
        }
        server.stop(0);
        SignedInUser.signOut();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        boolean reached = false;
        for (int i = 0; i < 250 && !(reached = done.getAsBoolean()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", reached);
    }

    private boolean asked(String path) {
        return requests.stream().anyMatch(r -> r.startsWith(path + " "));
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The app starts as a new user's: the splash's wait, then the login screen, agreement ticked. */
    private LoginActivity loginScreen() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        started.add(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginActivity login = open(LoginActivity.class, next());
        if (!login.getAgreementChecked()) {
            login.findViewById(R.id.ivAgree).performClick();
        }
        return login;
    }

    /** The sign-in ended on the main screen, with the server's user stored. */
    private void awaitMainScreen() throws Exception {
        Intent[] main = new Intent[1];
        await(() -> (main[0] = next()) != null);
        open(MainActivity.class, main[0]);
        assertEquals("100300", AccountRepository.getUid());
        assertEquals("Asha", AccountRepository.getCurrentUserInfo().getNickName());
    }

    /** The phone entry, as the login screen's phone button opens it. */
    private LoginActivity2 phoneEntry() throws Exception {
        loginScreen().findViewById(R.id.login_btn_with_phone_btn).performClick();
        answers.put("recaptcha/get_recaptcha", "{\"status\":1,\"data\":{\"key\":\"k-1\",\"recaptcha\":\"r-1\"}}");
        answers.put("sms/send_code", "{\"status\":1}");
        return open(LoginActivity2.class, next());
    }

    private LoginCodeActivity codeScreen(LoginActivity2 phone) throws Exception {
        phone.phoneEdit.setText("9876543210");
        phone.nextButton.performClick();
        Intent[] code = new Intent[1];
        await(() -> (code[0] = next()) != null);
        assertTrue(requests.toString(), requests.contains(
                "sms/send_code phone=+919876543210&national_code=+91&recaptcha_token=k-1&recaptcha=&sms_hash=1"));
        return open(LoginCodeActivity.class, code[0]);
    }

    @Test
    public void aPhoneNumberAndTheServersCodeOpenTheMainScreen() throws Exception {
        LoginCodeActivity code = codeScreen(phoneEntry());
        answers.put("account/login", USER);
        code.codeInput.setTextStr("4821");
        code.loginButton.performClick();
        awaitMainScreen();
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("account/login ")
                && r.contains("phone=+919876543210") && r.contains("sms_code=4821")));
        assertTrue(code.isFinishing());
    }

    @Test
    public void anEmptyNumberIsRefusedAndAWrongCodeShowsTheServersMessage() throws Exception {
        LoginActivity2 phone = phoneEntry();
        phone.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(requests.isEmpty());
        assertNull(next());

        LoginCodeActivity code = codeScreen(phone);
        answers.put("account/login", "{\"status\":4003,\"msg\":\"The code is not right\"}");
        code.codeInput.setTextStr("1111");
        code.loginButton.performClick();
        await(() -> "The code is not right".contentEquals(code.errorText.getText()));
        assertFalse(code.isFinishing());
        assertNull(next());
        assertEquals("", AccountRepository.getUid());
    }

    /**
     * The device id the activation answer gives (ActivationStore): the login screen's Facebook,
     * Google, guest and fast logins wait for it.
     */
    private static void activated() {
        ActivationStore.getInstance().updateEntity(new ActivationResponse.Data(0L, 0L, "d-7781", null));
    }

    @Test
    public void aGuestSignsInOnAnActivatedDeviceAndSigningOutReturnsToTheLoginScreen() throws Exception {
        activated();
        answers.put("account/guest_login", USER);
        loginScreen().findViewById(R.id.login_btn_with_guest_btn).performClick();
        awaitMainScreen();
        assertTrue(requests.toString(), asked("account/guest_login"));

        SettingActivity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        settings.findViewById(chat.beltevik.videocall.R.id.tvLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(chat.beltevik.videocall.R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        open(SplashActivity.class, next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(AccountRepository.isLoggedIn());
        assertEquals("", AccountRepository.getUid());
    }

    @Test
    public void theDevicesOwnAccountSignsInByFastLogin() throws Exception {
        activated();
        answers.put("login/fast_login", USER);
        loginScreen().findViewById(R.id.tvFastLogin).performClick();
        awaitMainScreen();
        assertTrue(requests.toString(), asked("login/fast_login"));
    }

    @Test
    public void facebookSignsInWithTheTokenItHandsBack() throws Exception {
        activated();
        answers.put("account/third_login", USER);
        LoginActivity login = loginScreen();
        // The button shows once the login-type config is fetched (its listener on the screen).
        login.getConfigListener().onSuccess();
        login.findViewById(R.id.login_btn_with_facebook_btn).performClick();
        awaitMainScreen();
        String userId = com.facebook.AccessToken.getCurrentAccessToken().getUserId();
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("account/third_login ")
                && r.contains("identity_type=facebook") && r.contains("identifier=" + userId)));
    }

    /**
     * The used-account check's API (UserApi) on the local server, once the login screen is open:
     * the screen's start asks it for a Flow this client doesn't adapt.
     */
    private void checkOnTheLocalServer() {
        UserApi users = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(UserApi.class);
        apis.put(UserApi.class, users);
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.put(UserApi.class, new WeakReference<>(users));
        }
    }

    /** A Google login held for the used-account check goes on, when the check finds no account, and signs in. */
    @Test
    public void aGoogleLoginTheUsedAccountCheckLetsThroughSignsIn() throws Exception {
        activated();
        LoginActivity login = loginScreen();
        answers.put("user/check_used_account", "{\"status\":1}");
        answers.put("account/third_login", USER);
        checkOnTheLocalServer();
        ThirdInfo info = new ThirdInfo();
        info.setId("g-token-2");
        info.setLoginType(AppUtils.stripNoiseChars("goo$gle"));
        info.setInfoJson("{}");
        login.onThirdPartyInfo(3, info);
        awaitMainScreen();
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("account/third_login ")
                && r.contains("identity_type=google") && r.contains("third_token=g-token-2")));
    }

    /** A report's values by key, as the report factory is handed them. */
    private static final class Report extends ReportBuilder {
        final Map<String, String> values = new ConcurrentHashMap<>();

        @Override public ReportBuilder request(String key, String value) {
            values.put(key, String.valueOf(value));
            return this;
        }

        @Override public void put(String key, String value) { request(key, value); }
        @Override public void addParams(Map<? extends CharSequence, ? extends CharSequence> params) {}
        @Override public void addParams(String key, String value) { request(key, value); }
        @Override public void setPercent(int percent) {}
        @Override public void submit() {}
        @Override public void send() {}
        @Override public void reset() {}
    }

    /**
     * A Google login held for the used-account check (the login screen's onThirdPartyInfo, as a
     * 4501 answer calls it) whose check refuses the token (4041): the screen reports that it clears
     * the credential, with the step, the reason and the code each under its own key.
     */
    @Test
    public void aGoogleTokenTheUsedAccountCheckRefusesIsReportedAsCleared() throws Exception {
        activated();
        LoginActivity login = loginScreen();
        answers.put("user/check_used_account", "{\"status\":4041,\"msg\":\"token\"}");
        checkOnTheLocalServer();
        Map<String, Report> reports = new ConcurrentHashMap<>();
        String name = AppJoint.defaultName();
        Object factory = AppJoint.b5.a7().get(UrlRequestFactory.class, name);
        AppJoint.b5.a7().put(UrlRequestFactory.class, name, (UrlRequestFactory) event -> reports.computeIfAbsent(event, e -> new Report()));
        try {
            ThirdInfo info = new ThirdInfo();
            info.setId("g-token-1");
            login.onThirdPartyInfo(3, info);
            String error = AppUtils.stripNoiseChars("goo$gle%_lo&gin'_er(ror");
            await(() -> reports.containsKey(error));
            assertTrue(requests.toString(), asked("user/check_used_account"));
            Map<String, String> values = reports.get(error).values;
            assertEquals(AppUtils.stripNoiseChars("cle$ar_%cre&den'tia(l"), values.get(AppUtils.stripNoiseChars("sub$_ac%tio&n")));
            assertEquals(AppUtils.stripNoiseChars("tok$en_%err&or"), values.get("msg"));
            assertEquals("-1", values.get(AppUtils.stripNoiseChars("cod$e")));
        } finally {
            AppJoint.b5.a7().put(UrlRequestFactory.class, name, factory);
        }
    }
}
