package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.ChatApi;
import app.client.ApiClient;
import app.galvivia.PayLauncher;
import app.match.notify.PayActivity;
import app.network.ServiceCache;
import app.pellenia.CoinPayFragment;
import app.prefs.PayCache;
import app.ui.binding.PaymentHalfBaseBinding;
import app.ui2.BindingViewHolderAdapter;
import app.util3.UserConfigStore;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.activity.pay.HalfPaymentActivity;
import chat.beltevik.videocall.lib_commons.database.DatingDataBase;
import chat.beltevik.videocall.lib_commons.model.ClientPayConfig;
import chat.beltevik.videocall.lib_commons.model.UserConfigData;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import upload.PayProductCache;

/**
 * The half-screen payment dialog as the recharge dialog opens it when the user config asks for
 * direct pay: the recharge dialog's pay button starts HalfPaymentActivity, which shows
 * PayHalfDialog with the pay methods the coin products API gave (a local server stands for the
 * backend).
 */
@RunWith(KotlinInSandboxRunner.class)
public class PayHalfDialogTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private Object previousApi;
    /** Holds the API the service cache keeps only weakly. */
    private Object keptApi;
    private UserConfigData previousConfig;

    /** The coin products answer with the given pay methods. */
    private static String products(String payMethods) {
        return "{\"status\":1,\"data\":{"
                + "\"coin_products\":[{\"product_id\":\"coins_100\",\"display_coins\":100,\"pay_amount\":\"0.99\",\"unit_symbol\":\"$\"}],"
                + "\"pay_type_detail\":{\"pay_methods\":[" + payMethods + "]}}}";
    }

    private volatile String body = "";
    /** The screens a test starts, ended after it. */
    private final List<ActivityController<?>> started = new ArrayList<>();

    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        keptApi = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(ChatApi.class);
        synchronized (ServiceCache.serviceInstances) {
            previousApi = ServiceCache.serviceInstances.put(ChatApi.class, new WeakReference<>(keptApi));
        }
        // The user config that asks for direct pay, the half-screen payment page.
        previousConfig = UserConfigStore.userConfigFlow.getValue();
        ClientPayConfig payConfig = new ClientPayConfig();
        payConfig.setDirectPay(true);
        UserConfigData config = new UserConfigData();
        config.setClientPayConfig(payConfig);
        UserConfigStore.userConfigFlow.setValue(config);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        UserConfigStore.userConfigFlow.setValue(previousConfig);
        synchronized (ServiceCache.serviceInstances) {
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(ChatApi.class, previousApi);
            } else {
                ServiceCache.serviceInstances.remove(ChatApi.class);
            }
        }
        server.stop(0);
        // The products the dialog loaded stay in the pay cache (memory, database and the pay
        // store it falls back to) for later tests in this sandbox; they are dropped.
        PayProductCache.cache.clear();
        PayCache.putString("", "type_coin");
        DatingDataBase.getInstance().getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM pay_info WHERE pay_tag = ?", new Object[] {"type_coin"});
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        boolean reached = false;
        for (int i = 0; i < 250 && !(reached = done.getAsBoolean()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", reached);
    }

    /** Opens the recharge dialog, waits for the server's products, taps pay and starts the page it opens. */
    private PayHalfDialog openHalfPayment() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayLauncher.startPay(host, EventScene.MeGems, "u42");
        PayActivity screen = start(PayActivity.class, shadowOf(host).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        CoinPayFragment recharge = (CoinPayFragment) screen.getSupportFragmentManager().findFragmentByTag("HalfScreenPayDialogFragment");
        Button pay = recharge.getView().findViewById(R.id.btnPay);
        // Products an earlier test left in the pay cache are shown first; the server's follow.
        await(() -> recharge.getProductsData() != null && !recharge.getProductsData().getCoinProducts().get(0).getFromCache());
        pay.performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(HalfPaymentActivity.class.getName(), intent.getComponent().getClassName());
        HalfPaymentActivity page = start(HalfPaymentActivity.class, intent);
        ShadowLooper.idleMainLooper();
        return (PayHalfDialog) page.getSupportFragmentManager().findFragmentByTag("half_payment");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theHalfPaymentPageListsTheServersPayMethods() throws Exception {
        body = products("{\"type\":\"card\",\"name\":\"Card\"},{\"type\":\"upi\",\"name\":\"UPI\"}");
        PayHalfDialog dialog = openHalfPayment();

        RecyclerView list = laidOut(dialog.getBinding().rvList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
        assertEquals("Card", ((TextView) list.getChildAt(0).findViewById(R.id.tvPayment)).getText().toString());
        assertEquals("UPI", ((TextView) list.getChildAt(1).findViewById(R.id.tvPayment)).getText().toString());
    }

    @Test
    public void aRequiredAccountOfTheWrongFormCreatesNoOrder() throws Exception {
        body = products("{\"type\":\"jazzcash\",\"name\":\"JazzCash\",\"preset_account\":{\"account\":\"0312\",\"is_required\":true}}");
        PayHalfDialog dialog = openHalfPayment();
        RecyclerView list = laidOut(dialog.getBinding().rvList);
        // The selected row shows the required account for editing, below the moved-down icon.
        PaymentHalfBaseBinding row = (PaymentHalfBaseBinding) ((BindingViewHolderAdapter.BindingViewHolder<?>) list.getChildViewHolder(list.getChildAt(0))).getBinding();
        assertEquals(View.VISIBLE, row.amountContainer.getVisibility());
        assertEquals("0312", row.amountField.getText().toString());
        assertTrue(((ViewGroup.MarginLayoutParams) row.payIcon.getLayoutParams()).topMargin > 0);
        int asked = requests.size();

        dialog.getBinding().tvSubtitle.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(dialog.getString(R.string.str_pay_account_error), ShadowToast.getTextOfLatestToast());
        assertEquals(asked, requests.size());
        // The loading dialog shows only while an order is being made.
        assertFalse(dialog.loadingDialog.isShowing());
    }
}
