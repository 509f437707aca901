package app.match.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import chat.beltevik.videocall.R;

@RunWith(RobolectricTestRunner.class)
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
    public void aGameTypeThisBuildDoesNotKnowGetsAWebViewButNoPage() {
        WebGameActivity activity = launch("https://games.example/unknown", 99, "g-8");
        WebView web = webViewOf(activity);
        assertNull(Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
