package app.match.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import app.download5.AppResources;
import app.game.bridge2.GameNativeCommandHandler;
import app.event2.CoinChangeEvent;
import app.eventbus.EventBus;
import app.jsbridge2.JsBridge;
import app.jsbridge3.GameStatusHandler;
import app.jsbridge4.GameCommandHandler;
import app.jsbridge4.NativeCallRouter;
import app.service3.WebServiceImpl;
import app.testing.ShadowAppResources;
import app.text.AppUtils;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;
import com.beltevik.lib.game.engine.web.process.MainProcessService;
import com.beltevik.lib.offline_resource.model.ResourceConfig;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;

@RunWith(KotlinInSandboxRunner.class)
public class WebGameActivityTest {

    /** Starts the game screen from the intent its own launcher builds. */
    private static WebGameActivity launch(String url, int type, String id) {
        // The game list starts it from its own screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebGameActivity.Launcher.start(host, url, type, "Crash", id, "game_tab");
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(WebGameActivity.class, intent).setup().get();
    }

    private static WebView webViewOf(WebGameActivity activity) {
        ViewGroup container = activity.findViewById(R.id.webContainer);
        assertEquals(1, container.getChildCount());
        return (WebView) container.getChildAt(0);
    }

    @Test
    public void gameScreenLoadsTheGamePageWithItsBridge() {
        WebGameActivity activity = launch("https://games.example/crash/index.html", 2, "g-7");
        WebView web = webViewOf(activity);
        ShadowWebView shadow = Shadows.shadowOf(web);
        assertEquals("https://games.example/crash/index.html", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The crash game talks to the app through its own bridge name.
        assertTrue(shadow.getJavascriptInterface("jsCallNative") != null);
    }

    @Test
    public void aCoinChangeReachesAnOpenCrashGamesPage() {
        WebGameActivity activity = launch("https://games.example/crash/index.html", 2, "g-7");
        // A gift sent elsewhere changes the balance; the open game's bridge tells its page.
        EventBus.post(new CoinChangeEvent(120));
        ShadowLooper.idleMainLooper();
        String script = Shadows.shadowOf(webViewOf(activity)).getLastEvaluatedJavascript();
        assertTrue(script, script.contains(AppUtils.stripNoiseChars("upd$ate%Use&rIn'fo")));
    }

    @Test
    public void aGameTypeThisBuildDoesNotKnowGetsAWebViewButNoPage() {
        WebGameActivity activity = launch("https://games.example/unknown", 99, "g-8");
        WebView web = webViewOf(activity);
        assertNull(Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** The first view of type under view, depth first. */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The paths the package server has served. */
    private final List<String> served = new CopyOnWriteArrayList<>();

    /** The game's package, on a local server as the resource config names it (under the game's resource id). */
    private HttpServer servePackage(String resourceId) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            served.add(exchange.getRequestURI().getPath());
            byte[] bytes = "package".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        AppResources.provider.setLocalResourceConfig(new Gson().fromJson(
                "{\"projects\":[{\"id\":\"p-" + resourceId + "\",\"full_url\":\"http://localhost:" + server.getAddress().getPort()
                        + "/games/" + resourceId + ".zip\",\"extend\":{\"custom_id\":\"" + resourceId + "\"}}]}", ResourceConfig.class));
        return server;
    }

    @Test
    @Config(shadows = ShadowAppResources.class)
    public void aNativeSocialGameStartsOnItsEngineAndItsBridgeAnswersTheGame() throws Exception {
        HttpServer server = servePackage("n_g-9");
        try {
            WebGameActivity activity = launch("https://games.example/ludo?open_type=native", 6, "g-9");
            ViewGroup container = activity.findViewById(R.id.webContainer);
            Cocos2dxGLSurfaceView engineView = null;
            for (int i = 0; i < 500 && engineView == null; i++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
                engineView = find(container, Cocos2dxGLSurfaceView.class);
            }
            // Its package loaded, the game runs in the engine's view over the game screen.
            assertTrue(engineView != null && engineView.isShown());
            View loading = activity.findViewById(R.id.loadingContainer);
            assertTrue(loading.isShown());

            // The view's surface is there (the GL thread's call; this device has no GL): the engine starts.
            engineView.renderer.onSurfaceCreated(null, null);
            ShadowLooper.idleMainLooper();
            // The game tells the app through its JS bridge that it is initialized.
            String status = "{\"" + AppUtils.stripNoiseChars("sta$tus") + "\":\"status_game_init\",\""
                    + AppUtils.stripNoiseChars("par$am") + "\":{\"gameId\":\"g-9\",\"code\":0}}";
            String call = "[{\"id\":\"js_1\",\"type\":\"req\",\"name\":\"" + new GameCommandHandler(new NativeCallRouter()).name()
                    + "\",\"data\":{\"" + AppUtils.stripNoiseChars("com$man%d") + "\":\"" + new GameStatusHandler(null).name()
                    + "\",\"" + AppUtils.stripNoiseChars("par$am") + "\":" + status + "}}]";
            assertTrue(Cocos2dxJavascriptJavaBridge.callNative(AppUtils.stripNoiseChars("And$roi%dJS&Bri'dge"), call));
            for (int i = 0; i < 300 && loading.isShown(); i++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                Thread.sleep(5);
            }
            // The screen takes the game as started: its loading cover goes.
            assertFalse(loading.isShown());
            assertFalse(activity.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    @Config(shadows = ShadowAppResources.class)
    public void aWebSocialGameOpensInItsPageAndItsBridgeAnswersTheGame() throws Exception {
        // The game page's side binds the main process's service (ServiceBinder); the binding
        // gets the binder that the app's own service gives.
        Application app = ApplicationProvider.getApplicationContext();
        Intent bind = new Intent(app, MainProcessService.class);
        IBinder binder = Robolectric.buildService(MainProcessService.class, bind).create().get().onBind(bind);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), binder);
        HttpServer server = servePackage("w_g-10");
        try {
            WebGameActivity activity = launch("https://games.example/ludo/index.html", 6, "g-10");
            WebView web = find(activity.findViewById(R.id.webContainer), WebView.class);
            assertEquals("https://games.example/ludo/index.html", Shadows.shadowOf(web).getLastLoadedUrl());
            // Its package preloaded and bound, the host hands the game's details to the main process.
            for (int i = 0; i < 300 && (served.isEmpty() || WebServiceImpl.INSTANCE.serviceMap.get(AppUtils.stripNoiseChars("gam$eId")) == null); i++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                Thread.sleep(5);
            }
            assertEquals("g-10", WebServiceImpl.INSTANCE.serviceMap.get(AppUtils.stripNoiseChars("gam$eId")));

            // The page tells the app through its bridge that the game is initialized: its queued
            // call, as the bridge fetches it from the page (no script runs in this web view).
            View loading = activity.findViewById(R.id.loadingContainer);
            assertTrue(loading.isShown());
            JsBridge page = (JsBridge) Shadows.shadowOf(web).getJavascriptInterface("AndroidJSBridge");
            String status = "{\"" + AppUtils.stripNoiseChars("sta$tus") + "\":\"status_game_init\",\""
                    + AppUtils.stripNoiseChars("par$am") + "\":{\"gameId\":\"g-10\",\"code\":0}}";
            page.handleResponse("[{\"id\":\"web_1\",\"type\":\"req\",\"name\":\"" + new GameNativeCommandHandler(new NativeCallRouter()).name()
                    + "\",\"data\":{\"" + AppUtils.stripNoiseChars("com$man%d") + "\":\"" + new GameStatusHandler(null).name()
                    + "\",\"" + AppUtils.stripNoiseChars("par$am") + "\":" + status + "}}]");
            for (int i = 0; i < 300 && (loading.isShown() || Shadows.shadowOf(web).getLastEvaluatedJavascript() == null); i++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                Thread.sleep(5);
            }
            // The loading cover goes, and the page gets the bridge's answer to its call.
            assertFalse(loading.isShown());
            String answer = Shadows.shadowOf(web).getLastEvaluatedJavascript();
            assertTrue(answer, answer.contains("web_1") && answer.contains("200"));
            assertFalse(activity.isFinishing());
        } finally {
            server.stop(0);
        }
    }
}
