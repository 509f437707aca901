package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The India check that picks the notifications' texts reads the user's country (ApiConfig's
 * country: the SIM's first), which the SIM gives in lower case.
 */
@RunWith(RobolectricTestRunner.class)
public class IndiaRegionTest {

    private void simIn(String iso) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso(iso);
    }

    @Test
    public void aSimFromIndiaIsIndia() {
        simIn("in");
        assertTrue(ChatHelperUtils.isIndiaRegion());
    }

    @Test
    public void aSimFromBrazilIsNot() {
        simIn("br");
        assertFalse(ChatHelperUtils.isIndiaRegion());
    }
}
