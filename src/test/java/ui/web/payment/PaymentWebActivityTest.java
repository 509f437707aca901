package ui.web.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.text.AppUtils;

import com.renvero.yapsdk.yap.model.TranOdr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The web pay page the pay SDK opens for an order: started for its result, and a back press reports a cancel. */
@RunWith(RobolectricTestRunner.class)
public class PaymentWebActivityTest {

    @Test
    public void openedForAnOrderAndBackReportsCancelWithTheOrderId() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TranOdr order = new TranOdr();
        order.setmOdrId("m42");
        PaymentWebActivity.start(host, order, "about:blank");
        ShadowActivity.IntentForResult started = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(10005, started.requestCode);

        PaymentWebActivity page = Robolectric.buildActivity(PaymentWebActivity.class, started.intent).setup().get();
        assertEquals("m42", page.orderId);
        page.onBackPressed();
        ShadowActivity shadow = Shadows.shadowOf(page);
        assertEquals(10002, shadow.getResultCode());
        assertEquals("m42", shadow.getResultIntent().getStringExtra(AppUtils.stripNoiseChars("odr$Id")));
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageWithoutAnOrderCloses() {
        Intent intent = new Intent();
        intent.setClassName("x", PaymentWebActivity.class.getName());
        PaymentWebActivity page = Robolectric.buildActivity(PaymentWebActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }
}
