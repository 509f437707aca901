package chat.beltevik.videocall.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import api.AccountApi;
import api.UserApi;
import api.VipService;
import app.abtest.BlockManager;
import app.call.report.CallStateGuard;
import app.dialog.LiveGuideDialogKt;
import app.galvivia.PayLauncher;
import app.live.notify.NotificationParser;
import app.match.notify.NotificationActivity;
import app.match.notify.PayActivity;
import app.account3.UserRepository;
import app.client.ApiClient;
import app.eventbus.EventBus;
import app.ixrevio.LoginHelper;
import app.main.MainVPComponent;
import app.main.TabRegistry;
import app.main2.UserConfigPair;
import app.match.notify.SplashActivity;
import app.network.ServiceCache;
import app.text.AppUtils;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.lib_commons.database.DatingDataBase;
import chat.beltevik.videocall.lib_commons.model.BlockInfo;
import chat.beltevik.videocall.lib_commons.model.UserConfigData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testsupport.SignedInUser;

/**
 * The main screen as the login step opens it: its bottom tabs are bound to the pager, and the
 * block list's scope lives on its lifecycle, so blocking a user (a local server stands for the
 * backend) puts them on the block list; the tab config sync reaches its view model and a message
 * push opens the messages tab. A pay-success command on the bus runs the VIP card reward check on
 * the pay screen, and the anchor's offline tap reports the anchor offline.
 */
@RunWith(KotlinInSandboxRunner.class)
public class MainActivityTest {

