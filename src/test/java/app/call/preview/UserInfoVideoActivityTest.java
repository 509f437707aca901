package app.call.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import api.AccountApi;
import api.ContentApi;
import api.UserApi;
import app.call.activity.VideoCallActivity;
import app.chat.videocall.ui.ChatMessageActivity;
import app.client.ApiClient;
import app.network.ServiceCache;
import app.testing.ShadowAppResources;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import app.text.AppUtils;

import chat.beltevik.videocall.R;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Another user's profile page as the profile opener starts it: the user comes from user/home (a
 * local server stands for the backend); the like button follows an unfollowed user, the chat entry
 * of a greeted user opens the chat and the video button starts the call, which an offline user
 * does not get; the more sheet unfollows a followed user.
 */
@RunWith(KotlinInSandboxRunner.class)
public class UserInfoVideoActivityTest {

    private HttpServer server;
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    /** The answer for each path; paths not listed get a plain success. */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    /** Holds the APIs the service cache keeps only weakly. */
    private Object[] kept;
    private ActivityController<UserInfoVideoActivity> controller;
    private ActivityController<VideoCallActivity> call;

    @Before
    public void setUp() throws Exception {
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
        ApiClient client = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/");
        UserApi users = client.create(UserApi.class);
        AccountApi accounts = client.create(AccountApi.class);
        ContentApi contents = client.create(ContentApi.class);
        kept = new Object[] {users, accounts, contents};
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.put(UserApi.class, new WeakReference<>(users));
            ServiceCache.serviceInstances.put(AccountApi.class, new WeakReference<>(accounts));
            ServiceCache.serviceInstances.put(ContentApi.class, new WeakReference<>(contents));
        }
    }

    @After
    public void tearDown() {
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.remove(UserApi.class);
            ServiceCache.serviceInstances.remove(AccountApi.class);
            ServiceCache.serviceInstances.remove(ContentApi.class);
        }
        server.stop(0);
        if (call != null) {
            call.pause().stop().destroy();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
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

    private UserInfoVideoActivity open(String uid, String user) throws InterruptedException {
        bodies.put("/user/home", "{\"status\":1,\"data\":" + user + "}");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserInfoVideoActivity.class);
        intent.putExtra(AppUtils.stripNoiseChars("ext$ra_%use&r_i'd"), uid);
        controller = Robolectric.buildActivity(UserInfoVideoActivity.class, intent).setup();
        UserInfoVideoActivity activity = controller.get();
        await(() -> activity.userInfo != null);
        return activity;
    }

    @Test
    public void theProfileShowsTheUserAndTheLikeButtonFollows() throws Exception {
        UserInfoVideoActivity activity = open("5005", "{\"uid\":\"5005\",\"nickname\":\"Lena\",\"follow_status\":\"\"}");
        assertTrue(request("/user/home")[1], request("/user/home")[1].startsWith("target_uid=5005&"));
        assertEquals("Lena", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("5005", ((TextView) activity.findViewById(R.id.tv_id)).getText().toString());
        assertEquals(View.VISIBLE, activity.likeSvga.getVisibility());

        activity.likeSvga.performClick();
        await(() -> request("/user_relation/follow") != null);
        assertTrue(request("/user_relation/follow")[1], request("/user_relation/follow")[1].startsWith("target_uid=5005&"));
        assertEquals(View.GONE, activity.likeSvga.getVisibility());
    }

    @Test
    public void aFollowedGreetedUserOffersChatAndTheVideoButtonCalls() throws Exception {
        UserInfoVideoActivity activity = open("6006",
                "{\"uid\":\"6006\",\"nickname\":\"Noor\",\"follow_status\":\"<>\",\"greeting_status\":1,\"user_status\":1}");
        assertEquals(View.GONE, activity.likeSvga.getVisibility());
        assertEquals(View.GONE, activity.greetIcon.getVisibility());
        assertEquals(View.VISIBLE, activity.chatIcon.getVisibility());

        activity.chatIcon.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatMessageActivity.class.getName(), chat.getComponent().getClassName());

        activity.findViewById(R.id.cl_video_call).performClick();
        Intent[] call = new Intent[1];
        await(() -> (call[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(VideoCallActivity.class.getName(), call[0].getComponent().getClassName());
        assertEquals("6006", call[0].getStringExtra("KEY_TARGET_UID"));
    }

    @Test
    @Config(shadows = ShadowAppResources.class)
    public void theVideoButtonOpensTheCallScreenWithItsPrompts() throws Exception {
        bodies.put("/yun_xin/get_guide_sentence", "{\"status\":1,\"data\":{\"callingPrompts\":[\"Hi Noor\"]}}");
        UserInfoVideoActivity activity = open("6006", "{\"uid\":\"6006\",\"nickname\":\"Noor\",\"user_status\":1}");
        activity.findViewById(R.id.cl_video_call).performClick();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);

        call = Robolectric.buildActivity(VideoCallActivity.class, started[0]).setup();
        RecyclerView prompts = call.get().findViewById(R.id.quickMessageListRv);
        await(() -> prompts.getAdapter().getItemCount() == 1);
        prompts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        prompts.layout(0, 0, 1080, 400);
        assertEquals("Hi Noor", ((TextView) prompts.getChildAt(0).findViewById(R.id.guideSentenceTv)).getText().toString());
    }

    @Test
    public void anOfflineUserIsNotCalled() throws Exception {
        UserInfoVideoActivity activity = open("7007", "{\"uid\":\"7007\",\"nickname\":\"Ola\",\"user_status\":2}");
        activity.findViewById(R.id.cl_video_call).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.comm_offline_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theMoreSheetUnfollowsOnlyAFollowedUser() throws Exception {
        UserInfoVideoActivity notFollowed = open("9009", "{\"uid\":\"9009\",\"nickname\":\"Rio\",\"follow_status\":\"\"}");
        notFollowed.moreIcon.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.tvUnlike).getVisibility());
        sheet.dismiss();
        controller.pause().stop().destroy();

        UserInfoVideoActivity followed = open("8008", "{\"uid\":\"8008\",\"nickname\":\"Pia\",\"follow_status\":\"->\"}");
        followed.moreIcon.performClick();
        sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvUnlike).getVisibility());
        sheet.findViewById(R.id.tvUnlike).performClick();
        await(() -> request("/user_relation/unfollow") != null);
        assertEquals("target_uid=8008", request("/user_relation/unfollow")[1]);
    }
}
