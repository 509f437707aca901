package app.liveroom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import api.UserApi;
import app.client.ApiClient;
import app.gift.view.GiftAnimHelper;
import app.network.FlowCallAdapterFactory;
import app.network.ResultCallAdapterFactory;
import app.network.ServiceCache;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.lib_commons.model.GiftInfo;

import com.beltevik.lib.gift.view.SvgGiftView;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The gift effect queue: gifts sent through the room's send controller (the backend a local
 * server here) have their effects played in turn by the effect view over the screen, each after
 * the one before it ended.
 */
@RunWith(KotlinInSandboxRunner.class)
public class GiftEffectQueueTest {

    private HttpServer server;
    private Object previousApi;
    /** Holds the API the service cache keeps only weakly. */
    private UserApi keptApi;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** Holds back the first effect's file, so that the second gift comes while the first is on. */
    private final CountDownLatch firstEffectHeld = new CountDownLatch(1);

    @After
    public void tearDown() {
        synchronized (ServiceCache.serviceInstances) {
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(UserApi.class, previousApi);
            } else {
                ServiceCache.serviceInstances.remove(UserApi.class);
            }
        }
        if (server != null) {
            server.stop(0);
        }
    }

    private String startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The sends and the effect files, in the order they come (other screens may load the gifts' icons).
            if (path.equals("/gift/batch_give") || path.endsWith(".mp4")) {
                requests.add(path);
            }
            if (path.equals("/fx/rose.mp4")) {
                try {
                    firstEffectHeld.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // The send is accepted with the balance left; an effect file is a few bytes of video.
            byte[] bytes = (path.endsWith(".mp4") ? "mp4 " + path : "{\"status\":1,\"data\":{\"display_coins\":80}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        ApiClient client = new ApiClient(base);
        client.callAdapterFactories.add(new FlowCallAdapterFactory());
        client.callAdapterFactories.add(new ResultCallAdapterFactory());
        keptApi = client.create(UserApi.class);
        synchronized (ServiceCache.serviceInstances) {
            previousApi = ServiceCache.serviceInstances.put(UserApi.class, new WeakReference<>(keptApi));
        }
        return base;
    }

    private static GiftInfo mp4Gift(String id, String animUrl) {
        GiftInfo gift = new GiftInfo();
        gift.setGiftId(id);
        gift.setCoins(10);
        gift.setIconUrl(animUrl.replace(".mp4", ".png"));
        gift.setAnimationFileType("mp4");
        gift.setAnimationFileUrl(animUrl);
        return gift;
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void twoGiftsSentInARowPlayTheirEffectsOneAfterTheOther() throws Exception {
        String base = startServer();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup content = host.findViewById(android.R.id.content);
        // As the chat's gift panel binds it to a screen that has no room effect container.
        SendGiftController controller = new SendGiftController(content, host);
        controller.setData(null, "im", "1001", null, "ch-1", -1);

        controller.sendGift(mp4Gift("rose", base + "fx/rose.mp4"), "gift_normal", "panel", 1, 0,
                null, "1001", null, null, 1, null, null, -1);
        runUntil(() -> requests.contains("/fx/rose.mp4"));
        SvgGiftView effects = GiftAnimHelper.findOrCreateView(content, host);
        controller.sendGift(mp4Gift("car", base + "fx/car.mp4"), "gift_normal", "panel", 1, 0,
                null, "1001", null, null, 1, null, null, -1);
        // The second gift waits in the queue while the first effect is on.
        runUntil(effects.headerQueue::hasItems);
        assertEquals(List.of("/gift/batch_give", "/fx/rose.mp4", "/gift/batch_give"), requests);
        firstEffectHeld.countDown();
        runUntil(() -> requests.contains("/fx/car.mp4") && !effects.contentViewValue().isPlaying());

        assertEquals(List.of("/gift/batch_give", "/fx/rose.mp4", "/gift/batch_give", "/fx/car.mp4"), requests);
        assertFalse(effects.headerQueue.hasItems());
        assertFalse(effects.contentViewValue().isPlaying());
    }
}
