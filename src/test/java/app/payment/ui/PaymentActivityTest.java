package app.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.database.DatingDataBase;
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
 * The payment screen as the recharge dialog opens it: the dialog's products and pay methods come
 * from the coin products API (a local server stands for the backend), its pay button starts the
 * payment screen, and the screen lists the pay methods.
 */
@RunWith(KotlinInSandboxRunner.class)
public class PaymentActivityTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private Object previousApi;
    /** Holds the API the service cache keeps only weakly. */
    private Object keptApi;

    /** The coin products answer with the given pay methods. */
    private static String products(String payMethods) {
        return "{\"status\":1,\"data\":{"
                + "\"coin_products\":[{\"product_id\":\"coins_100\",\"display_coins\":100,\"pay_amount\":\"0.99\",\"unit_symbol\":\"$\"}],"
                + "\"pay_type_detail\":{\"pay_methods\":[" + payMethods + "]}}}";
    }

    private volatile String body = "";
    /** The screens a test starts, ended after it (the payment screen is an event bus subscriber). */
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
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        synchronized (ServiceCache.serviceInstances) {
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(ChatApi.class, previousApi);
            } else {
                ServiceCache.serviceInstances.remove(ChatApi.class);
            }
        }
        server.stop(0);
        // The products the dialog loaded stay in the pay cache (memory and database) for later
        // tests in this sandbox; they are dropped.
        PayProductCache.cache.clear();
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

    /** Opens the recharge dialog, waits for the server's products and taps pay. */
    private Intent paymentIntent() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayLauncher.startPay(host, EventScene.MeGems, "u42");
        PayActivity screen = start(PayActivity.class, shadowOf(host).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        CoinPayFragment dialog = (CoinPayFragment) screen.getSupportFragmentManager().findFragmentByTag("HalfScreenPayDialogFragment");
        Button pay = dialog.getView().findViewById(R.id.btnPay);
        // Products an earlier test left in the pay cache are shown first; the server's follow.
        await(() -> dialog.getProductsData() != null && !dialog.getProductsData().getCoinProducts().get(0).getFromCache());
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void thePaymentScreenListsTheServersPayMethods() throws Exception {
        body = products("{\"type\":\"card\",\"name\":\"Card\"},{\"type\":\"upi\",\"name\":\"UPI\"}");
        Intent intent = paymentIntent();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(requests.toString(), requests.contains("/coins/products_with_pay_type"));

        PaymentActivity page = start(PaymentActivity.class, intent);
        ShadowLooper.idleMainLooper();
        RecyclerView list = page.getBinding().getContentList();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Card", ((TextView) list.getChildAt(0).findViewById(R.id.tvPayment)).getText().toString());
        assertEquals("UPI", ((TextView) list.getChildAt(1).findViewById(R.id.tvPayment)).getText().toString());
        // The empty-methods text stays hidden while there are methods.
        assertEquals(View.GONE, page.getBinding().getLevelText().getVisibility());
    }

    @Test
    public void aRequiredAccountOfTheWrongFormCreatesNoOrder() throws Exception {
        body = products("{\"type\":\"jazzcash\",\"name\":\"JazzCash\",\"preset_account\":{\"account\":\"0312\",\"is_required\":true}}");
        PaymentActivity page = start(PaymentActivity.class, paymentIntent());
        ShadowLooper.idleMainLooper();
        int asked = requests.size();

        page.getBinding().getDiamondText().performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(page.getString(R.string.str_pay_account_error), ShadowToast.getTextOfLatestToast());
        assertEquals(asked, requests.size());
        assertFalse(page.loadingDialog.isShowing());
    }
}
