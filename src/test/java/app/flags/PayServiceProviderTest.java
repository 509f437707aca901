package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.base.PayManager;
import app.billing2.BillingManager;
import app.pay.PayCallback;
import app.pay2.PayHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pay service the app builds: the Google Play pay manager or the web pay handler, and the login report to billing. */
@RunWith(RobolectricTestRunner.class)
public class PayServiceProviderTest {

    @Test
    public void googlePayServiceIsChosenAndTakesTheAccountOnlyWhenComplete() {
        PayServiceProvider provider = new PayServiceProvider();
        provider.setUseDefaultSdk(true);
        assertTrue(provider.getPayService() instanceof PayHandler);
        provider.setUseDefaultSdk(false);
        PayCallback service = provider.getPayService();
        assertTrue(service instanceof PayManager);

        BillingManager billing = BillingManager.Holder.INSTANCE;
        service.onAccountChanged("m1", "u1", false);
        assertEquals("m1", billing.getMid());
        assertEquals("u1", billing.getUid());
        // An empty mid leaves the billing account as it was.
        service.onAccountChanged("", "u2", true);
        assertEquals("m1", billing.getMid());
        assertEquals("u1", billing.getUid());
    }
}
