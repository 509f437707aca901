package chat.room.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import api.RecoApi;
import app.client.ApiClient;
import app.main2.LiveListService;
import app.main2.LiveWallViewModel;
import app.network.ServiceCache;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.beltevik.lib.appjoint.AppJoint;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The live wall's data source as the wall and the live room's swipe wall reach it through AppJoint:
 * the item chosen on the wall is the position the room's follow list starts at, the follow list is
 * the follow tab's last page, and the swipe wall's next page comes from the live feed (a local
 * server stands for the backend).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWallDataSourceTest {

    private HttpServer server;
    private final AtomicReference<String> lastPath = new AtomicReference<>();
    private final AtomicReference<String> lastForm = new AtomicReference<>();
    private volatile int status = 200;
    private volatile String body = "";
    private Object previousApi;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            lastPath.set(exchange.getRequestURI().getPath());
            lastForm.set(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        });
        server.start();
        // The list API the data source's page load asks the service cache for, on this machine.
        RecoApi api = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(RecoApi.class);
        synchronized (ServiceCache.serviceInstances) {
            previousApi = ServiceCache.serviceInstances.put(RecoApi.class, new WeakReference<>(api));
        }
        keptApi = api;
    }

    private RecoApi keptApi;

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

    private static UserInfo room(String liveId) {
        UserInfo info = new UserInfo();
        info.setLiveId(liveId);
        return info;
    }

    @Test
    public void theWallsChoiceAndFollowListReachTheRoomsSwipeWall() {
        LiveWallViewModel wall = new LiveWallViewModel();
        ChatRoomDataSource room = AppJoint.Companion.service(ChatRoomDataSource.class);
        assertTrue(wall.liveService instanceof LiveWallDataSource);
        assertSame(wall.liveService, room);

        LiveListService.followList.setValue(new RefreshInfo<>(Arrays.asList(room("a"), room("b"), room("c")), false, true));
        wall.liveService.onItemClick(2);

        assertEquals(2, room.getCount());
        ArrayList<UserInfo> members = room.getMembers();
        assertEquals(3, members.size());
        assertEquals("c", members.get(members.size() - 1).getLiveId());
        // The room gets its own list: what it adds does not change the follow tab's.
        members.clear();
        assertEquals(3, room.getMembers().size());
    }

    @Test
    public void withoutAFollowPageTheRoomGetsAnEmptyList() {
        LiveListService.followList.setValue(null);
        assertTrue((AppJoint.Companion.service(ChatRoomDataSource.class)).getMembers().isEmpty());
    }

    private void awaitResult(AtomicReference<Object[]> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull("no page result", result.get());
    }

    @Test
    public void theSwipeWallsNextPageComesFromTheLiveFeed() throws Exception {
        body = "{\"status\":1,\"data\":{\"list\":[{\"live_id\":\"L7\"},{\"live_id\":\"L8\"}],\"hasMore\":true}}";
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AtomicReference<Object[]> result = new AtomicReference<>();
        ChatRoomDataSource room = AppJoint.Companion.service(ChatRoomDataSource.class);

        room.openDialog(3, LifecycleOwnerKt.getLifecycleScope(owner), "L1", "wall", "s-9",
                (hasNext, page) -> result.set(new Object[] {hasNext, page}));
        awaitResult(result);

        assertEquals("/live/list_live_feed", lastPath.get());
        assertTrue(lastForm.get(), lastForm.get().contains("page=3"));
        assertTrue(lastForm.get(), lastForm.get().contains("first_live_id=L1"));
        assertTrue(lastForm.get(), lastForm.get().contains("first_source=wall"));
        assertTrue(lastForm.get(), lastForm.get().contains("session_id=s-9"));
        assertEquals(Boolean.TRUE, result.get()[0]);
        RefreshInfo<?> page = (RefreshInfo<?>) result.get()[1];
        assertEquals(2, page.getList().size());
        assertEquals("L8", ((UserInfo) page.getList().get(1)).getLiveId());
    }

    @Test
    public void aRefusedOrFailedFeedPageEndsTheSwipeWallsPaging() throws Exception {
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ChatRoomDataSource room = AppJoint.Companion.service(ChatRoomDataSource.class);

        body = "{\"status\":0,\"msg\":\"no\"}";
        AtomicReference<Object[]> refused = new AtomicReference<>();
        room.openDialog(1, LifecycleOwnerKt.getLifecycleScope(owner), "L1", "wall", "s",
                (hasNext, page) -> refused.set(new Object[] {hasNext, page}));
        awaitResult(refused);
        assertEquals(Boolean.FALSE, refused.get()[0]);
        assertNull(refused.get()[1]);

        status = 500;
        body = "";
        AtomicReference<Object[]> failed = new AtomicReference<>();
        room.openDialog(2, LifecycleOwnerKt.getLifecycleScope(owner), "L1", "wall", "s",
                (hasNext, page) -> failed.set(new Object[] {hasNext, page}));
        awaitResult(failed);
        assertFalse((Boolean) failed.get()[0]);
        assertNull(failed.get()[1]);
    }
}
