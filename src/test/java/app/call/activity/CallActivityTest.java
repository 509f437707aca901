package app.call.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import api.AccountApi;
import api.CallService;
import api.ChatApi;
import api.ContentApi;
import api.UserApi;
import app.account3.AccountRepository;
import app.avatar3.CallEndReason;
import app.call.pay.CallPresenter;
import app.call.preview.UserInfoVideoActivity;
import app.call4.CallHelper;
import app.client.ApiClient;
import app.diagnostics.MmkvStore;
import app.network.FlowCallAdapterFactory;
import app.network.ResultCallAdapterFactory;
import app.network.ServiceCache;
import app.text.AppUtils;
import app.testing.ShadowAppResources;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.beltevik.lib.cloudconfig.core.ConfigManager;
import com.sun.net.httpserver.HttpServer;

import io.agora.rtc2.RtcEngine;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.ImUser;
import testsupport.SignedInUser;

/**
 * A video call as a user starts it from another user's profile: the server lets the call go
 * through (connection_verify, with the balance the backend answers), the call screen joins the
 * call's channel on the engine, counts the call's time, connects when the callee answers, and hung
 * up ends as a call ends (a local server stands for the backend; the RTC SDK's stand-in reports the
 * join, and the test plays the callee's side).
 */
@RunWith(KotlinInSandboxRunner.class)
@Config(shadows = ShadowAppResources.class)
public class CallActivityTest {

    private static final String FIRST_REVIEW = AppUtils.stripNoiseChars("fir$st_%rev&iew'_si(nce)_3_*0_1");

    private HttpServer server;
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    /** The answer for each path; paths not listed get a plain success. */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    /** Holds the APIs the service cache keeps only weakly. */
    private final Map<Class<?>, Object> kept = new LinkedHashMap<>();
    private ActivityController<?> profile;
    private ActivityController<CallActivity> call;

    @Before
    public void setUp() throws Exception {
        // A recorded call screen of an earlier test stays marked running (Robolectric does not
        // destroy it), and no call starts while one runs.
        VideoCallActivity.isRunning = false;
        // A call started within 2 s of an earlier test's is dropped as a repeated tap.
        CallHelper.INSTANCE.setLastCallTime(0L);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(new String[] {path,
                    URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8")});
            byte[] bytes = bodies.getOrDefault(path, "{\"status\":1}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        for (Class<?> api : new Class<?>[] {UserApi.class, AccountApi.class, CallService.class, ContentApi.class, ChatApi.class}) {
            ApiClient client = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/");
            client.callAdapterFactories.add(new FlowCallAdapterFactory());
            client.callAdapterFactories.add(new ResultCallAdapterFactory());
            kept.put(api, client.create(api));
            synchronized (ServiceCache.serviceInstances) {
                ServiceCache.serviceInstances.put(api, new WeakReference<>(kept.get(api)));
            }
        }
        UserInfo me = new UserInfo();
        me.setUid("1001");
        me.setNickName("Tom");
        me.setUtype("t_user");
        AccountRepository.saveLoginInfo(me);
        SignedInUser.signIn(me);
        // Signed in, the user is signed in to the IM too (the call's request goes over it).
        assertEquals(200, ImUser.signIn("1001", "im-token-1"));
        // Nothing in the tree stores this flag; a user past the first review has it false, and
        // only then does a call go to the server (else a recorded video stands for the call).
        MmkvStore.putBoolean2(FIRST_REVIEW, false);
        // The call's network test pings the host of the app's config: this machine.
        ConfigManager.applyConfig("{\"base\":{\"call_quality_test\":{\"test_ip_host\":\"127.0.0.1\"}}}");
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        if (call != null) {
            call.pause().stop().destroy();
        }
        if (profile != null) {
            profile.pause().stop().destroy();
        }
        synchronized (ServiceCache.serviceInstances) {
            for (Class<?> api : kept.keySet()) {
                ServiceCache.serviceInstances.remove(api);
            }
        }
        server.stop(0);
        MmkvStore.putBoolean2(FIRST_REVIEW, true);
        SignedInUser.signOut();
        ImUser.signOut();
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

    private String[] request(String path) {
        for (String[] r : requests) {
            if (r[0].equals(path)) {
                return r;
            }
        }
        return null;
    }

    /** Opens the profile of user 4004 and starts a video call from its video button: the call screen. */
    private CallActivity callFromTheProfile() throws Exception {
        bodies.put("/user/home", "{\"status\":1,\"data\":{\"uid\":\"4004\",\"nickname\":\"Noor\",\"user_status\":1}}");
        bodies.put("/connection/connection_verify", "{\"status\":1,\"data\":{\"channel_id\":\"ch9\","
                + "\"agora_token\":\"tok\",\"is_allow2call\":true,\"online_status\":1,\"display_rate\":60}}");
        bodies.put("/yun_xin/get_guide_sentence", "{\"status\":1,\"data\":{\"callingPrompts\":[\"Hi!\"]}}");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserInfoVideoActivity.class);
        intent.putExtra(AppUtils.stripNoiseChars("ext$ra_%use&r_i'd"), "4004");
        ActivityController<UserInfoVideoActivity> opened = Robolectric.buildActivity(UserInfoVideoActivity.class, intent).setup();
        profile = opened;
        UserInfoVideoActivity user = opened.get();
        await(() -> user.userInfo != null);

        // The video button asks the server for the call, which lets it through (the balance check
        // is the server's), and the call screen opens on the call's channel.
        user.findViewById(R.id.cl_video_call).performClick();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(user).getNextStartedActivity()) != null);
        assertTrue(request("/connection/connection_verify")[1],
                request("/connection/connection_verify")[1].startsWith("call_uid=1001&called_uid=4004&connect_type=VIDEO&"));
        assertEquals(CallActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("ch9", started[0].getStringExtra("KEY_CHANNEL_ID"));
        call = Robolectric.buildActivity(CallActivity.class, started[0]).setup();
        return call.get();
    }

    @Test
    public void aCallFromTheProfileJoinsItsChannelRingsAndIsHungUp() throws Exception {
        // The engine reports the call's channel joined, and the call goes on ringing past the 30 s
        // a call may wait for its channel, counting its time.
        CallActivity screen = callFromTheProfile();
        CallPresenter presenter = new ViewModelProvider(screen).get(CallPresenter.class);
        await(presenter::getSingleRoom);
        ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS);
        assertFalse(screen.isFinishing());
        assertTrue(String.valueOf(presenter.waitTime), presenter.waitTime >= 35);

        // Hung up, the call ends as a call does: the screen closes with the hang-up as the reason,
        // and the balance is fetched again.
        screen.findViewById(R.id.hangupIv).performClick();
        await(screen::isFinishing);
        assertEquals(CallEndReason.HangUp, presenter.getEndReason());
        await(() -> request("/user/access_coins") != null);
    }

