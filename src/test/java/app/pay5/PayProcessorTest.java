package app.pay5;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.pay.google.GooglePlayPayOrder;
import app.paysdk.CallbackHolder;
import app.paysdk.PayCallback;

import com.base.paysdk.pay.model.PayError;
import com.base.paysdk.pay.model.PayOrder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import androidx.test.core.app.ApplicationProvider;
import app.paysdk.PaySdk;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An order's outcomes as the pay processor hands them to the pay service's listener, and the Google Play order's unsupported ways. */
@RunWith(RobolectricTestRunner.class)
public class PayProcessorTest {

    private final List<String> heard = new ArrayList<>();

    @Before
    public void startPaySdk() throws Exception {
        // As the pay manager starts it before any order.
        PaySdk.init(ApplicationProvider.getApplicationContext(), "key");
    }

    private PayProcessor processor(Activity activity) {
        CallbackHolder holder = new CallbackHolder();
        holder.callback = new PayCallback() {
            @Override public void onCancel(String id) { heard.add("cancel:" + id); }
            @Override public void onSuccess(String id, String data) { heard.add("pending:" + id); }
            @Override public void onNotify(PayError e, String id) { heard.add("failed" + e.getCode() + ":" + id); }
            @Override public void onError(String id) { heard.add("paid:" + id); }
        };
        return new PayProcessor(activity, holder);
    }

    @Test
    public void outcomesReachTheListenerOnlyForAnOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayProcessor p = processor(activity);
        p.callback.onPaySuccess("gp1");
        assertEquals(0, heard.size());

        PayOrder order = new PayOrder();
        order.setOrderId("o1");
        p.order = order;
        p.status = 1;
        p.callback.onPaySuccess("gp1");
        p.callback.onPayPending("gp1");
        p.callback.onCancel("gp1");
        p.callback.onPayFailure(new PayError(4, "declined"), "gp1");
        assertEquals(-1, p.status);
        assertEquals(java.util.Arrays.asList("paid:o1", "pending:o1", "cancel:o1", "failed4:o1"), heard);
    }

    @Test
    public void googlePlayOrderRefusesOtherWaysAndAStartWithoutSession() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayProcessor p = processor(activity);
        PayOrder order = new PayOrder();
        order.setOrderId("o2");
        p.order = order;
        GooglePlayPayOrder gp = new GooglePlayPayOrder(activity, p.callback);
        gp.handleCardPay();
        gp.handleWebPay();
        gp.handleSimplePay(null);
        assertEquals(java.util.Arrays.asList("failed6:o2", "failed6:o2", "failed6:o2"), heard);
    }
}
