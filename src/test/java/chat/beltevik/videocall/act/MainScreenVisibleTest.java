package chat.beltevik.videocall.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ContentApi;
import api.RecoApi;
import api.UserApi;
import app.account3.UserInfoCache;
import app.call.ui.ImageWallFragment;
import app.chat.anchor.ChatListFragment;
import app.client.ApiClient;
import app.main.MainVPComponent;
import app.main.TabRegistry;
import app.notification.NimBootstrap;
import app.network.FlowCallAdapterFactory;
import app.network.ResultCallAdapterFactory;
import app.network.ServiceCache;
import app.profile3.MeFragment;
import app.recent.RecentContactManager;
import app.ui.ChatListAdapter;
import app.util2.GifUtils;
import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.database.DatingDataBase;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.sun.net.httpserver.HttpServer;

import conversation.ConversationInfo;
import conversation.ConversationPeer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import testsupport.ImUser;
import testsupport.SignedInUser;

/**
 * The main screen made visible, as a user signed in (and to the IM) sees it: each of its three tab
 * pages (the image wall shown first, then messages and me as their tabs are picked) lays out and
 * shows its first data from a local server that stands for the backend: the wall's first page of
 * users, the name of a recent conversation's user and the user's own name. The pages' animations
 * run without end, so frames are paused and the clock moves on in bounded steps.
 */
@RunWith(KotlinInSandboxRunner.class)
public class MainScreenVisibleTest {

    private HttpServer server;
    private final Map<Class<?>, Object> previousApis = new LinkedHashMap<>();
    /** Holds the APIs the service cache keeps only weakly. */
    private final Map<Class<?>, Object> keptApis = new LinkedHashMap<>();
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
            String body;
            if (path.equals("/reco/photo_wall_ww_real")) {
                body = form.startsWith("page=1&")
                        ? "{\"status\":1,\"data\":[{\"uid\":\"501\",\"nickname\":\"Ada\"},{\"uid\":\"502\",\"nickname\":\"Bea\"}]}"
                        : "{\"status\":1,\"data\":[]}";
            } else if (path.equals("/user/batch_info")) {
                body = "{\"status\":1,\"data\":[{\"uid\":\"600700\",\"nickname\":\"Lia\"}]}";
            } else if (path.equals("/user/info")) {
                body = "{\"status\":1,\"data\":{\"uid\":\"100200\",\"nickname\":\"Mia\"}}";
            } else {
                body = "{\"status\":0,\"msg\":\"no\"}";
            }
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
        for (Class<?> api : new Class<?>[] {RecoApi.class, UserApi.class, ContentApi.class}) {
            ApiClient client = new ApiClient(base);
            client.callAdapterFactories.add(new FlowCallAdapterFactory());
            client.callAdapterFactories.add(new ResultCallAdapterFactory());
            keptApis.put(api, client.create(api));
            synchronized (ServiceCache.serviceInstances) {
                previousApis.put(api, ServiceCache.serviceInstances.put(api, new WeakReference<>(keptApis.get(api))));
            }
        }
        UserInfo me = new UserInfo();
        me.setUid("100200");
        SignedInUser.signIn(me);
        // Signed in to the IM, whose service keeps the user's conversations on this device.
        NimBootstrap.init(DatingApplication.instance, true);
        assertEquals(200, ImUser.signIn("100200", "im-token-1"));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.get().finish();
            controller.pause().stop().destroy();
        }
        // The choreographer stays paused until Robolectric resets it after the test: unpaused, an
        // animation still running would make any idle after this point (the runner's too) run frames forever.
        // The tab registry is shared by every main screen; empty what this one filled.
        TabRegistry registry = MainVPComponent.TabRegistryHolder.getInstance();
        registry.tabs.clear();
        registry.getTabLabels().clear();
        registry.getTabIndexes().clear();
        registry.getTabResources().clear();
        registry.getTabStack().clear();
        MainVPComponent.selectedPosition = 0;
        NimHelper.INSTANCE.getService(MsgService.class).deleteRecentContact2("600700", SessionTypeEnum.P2P);
        RecentContactManager.recentContacts.clear();
        GifUtils.notifyObservers(RecentContactManager.recentContacts, RecentContactManager.displayList);
        UserInfoCache.userCache.remove("600700");
        DatingDataBase.getInstance().getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM user_info WHERE uid = ?", new Object[] {"600700"});
        synchronized (ServiceCache.serviceInstances) {
            for (Class<?> api : keptApis.keySet()) {
                if (previousApis.get(api) != null) {
                    ServiceCache.serviceInstances.put(api, previousApis.get(api));
                } else {
                    ServiceCache.serviceInstances.remove(api);
                }
            }
        }
        server.stop(0);
        SignedInUser.signOut();
        ImUser.signOut();
    }

    /** Moves the clock on in 100 ms steps until the value is there (at most 10 s). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        T found = value.get();
        while (found == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            found = value.get();
        }
        assertNotNull("timed out", found);
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                T inner = find(fragment.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The text of the first view with this id under the page's view, once it reads as expected. */
    private static String textOf(Fragment page, int id, String expected) {
        if (page == null || page.getView() == null) {
            return null;
        }
        TextView text = page.getView().findViewById(id);
        return text != null && expected.contentEquals(text.getText()) ? expected : null;
    }

    @Test
    public void theVisibleMainScreenShowsEachTabsPage() throws Exception {
        // A conversation with another user, kept by the IM service on this device.
        NimHelper.INSTANCE.getService(MsgService.class)
                .createEmptyRecentContact("600700", SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup();
        MainActivity activity = controller.get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        MainVPComponent tabs = activity.getMainTabController();
        assertEquals(3, tabs.tabLayout.getTabCount());

        // The first page: the image wall lays its first page of users out as cards.
        RecyclerView cards = await(() -> {
            ImageWallFragment wall = find(fragments, ImageWallFragment.class);
            RecyclerView list = wall == null || wall.getView() == null ? null : wall.getView().findViewById(R.id.rvContent);
            return list != null && list.getChildCount() == 2 ? list : null;
        });
        assertTrue(cards.isShown());
        assertEquals("502", ((UserInfo) find(fragments, ImageWallFragment.class).getAdapter().getData().get(1)).getUid());

        // Messages: the conversation's row, named by the user info the server gives for it.
        tabs.tabLayout.getTabAt(1).select();
        await(() -> textOf(find(fragments, ChatListFragment.class), R.id.tvNickname, "Lia"));
        assertEquals(1, tabs.viewPager.getCurrentItem());
        assertTrue(find(fragments, ChatListFragment.class).getView().isShown());

        // Me: the user's own name from the server's user info.
        tabs.tabLayout.getTabAt(2).select();
        await(() -> textOf(find(fragments, MeFragment.class), R.id.tvName, "Mia"));
        assertEquals(2, tabs.viewPager.getCurrentItem());
        assertTrue(find(fragments, MeFragment.class).getView().isShown());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aConversationWhoseUserIsNotLoadedIsListedUnderTheUsersId() {
        // Until (or unless) the server gives the user's info, the row's peer is the empty one.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConversationInfo row = new ConversationInfo("600701", "", 0, "12/20", null, null,
                ConversationPeer.EmptyPeer.Companion.getEMPTY(), 0L, false, 0);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new ChatListAdapter(new ArrayList<>(List.of(row)), position -> Unit.INSTANCE, event -> Unit.INSTANCE));
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        assertEquals("600701", ((TextView) list.getChildAt(0).findViewById(R.id.tvNickname)).getText().toString());
    }
}
