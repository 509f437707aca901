package chat.beltevik.videocall.internal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import api.RecoApi;
import app.client.ApiClient;
import app.network.ServiceCache;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import chat.beltevik.videocall.R;

/**
 * The game wall page as the game tab opens it: its wall asks the backend (a local server here)
 * for the rooms playing games (live/list_game_room_paging) and shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameWallActivityTest {

    private HttpServer server;
    private final AtomicReference<String> lastPath = new AtomicReference<>();
    private volatile String body = "";
    private Object previousApi;
    private RecoApi keptApi;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            lastPath.set(exchange.getRequestURI().getPath());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        keptApi = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(RecoApi.class);
        synchronized (ServiceCache.serviceInstances) {
            previousApi = ServiceCache.serviceInstances.put(RecoApi.class, new WeakReference<>(keptApi));
        }
    }

    @After
    public void tearDown() {
        synchronized (ServiceCache.serviceInstances) {
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(RecoApi.class, previousApi);
            } else {
                ServiceCache.serviceInstances.remove(RecoApi.class);
            }
        }
        server.stop(0);
    }

    @Test
    public void gameWallShowsTheRoomsPlayingGames() throws Exception {
        body = "{\"status\":1,\"data\":{\"list\":[{\"live_id\":\"G1\"},{\"live_id\":\"G2\"},{\"live_id\":\"G3\"}],\"hasMore\":false}}";
        GameWallActivity page = Robolectric.buildActivity(GameWallActivity.class).setup().get();
        RecyclerView wall = page.findViewById(R.id.rvContent);
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500 && (wall.getAdapter() == null || wall.getAdapter().getItemCount() < 3); i++) {
            Thread.sleep(20);
            for (int k = 0; k < 50 && !main.isIdle(); k++) {
                main.runOneTask();
            }
        }
        assertEquals("/live/list_game_room_paging", lastPath.get());
        assertEquals(3, wall.getAdapter().getItemCount());
        assertTrue(page.findViewById(R.id.rvContent).isShown());
    }
}
