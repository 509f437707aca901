package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.features.AppFeatures;
import app.main.AppConfigProvider;

import com.beltevik.lib.appjoint.AppJoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import upload.PlayStoreHelper;

/**
 * The FCM switch: the token manager reads it from the AppJoint-bound feature switches (the app's
 * config) when it loads, and uses push only where Play services are there. The test device has no
 * Play services, so the token is neither fetched nor kept for upload.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmTokenManagerTest {

    @Test
    public void withoutPlayServicesNoTokenIsFetchedOrKept() {
        Object features = AppJoint.Companion.service(AppFeatures.class);
        assertTrue(features instanceof AppConfigProvider);
        assertFalse(PlayStoreHelper.isPlayServicesAvailable());

        assertEquals(PlayStoreHelper.isPlayServicesAvailable(), FcmTokenManager.ENABLE_FCM);
        // With FCM off these return before FirebaseMessaging (not set up here) is touched.
        FcmTokenManager.fetchToken();
        FcmTokenManager.uploadToken("token-1");
        assertNull(FcmTokenManager.pendingToken);
    }
}