    private HttpServer server;
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    /** Holds the API the service cache keeps only weakly. */
    private AccountApi kept;
    private VipService keptVip;
    private UserApi keptUser;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(new String[] {exchange.getRequestURI().getPath(),
                    URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8")});
            byte[] bytes = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        kept = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(AccountApi.class);
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.put(AccountApi.class, new WeakReference<>(kept));
        }
        UserInfo me = new UserInfo();
        me.setUid("100200");
        SignedInUser.signIn(me);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            close();
        }
        // The tab registry is shared by every main screen; empty what this one filled.
        TabRegistry registry = MainVPComponent.TabRegistryHolder.getInstance();
        registry.tabs.clear();
        registry.getTabLabels().clear();
        registry.getTabIndexes().clear();
        registry.getTabResources().clear();
        registry.getTabStack().clear();
        MainVPComponent.selectedPosition = 0;
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.remove(AccountApi.class);
            ServiceCache.serviceInstances.remove(VipService.class);
            ServiceCache.serviceInstances.remove(UserApi.class);
        }
        // The payment and offline tests raise these process flags; back to their start values.
        LiveGuideDialogKt.setVipCardChecked(true);
        CallStateGuard.INSTANCE.setGuardActive(false);
        server.stop(0);
        UserRepository.INSTANCE.getUserCache().remove("300400");
        BlockManager.blockList.clear();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DatingDataBase.getInstance().getCallPriceDao().deleteAll(continuation));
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

    /** Closes the main screen as its back press does (finishing, so it no longer counts as open). */
    private void close() {
        controller.get().finish();
        controller.pause().stop().destroy();
        controller = null;
    }

    /** The main screen opened by the login step's routing of a signed-in user. */
    private MainActivity openFromLogin() {
        SplashActivity host = Robolectric.buildActivity(SplashActivity.class).get();
        LoginHelper.navigateAfterLogin(host, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Not made visible, so the tab pages (each its own job, with its own tests) are not laid out.
        controller = Robolectric.buildActivity(MainActivity.class, started).create().start().postCreate(null).resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return controller.get();
    }

    @Test
    public void theLoginStepOpensTheMainScreenWithItsTabs() {
        MainActivity activity = openFromLogin();
        MainVPComponent tabs = activity.getMainTabController();
        assertNotNull(tabs);
        // With no config flags set the tabs are the image wall, messages and me.
        assertEquals(3, tabs.tabLayout.getTabCount());
        assertEquals(3, tabs.viewPager.getAdapter().getItemCount());
        tabs.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertEquals(2, tabs.viewPager.getCurrentItem());
    }

    @Test
    public void aSecondMainScreenHasTheSameTabs() {
        openFromLogin();
        close();
        MainVPComponent tabs = openFromLogin().getMainTabController();
        assertEquals(3, tabs.tabLayout.getTabCount());
    }

    @Test
    public void theTabConfigSyncReachesTheViewModel() {
        MainActivity activity = openFromLogin();
        UserConfigData config = new UserConfigData();
        EventBus.post(new UserConfigPair(config, "first_init"));
        // First-init configs wait 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertSame(config, activity.getMainViewModel().userConfig.getValue());
    }

    @Test
    public void aMessagePushOpensTheMessagesTab() throws Exception {
        Intent push = MainActivity.newIntent(RuntimeEnvironment.getApplication(), false);
        push.putExtra(AppUtils.stripNoiseChars("pus$h_d%ata&_ac'tio(n"), "chat_list");
        controller = Robolectric.buildActivity(MainActivity.class, push).create().start().postCreate(null).resume();
        MainVPComponent tabs = controller.get().getMainTabController();
        // The handler waits 100 ms before switching.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        await(() -> tabs.viewPager.getCurrentItem() == 1);
        assertNull(push.getStringExtra(AppUtils.stripNoiseChars("pus$h_d%ata&_ac'tio(n")));
    }

    @Test
    public void blockingAUserOnTheMainScreenPutsThemOnTheBlockList() throws Exception {
        openFromLogin();
        assertNotNull(BlockManager.scope);
        UserInfo target = new UserInfo();
        target.setUid("300400");
        UserRepository.INSTANCE.getUserCache().put("300400", target);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BlockManager.INSTANCE.handleBlockedUser("300400", continuation));
        await(() -> {
            for (BlockInfo info : BlockManager.blockList) {
                if ("300400".equals(info.getUid())) {
                    return true;
                }
            }
            return false;
        });
        String[] block = requests.stream().filter(r -> r[0].equals("/user_relation/block")).findFirst().orElse(null);
        assertNotNull(block);
        assertEquals("target_uid=300400", block[1]);

        // Closing the main screen ends the block list's scope.
        close();
        assertNull(BlockManager.scope);
    }

    private String[] request(String path) {
        return requests.stream().filter(r -> r[0].equals(path)).findFirst().orElse(null);
    }

    @Test
    public void aPaymentCommandRunsTheVipCardRewardCheckOnThePayScreen() throws Exception {
        keptVip = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(VipService.class);
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.put(VipService.class, new WeakReference<>(keptVip));
        }
        MainActivity activity = openFromLogin();
        // The main screen opens the recharge screen.
        PayLauncher.startPay(activity, EventScene.MeGems, "u42");
        Intent pay = shadowOf(activity).getNextStartedActivity();
        ActivityController<PayActivity> payScreen = Robolectric.buildActivity(PayActivity.class, pay).setup();
        ShadowLooper.idleMainLooper();

        // The IM's pay-success command, parsed and posted on the bus.
        EventBus.post(NotificationParser.parseNotification("{\"cmd_id\":23,\"callback_type\":\"vip\",\"vip_card_type\":\"week\"}"));
        // The check waits two seconds before it looks for the pay screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(request("/vip/monthly_card_daily_award"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        await(() -> request("/vip/monthly_card_daily_award") != null);
        assertEquals("card_type=week", request("/vip/monthly_card_daily_award")[1]);
        payScreen.pause().stop().destroy();
    }

    @Test
    public void theAnchorsOfflineTapReportsOfflineBehindTheLoadingDialog() throws Exception {
        keptUser = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(UserApi.class);
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.put(UserApi.class, new WeakReference<>(keptUser));
        }
        // The offline notification's button, as NotifyService builds it, opens the notification router.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class);
        tap.putExtra(AppUtils.stripNoiseChars("not$ify%_ex&tra"), 2);
        NotificationActivity router = Robolectric.buildActivity(NotificationActivity.class, tap).create().get();
        Intent started = shadowOf(router).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, started).create().start().postCreate(null).resume();

        assertTrue(controller.get().getLoadingDialogLazy().getValue().isShowing());
        assertTrue(CallStateGuard.INSTANCE.getGuardActive());
        await(() -> request("/user/heartbeat") != null);
        assertTrue(request("/user/heartbeat")[1].startsWith("status=offline&"));
        await(() -> Boolean.TRUE.equals(controller.get().getMainViewModel().awakeDisabled.getValue()));
    }
}
