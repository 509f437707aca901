package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.lib_commons.base.BaseWebView;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The anchor task page's web view as WebViewController sets it up: where a link on the page leads. */
@RunWith(KotlinInSandboxRunner.class)
public class WebViewControllerTest {

    /** A link the user taps on the page (a main-frame GET with a gesture). */
    private static WebResourceRequest tap(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void aLinkToTheTaskSiteLoadsInPlaceAndALinkToAnotherSiteOpensOutside() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseWebView web = new BaseWebView(activity, null);
        new WebViewController(web, "https://h5.example.com/anchor-daily-task", activity, activity, title -> Unit.INSTANCE);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(web, tap("https://h5.example.com/anchor-level")));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // Another site's page would get the page's bridge if it loaded here.
        assertTrue(client.shouldOverrideUrlLoading(web, tap("https://other.example.org/offer")));
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://other.example.org/offer", opened.getDataString());
        // So would a cleartext copy of the task site.
        assertTrue(client.shouldOverrideUrlLoading(web, tap("http://h5.example.com/anchor-level")));
    }
}
