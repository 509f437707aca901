package app.live.pushroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import api.ChatApi;
import api.UserApi;
import app.account3.AccountRepository;
import app.analytics4.ControllerRegistry;
import app.chatroom.CallUiHelper;
import app.client.ApiClient;
import app.diagnostics.MmkvStore;
import app.live.api.LiveApiService;
import app.live.rtc.RtcManager;
import app.network.FlowCallAdapterFactory;
import app.network.ResultCallAdapterFactory;
import app.network.ServiceCache;
import app.text.AppUtils;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.live.repository.ILiveServiceImpl;


import com.sun.net.httpserver.HttpServer;


import live.room.ui.BaseLivePusher;
import live.room.ui.HostLinkPresenter;
import live.room.ui.LiveActionRunnable;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.SignedInUser;

/**
 * The anchor's push room as the app opens it: the live service's joinGame (the go-live entry)
 * builds the intent, and the screen starts with it through to its preview, starts the live from
 * there, takes the engine's channel join as its live started (once), and the anchor's close ends
 * it (a local server stands for the backend; the RTC SDK's stand-in reports the join).
 */
@RunWith(KotlinInSandboxRunner.class)
public class LivePushRoomActivityTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Object> previousApis = new LinkedHashMap<>();
    /** Holds the APIs the service cache keeps only weakly. */
    private final Map<Class<?>, Object> keptApis = new LinkedHashMap<>();
    private ActivityController<LivePushRoomActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The choreographer stays paused until Robolectric resets it after the test: unpaused, an
        // animation still running would make any idle after this point (the runner's too) run frames forever.
        // The join marks the live started and the channel joined.
        CallUiHelper.retryCount = 0;
        RtcManager.inChannel = false;
        MmkvStore.putBoolean2(false, AppUtils.stripNoiseChars("key$_st%art&_li've"));
        synchronized (ServiceCache.serviceInstances) {
            for (Class<?> api : keptApis.keySet()) {
                if (previousApis.get(api) != null) {
                    ServiceCache.serviceInstances.put(api, previousApis.get(api));
                } else {
                    ServiceCache.serviceInstances.remove(api);
                }
            }
        }
        if (server != null) {
            server.stop(0);
        }
        SignedInUser.signOut();
    }

    /** Answers live/config with a video room titled "Mia's room", live/start and live/end, and every other request as refused. */
    private void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + " "
                    + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            String body = exchange.getRequestURI().getPath().equals("/live/config")
                    ? "{\"status\":1,\"data\":{\"list\":[{\"room_type\":0,\"title\":\"Mia's room\"}]}}"
                    : exchange.getRequestURI().getPath().equals("/live/start")
                    ? "{\"status\":1,\"data\":{\"live_id\":\"myLive\",\"room_id\":\"r1\",\"token\":\"tok\",\"room_type\":0}}"
                    : exchange.getRequestURI().getPath().equals("/live/end")
                    ? "{\"status\":1,\"data\":{}}"
                    : "{\"status\":0,\"msg\":\"no\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        for (Class<?> api : new Class<?>[] {LiveApiService.class, UserApi.class, ChatApi.class}) {
            ApiClient client = new ApiClient(base);
            client.callAdapterFactories.add(new FlowCallAdapterFactory());
            client.callAdapterFactories.add(new ResultCallAdapterFactory());
            keptApis.put(api, client.create(api));
            synchronized (ServiceCache.serviceInstances) {
                previousApis.put(api, ServiceCache.serviceInstances.put(api, new WeakReference<>(keptApis.get(api))));
            }
        }
    }

    @Test
    public void theAnchorGoesLiveFromThePreview() throws Exception {
        startServer();
        UserInfo me = new UserInfo();
        me.setUid("1001");
        me.setNickName("Mia");
        me.setUtype("t_anchor");
        AccountRepository.saveLoginInfo(me);
        SignedInUser.signIn(me);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ILiveServiceImpl().joinGame(home, "from_home", false, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(LivePushRoomActivity.class, intent).setup();
        LivePushRoomActivity room = controller.get();
        // The preview asks the server for the live config; the selected room's title shows in it.
        TextView title = room.previewFragment.requireView().findViewById(R.id.tvCurRoomTitle);
        long end = System.currentTimeMillis() + 15_000;
        while (!"Mia's room".contentEquals(title.getText()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertFalse(room.isFinishing());
        assertTrue(room.previewFragment.requireView().isShown());
        assertEquals("Mia's room", title.getText().toString());
        // The anchor starts the live: the server's live/start answer is the room's info.
        room.previewFragment.startLive(0);
        end = System.currentTimeMillis() + 15_000;
        while (room.roomViewModel.roomInfo.getValue() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("r1", room.roomViewModel.roomInfo.getValue().getRoomId());
        // Only the channel join marks the live as no longer stopped.
        assertNull(room.pusherViewModel.isStopped.getValue());
        // The engine reports the channel joined: the pusher's success tells the push room that
        // its live has started.
        end = System.currentTimeMillis() + 5_000;
        while (room.pusherViewModel.isStopped.getValue() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(Boolean.FALSE, room.pusherViewModel.isStopped.getValue());
        assertFalse(room.isFinishing());
        // A join while the pusher's push check is pending cancels that check.
        BaseLivePusher pusher = ControllerRegistry.INSTANCE.find(HostLinkPresenter.class);
        pusher.mainHandler.postDelayed(pusher.checkPushRunnable, 2000L);
        new LiveActionRunnable(6, pusher, 1001).run();
        assertFalse(pusher.mainHandler.hasCallbacks(pusher.checkPushRunnable));
        // The live is not started again.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, requests.stream().filter(r -> r.startsWith("/live/start ")).count());

        // The anchor closes the room and confirms: the server ends the live with the anchor's
        // reason, and the live's screen is released.
        room.onBackPressed();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        end = System.currentTimeMillis() + 5_000;
        while (room.currentFragment != null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertNull(room.currentFragment);
        assertTrue(requests.toString(), requests.stream().anyMatch(
                r -> r.startsWith("/live/end live_id=myLive&uid=1001&") && r.endsWith("&end_reason=end_by_anchor")));
    }
}
