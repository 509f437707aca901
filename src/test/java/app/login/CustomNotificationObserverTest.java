package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.account3.UserRepository;
import app.eventbus.EventBus;
import app.live.notify.AuditScene;
import app.notification.StartupTask;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CoinUpdateCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The IM custom notifications as the startup task registers their observer on the IM stand-in's
 * observe service: a notification's body is parsed into its command, which reaches the screens'
 * event bus subscribers (a payment after its delayed post); a body that does not parse is dropped;
 * a followed anchor's offline scene clears the held user's online flag.
 */
@RunWith(KotlinInSandboxRunner.class)
public class CustomNotificationObserverTest {

    /** A screen subscribed to every command. */
    public static final class Subscriber {
        final List<NotificationCmd> heard = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onCmd(NotificationCmd cmd) {
            heard.add(cmd);
        }
    }

    private final Subscriber subscriber = new Subscriber();
    private Map<Class<?>, Object> services;
    private Object standIn;
    private Observer<CustomNotification> observer;

    @Before
    @SuppressWarnings("unchecked")
    public void imLoggedIn() {
        // The custom notification observer the startup task registers, kept as the IM SDK would.
        services = ReflectionHelpers.getStaticField(NimHelper.class, "services");
        standIn = NimHelper.INSTANCE.getService(MsgServiceObserve.class);
        services.put(MsgServiceObserve.class, Proxy.newProxyInstance(MsgServiceObserve.class.getClassLoader(),
                new Class<?>[]{MsgServiceObserve.class}, (proxy, method, args) -> {
                    if (method.getName().equals("observeCustomNotification") && (Boolean) args[1]) {
                        observer = (Observer<CustomNotification>) args[0];
                    }
                    return method.invoke(standIn, args);
                }));
        new StartupTask(0).run();
        EventBus.bus.register(subscriber);
    }

    @After
    public void tearDown() {
        EventBus.bus.unregister(subscriber);
        services.put(MsgServiceObserve.class, standIn);
    }

    private void deliver(String content) {
        CustomNotification notification = new CustomNotification();
        notification.setContent(content);
        observer.onEvent(notification);
    }

    @Test
    public void aPaySuccessNotificationReachesTheSubscribers() throws InterruptedException {
        assertNotNull(observer);
        deliver("{\"cmd_id\":" + AuditScene.PaySuccess.getType() + ",\"callback_type\":\"vip\",\"vip_card_type\":\"week\"}");

        long end = System.currentTimeMillis() + 5_000;
        while (subscriber.heard.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(1, subscriber.heard.size());
        PaySuccessCmd cmd = (PaySuccessCmd) subscriber.heard.get(0);
        assertEquals("vip", cmd.getCallbackType());
        assertEquals("week", cmd.getVipCardType());
    }

    @Test
    public void aBodyThatDoesNotParseIsDropped() {
        deliver("{\"cmd_id\":");
        deliver("{\"cmd_id\":" + AuditScene.CoinUpdate.getType() + ",\"coins_type\":\"gold\"}");

        // Only the coin update, posted as it comes.
        assertEquals(1, subscriber.heard.size());
        assertTrue(subscriber.heard.get(0) instanceof CoinUpdateCmd);
        assertEquals("gold", ((CoinUpdateCmd) subscriber.heard.get(0)).getCoinsType());
    }

    @Test
    public void aFollowedAnchorsOfflineSceneClearsTheHeldUsersOnlineFlag() throws InterruptedException {
        UserInfo anchor = new UserInfo();
        anchor.setUid("h4-anchor");
        anchor.setOnline("1");
        UserRepository.INSTANCE.getUserCache().put("h4-anchor", anchor);
        try {
            deliver("{\"cmd_id\":" + AuditScene.FollowAnchorOffline.getType() + ",\"uid\":\"h4-anchor\"}");

            long end = System.currentTimeMillis() + 5_000;
            while (!"0".equals(anchor.isOnline()) && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals("0", anchor.isOnline());
        } finally {
            UserRepository.INSTANCE.getUserCache().remove("h4-anchor");
        }
    }
}
