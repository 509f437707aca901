package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import api.FcmTopicApi;
import app.activation.ActivationResponse;
import app.activation.ActivationStore;
import app.client.ApiClient;
import app.features.AppFeatures;
import app.main.AppConfigProvider;
import app.network.ServiceCache;

import com.beltevik.lib.appjoint.AppJoint;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import upload.PlayStoreHelper;

/**
 * The FCM switch: the token manager reads it from the AppJoint-bound feature switches (the app's
 * config) when it loads, and uses push only where Play services are there. Without them the token
 * is neither fetched nor kept for upload; with them, the install's token is uploaded to the
 * backend (a local server here) once the device id is known.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmTokenManagerTest {

    /** Holds the API the service cache keeps only weakly. */
    private FcmTopicApi keptApi;

    /** A device with Play services. */
    @Implements(GoogleApiAvailability.class)
    public static class ShadowPlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    public void withoutPlayServicesNoTokenIsFetchedOrKept() {
        Object features = AppJoint.Companion.service(AppFeatures.class);
        assertTrue(features instanceof AppConfigProvider);
        assertFalse(PlayStoreHelper.isPlayServicesAvailable());

        assertEquals(PlayStoreHelper.isPlayServicesAvailable(), FcmTokenManager.ENABLE_FCM);
        // With FCM off these return before FirebaseMessaging is touched.
        FcmTokenManager.fetchToken();
        FcmTokenManager.uploadToken("token-1");
        assertNull(FcmTokenManager.pendingToken);
    }

    @Test
    @Config(shadows = ShadowPlayServicesPresent.class)
    public void withPlayServicesTheInstallsTokenIsUploadedEachTime() throws Exception {
        LinkedBlockingQueue<String> uploads = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            uploads.add(exchange.getRequestURI().getPath() + "?"
                    + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] bytes = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        keptApi = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(FcmTopicApi.class);
        Object previous;
        synchronized (ServiceCache.serviceInstances) {
            previous = ServiceCache.serviceInstances.put(FcmTopicApi.class, new WeakReference<>(keptApi));
        }
        try {
            assertTrue(FcmTokenManager.ENABLE_FCM);
            // The device id answer comes in; the app then asks FCM for its token (DidRequestCallback).
            ActivationStore.getInstance().updateEntity(new ActivationResponse.Data(0L, 0L, "did-7", null));
            FcmTokenManager.fetchToken();
            String first = awaitUpload(uploads);
            assertTrue(first, first.startsWith("/device/sub_fcm_topic_async?ftk="));
            String token = first.substring(first.indexOf('=') + 1);
            assertFalse(token.isEmpty());
            assertEquals(token, FcmTokenManager.lastUploadedToken);
            // The next start asks again and gets the same token, as a real one stays until reinstall.
            FcmTokenManager.fetchToken();
            assertEquals(first, awaitUpload(uploads));
        } finally {
            synchronized (ServiceCache.serviceInstances) {
                if (previous != null) {
                    ServiceCache.serviceInstances.put(FcmTopicApi.class, previous);
                } else {
                    ServiceCache.serviceInstances.remove(FcmTopicApi.class);
                }
            }
            server.stop(0);
        }
    }

    /** Runs the main looper (where the token's completion is delivered) until an upload arrives. */
    private static String awaitUpload(LinkedBlockingQueue<String> uploads) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            String upload = uploads.poll(20, TimeUnit.MILLISECONDS);
            if (upload != null) {
                return upload;
            }
        }
        throw new AssertionError("no token upload reached the server");
    }
}
