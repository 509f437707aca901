package chat.streammet.videocall.internal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import api.ChatApi;
import api.VipService;
import app.client.ApiClient;
import app.network.ServiceCache;
import app.prefs.PayCache;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.lib_commons.database.DatingDataBase;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import upload.PayProductCache;

/**
 * The VIP card page as the VIP guide opens it (VipCardActivity.start): the cards the monthly card
 * centre gives (a local server stands for the backend) reach the screen through the view model's
 * card result and its handler (app.ixrevio.PaySuccessHandler), one tab per known card type.
 */
@RunWith(KotlinInSandboxRunner.class)
public class VipCardActivityTest {

    private static final String CARDS = "{\"status\":1,\"data\":{\"list\":["
            + "{\"card_level\":1,\"card_type\":\"super_weekly_card\",\"expire_at\":0,\"is_purchased\":false,\"total_get_list\":[],\"today_award_list\":[],\"deeplink_type\":0,\"deeplink_live_id\":\"\",\"deeplink_uid\":\"\"},"
            + "{\"card_level\":2,\"card_type\":\"super_monthly_card\",\"expire_at\":0,\"is_purchased\":false,\"total_get_list\":[],\"today_award_list\":[],\"deeplink_type\":0,\"deeplink_live_id\":\"\",\"deeplink_uid\":\"\",\"is_current_position\":true}"
            + "]}}";
    private static final String PRODUCTS = "{\"status\":1,\"data\":{\"coin_products\":[],\"pay_type_detail\":{\"pay_methods\":[]}}}";

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private Object previousService;
    private Object previousApi;
    /** Hold the services the service cache keeps only weakly. */
    private Object keptService;
    private Object keptApi;
    private ActivityController<VipCardActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            byte[] bytes = (path.endsWith("monthly_card_center") ? CARDS : PRODUCTS).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        keptService = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(VipService.class);
        keptApi = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(ChatApi.class);
        synchronized (ServiceCache.serviceInstances) {
            previousService = ServiceCache.serviceInstances.put(VipService.class, new WeakReference<>(keptService));
            previousApi = ServiceCache.serviceInstances.put(ChatApi.class, new WeakReference<>(keptApi));
        }
    }

    @After
    public void tearDown() {
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        synchronized (ServiceCache.serviceInstances) {
            if (previousService != null) {
                ServiceCache.serviceInstances.put(VipService.class, previousService);
            } else {
                ServiceCache.serviceInstances.remove(VipService.class);
            }
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(ChatApi.class, previousApi);
            } else {
                ServiceCache.serviceInstances.remove(ChatApi.class);
            }
        }
        server.stop(0);
        // The card and products the page loaded stay in the pay cache (memory, database and the
        // pay store) for later tests in this sandbox; they are dropped.
        PayProductCache.cache.clear();
        for (String tag : new String[] {"type_vip_card", "type_vip"}) {
            PayCache.putString("", tag);
            DatingDataBase.getInstance().getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM pay_info WHERE pay_tag = ?", new Object[] {tag});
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

    @Test
    public void theServersCardsGetOneTabEachWithTheFlaggedCardSelected() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipCardActivity.Companion.start(host, "vip_guide_0", EventScene.ChatVip, "", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VipCardActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(VipCardActivity.class, intent).setup();
        VipCardActivity screen = controller.get();

        await(() -> screen.getCardModel() != null);

        assertEquals(EventScene.ChatVip, screen.getScene());
        assertTrue(requests.contains("/vip/monthly_card_center"));
        assertEquals(2, screen.getBinding().tabLayout.getTabCount());
        assertEquals(1, screen.getBinding().tabLayout.getSelectedTabPosition());
        assertEquals(1, screen.getBinding().banner.getCurrentItem());
    }
}
