package app.info2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import app.logging.LogUploader;
import app.settings5.RequestOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The country ("cou") that the analytics parameters send, with the request config the app's start
 * leaves (the log upload's options, upload.AppBootstrap.initRemoteConfig): with no country
 * override it is the device's country (the SIM's), upper case; an override wins.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsCountryTest {

    private RequestOptions config;

    @Before
    public void simInBrazil() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("br");
        config = LogUploader.INSTANCE.requireConfig();
    }

    @Test
    public void withoutAnOverrideTheDevicesCountryIsSent() {
        assertEquals("", config.region);
        assertEquals("BR", AnalyticsInfo.INSTANCE.buildAnalyticsParams().get("cou"));
    }

    @Test
    public void anOverrideIsSentInUpperCase() {
        config.region = "tr";
        try {
            assertEquals("TR", AnalyticsInfo.INSTANCE.buildAnalyticsParams().get("cou"));
        } finally {
            config.region = "";
        }
    }
}
