package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.test.core.app.ApplicationProvider;

import app.billing2.BillingEventListener;
import app.billing2.BillingManager;
import app.billing2.Operation;
import app.flags.PayConfig;
import app.flags.PayServiceProvider;
import app.pay.registry.BillingInitializer;
import app.pay5.PurchaseCallback;
import app.cache.store.OrderGooglePlayResponse;
import android.app.Activity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import app.paysdk.PaySdk;
import app.text.AppUtils;

import com.android.billingclient.api.Purchase;
import com.base.paysdk.pay.model.PayError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Google Play pay service: its billing manager, set up as the app sets it up, with the billing stand-in (unpaid). */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayBillingTest {

    private final BillingManager manager = BillingManager.Holder.INSTANCE;
    private final List<String> failures = new ArrayList<>();

    @Before
    public void startPaySdk() throws Exception {
        // As the pay manager starts it before any billing call.
        PaySdk.init(ApplicationProvider.getApplicationContext(), "key");
        clean();
    }

    /**
     * The billing setup as at a process start (the shared manager outlives each test's main
     * looper, which the client's handler posts to).
     */
    private void freshClient() throws Exception {
        manager.billingClient = null;
        manager.isConnecting = false;
        new BillingInitializer().verify(ApplicationProvider.getApplicationContext());
    }

    public void clean() {
        manager.getInAppSkus().clear();
        manager.getSubsSkus().clear();
        manager.getConsumableSkus().clear();
        manager.getConsumingPurchases().clear();
        manager.listeners.clear();
        manager.purchaseListener = null;
        manager.account = null;
        manager.userId = null;
    }

    @After
    public void after() {
        clean();
    }

    private BillingEventListener listener(String tag) {
        BillingEventListener l = new BillingEventListener() {
            @Override
            public void onErrorReported(Operation op, String message, boolean own) {
                failures.add(tag + ":" + op + ":" + own);
            }
        };
        l.setActivityName(tag);
        return l;
    }

    @Test
    public void setUpClientAndQueryWithNoProductsReportsQueryFailureToEveryScreen() throws Exception {
        freshClient();
        assertNotNull(manager.billingClient);
        assertNotNull(manager.purchaseDatabase);

        manager.listeners.add(listener("a"));
        manager.listeners.add(listener("b"));
        manager.querySkuDetails("a", AppUtils.stripNoiseChars("ina$pp"));
        // No in-app product ids: nothing is asked of the client, both screens hear a QUERY failure,
        // only the asking one as its own.
        assertEquals(2, failures.size());
        assertTrue(failures.contains("a:QUERY:true"));
        assertTrue(failures.contains("b:QUERY:false"));
    }

    @Test
    public void unpaidPurchaseStartReportsFailureSixAndNothingPaid() throws Exception {
        freshClient();
        ShadowLooper.idleMainLooper();
        final List<String> heard = new ArrayList<>();
        manager.purchaseListener = new PurchaseCallback() {
            @Override public void onPaySuccess(String orderId) { heard.add("paid"); }
            @Override public void onPayPending(String orderId) { heard.add("pending"); }
            @Override public void onPayFailure(PayError error, String orderId) { heard.add("failed:" + error.getCode()); }
        };
        OrderGooglePlayResponse order = new OrderGooglePlayResponse();
        order.setProductId("coins_100");
        manager.account = order;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As the Google Play order starts the purchase: the product details are asked first; the
        // store (stand-in) offers none, so the purchase is not launched and code 6 is reported.
        manager.queryDetailsForPurchase(activity, AppUtils.stripNoiseChars("ina$pp"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, heard.size());
        assertEquals("failed:6", heard.get(0));
    }

    @Test
    public void syncedPurchasesArePaidOnlyWhenPurchasedAndConsumedByTheStore() throws Exception {
        freshClient();
        ShadowLooper.idleMainLooper();
        manager.listeners.add(listener("a"));
        final List<String> heard = new ArrayList<>();
        manager.purchaseListener = new PurchaseCallback() {
            @Override public void onPaySuccess(String orderId) { heard.add("paid"); }
            @Override public void onPayPending(String orderId) { heard.add("pending"); }
            @Override public void onPayFailure(PayError error, String orderId) { heard.add("failed"); }
        };
        manager.getConsumableSkus().add("coins_100");
        Purchase pending = new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"coins_100\","
                + "\"purchaseToken\":\"t2\",\"purchaseState\":2}", "sig");
        Purchase bought = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"coins_100\","
                + "\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":true}", "sig");
        // A pending purchase is not handled: the screen hears a SYNC failure.
        manager.autoHandlePurchases("a", java.util.Collections.singletonList(pending));
        assertEquals(java.util.Collections.singletonList("a:SYNC:true"), failures);
        // A purchased one is consumed; the store (stand-in) does not own it, so after the retries
        // the screen hears a CONSUME failure and nothing is reported paid.
        manager.autoHandlePurchases("a", java.util.Collections.singletonList(bought));
        ShadowLooper.idleMainLooper();
        assertEquals("a:CONSUME:true", failures.get(failures.size() - 1));
        assertTrue(manager.getConsumingPurchases().isEmpty());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void historyWithoutClientFailsForEveryScreen() {
        com.android.billingclient.api.u_2 client = manager.billingClient;
        manager.billingClient = null;
        manager.listeners.add(listener("a"));
        manager.listeners.add(listener("b"));
        manager.queryHistory("b");
        manager.billingClient = client;
        assertEquals(java.util.Arrays.asList("a:HISTORY:false", "b:HISTORY:true"), failures);
    }

    @Test
    public void skuTypeFollowsTheListsInAppFirst() {
        manager.getInAppSkus().add("coins_100");
        manager.getSubsSkus().add("coins_100");
        manager.getSubsSkus().add("vip_month");
        assertEquals(AppUtils.stripNoiseChars("ina$pp"), manager.getSkuType("coins_100"));
        assertEquals(AppUtils.stripNoiseChars("sub$s"), manager.getSkuType("vip_month"));
        assertNull(manager.getSkuType("other"));
    }

    @Test
    public void orderParamsCarryThePurchase() throws Exception {
        manager.getSubsSkus().add("vip_month");
        manager.userId = "u7";
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"vip_month\","
                + "\"purchaseToken\":\"tok\",\"purchaseState\":1,\"purchaseTime\":5,\"packageName\":\"p\"}", "sig");
        Map<String, String> params = manager.buildOrderParams(purchase);
        assertEquals("vip_month", params.get(AppUtils.stripNoiseChars("pro$duc%tId")));
        assertEquals("vip_month", params.get(AppUtils.stripNoiseChars("sku")));
        assertEquals(AppUtils.stripNoiseChars("sub$s"), params.get(AppUtils.stripNoiseChars("sku$_ty%pe")));
        assertEquals("tok", params.get(AppUtils.stripNoiseChars("pur$cha%seT&oke'n")));
        assertEquals("1", params.get(AppUtils.stripNoiseChars("pur$cha%seS&tat'e")));
        assertEquals("5", params.get(AppUtils.stripNoiseChars("pur$cha%seT&ime")));
        assertEquals("GPA.1", params.get(AppUtils.stripNoiseChars("ord$erI%d")));
        assertEquals("u7", params.get(AppUtils.stripNoiseChars("uid")));
    }

    @Test
    public void errorReachesThePurchaseListenerWithItsCode() {
        final PayError[] got = new PayError[1];
        final String[] order = {"unset"};
        manager.purchaseListener = new PurchaseCallback() {
            @Override public void onPaySuccess(String orderId) { throw new AssertionError("paid"); }
            @Override public void onPayPending(String orderId) { throw new AssertionError("pending"); }
            @Override public void onPayFailure(PayError error, String orderId) { got[0] = error; order[0] = orderId; }
        };
        manager.notifyError(4, "declined");
        assertEquals(4, got[0].getCode());
        assertEquals("declined", got[0].getMsg());
        assertNull(order[0]);
    }

    @Test
    public void payConfigFollowsTheDefaultSdkFlag() {
        PayServiceProvider provider = new PayServiceProvider();
        provider.setUseDefaultSdk(true);
        PayConfig native_ = provider.buildPayConfig();
        assertEquals("", native_.getPayChannel());
        assertEquals(AppUtils.stripNoiseChars("WAP"), native_.getSdkType());
        provider.setUseDefaultSdk(false);
        PayConfig google = provider.buildPayConfig();
        assertEquals(AppUtils.stripNoiseChars("goo$gle%_pl&ay"), google.getPayChannel());
        assertFalse(provider.getThirdParty());
    }
}