    /** The status report of the call's stage (connection_report), or null before it is sent. */
    private String report(String stage) {
        for (String[] r : requests) {
            if (r[0].equals("/connection/connection_report") && r[1].startsWith("session_status=" + stage + "&")) {
                return r[1];
            }
        }
        return null;
    }

    @Test
    public void theCalleesAnswerConnectsTheCallWhichCountsItsMinutesAndEndsAsAnAnsweredCall() throws Exception {
        CallActivity screen = callFromTheProfile();
        CallPresenter presenter = new ViewModelProvider(screen).get(CallPresenter.class);
        await(presenter::getSingleRoom);

        // The callee answers: it joins the channel and its video comes (no other party joins
        // here, so the test hands its events to the engine's handler). The call connects and its
        // talk time counts, reported to the server as it begins and at each full minute.
        RtcEngine.handOn(handler -> {
            handler.onUserJoined(4004, 10);
            handler.onFirstRemoteVideoDecoded(4004, 360, 640, 20);
            handler.onFirstRemoteVideoFrame(4004, 360, 640, 30);
        });
        await(presenter::getAnswered);
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(String.valueOf(presenter.getTimeoutSeconds()), presenter.getTimeoutSeconds() >= 60);
        await(() -> report("begin") != null && report("duration") != null);
        assertTrue(report("duration"), report("duration").contains("&secs=60&") && report("duration").contains("&channel_id=ch9&"));
        assertFalse(screen.isFinishing());

        // Hung up and confirmed, it ends as an answered call: the end report with the hang-up as
        // its reason, and the call-finished toast.
        screen.findViewById(R.id.ivNewHangUp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        await(screen::isFinishing);
        assertEquals(CallEndReason.HangUp, presenter.getEndReason());
        await(() -> report("end") != null);
        assertTrue(report("end"), report("end").contains("&end_reason=" + CallEndReason.HangUp.getCode() + "&"));
        assertEquals(screen.getString(R.string.avchat_call_finish), ShadowToast.getTextOfLatestToast());
    }
}
