package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import api.UserApi;
import app.client.ApiClient;
import app.network.ServiceCache;

import chat.beltevik.videocall.R;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The anchor income screen: it opens on the last of seven days and loads that day's income report
 * for the anchor in the intent; a tapped day loads that day in the same form (a local server
 * stands for the backend).
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorIncomeActivityTest {

    private HttpServer server;
    private final List<String> forms = new CopyOnWriteArrayList<>();
    private Object previousApi;
    private UserApi keptApi;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            forms.add(exchange.getRequestURI().getPath() + "?"
                    + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] bytes = ("{\"status\":1,\"data\":{\"coins\":" + (100 + forms.size()) + ",\"gift\":7}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        keptApi = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(UserApi.class);
        synchronized (ServiceCache.serviceInstances) {
            previousApi = ServiceCache.serviceInstances.put(UserApi.class, new WeakReference<>(keptApi));
        }
    }

    @After
    public void tearDown() {
        synchronized (ServiceCache.serviceInstances) {
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(UserApi.class, previousApi);
            } else {
                ServiceCache.serviceInstances.remove(UserApi.class);
            }
        }
        server.stop(0);
    }

    private void awaitRequests(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (forms.size() < count && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("requests: " + forms, forms.size() >= count);
        // Let the answer reach the screen.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(time));
    }

    @Test
    public void opensOnTodayAndATappedDayLoadsInTheSameForm() throws Exception {
        long now = System.currentTimeMillis();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnchorIncomeActivity.class)
                .putExtra("anchor_uid", "a1");
        AnchorIncomeActivity activity = Robolectric.buildActivity(AnchorIncomeActivity.class, intent).setup().get();

        awaitRequests(1);
        String first = forms.get(0);
        assertTrue(first, first.startsWith("/anchor/income_report?"));
        assertTrue(first, first.contains("uid=a1"));
        assertTrue(first, first.contains("date=" + day(now)));
        assertEquals(6, activity.getIncomeAdapter().selectedPosition);
        assertEquals("101", ((TextView) activity.findViewById(R.id.tvFinalCoins)).getText().toString());

        // A tap on the fourth day's row, through the row listener the screen set on its list.
        activity.getIncomeAdapter().cY.a7(activity.getIncomeAdapter(), activity.recyclerView, 3);
        awaitRequests(2);
        String tapped = forms.get(1);
        assertTrue(tapped, tapped.contains("date=" + day(now - 3 * 86_400_000L)));
        assertEquals(3, activity.getIncomeAdapter().selectedPosition);
        assertEquals("102", ((TextView) activity.findViewById(R.id.tvFinalCoins)).getText().toString());
    }

    @Test
    public void aDayPickedOnTheDateShowsTheSevenDaysEndingThereAndLoadsIt() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnchorIncomeActivity.class)
                .putExtra("anchor_uid", "a1");
        AnchorIncomeActivity activity = Robolectric.buildActivity(AnchorIncomeActivity.class, intent).setup().get();
        awaitRequests(1);

        activity.findViewById(R.id.tvDate).performClick();
        app.timepicker.TimePickerDialog picker = (app.timepicker.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        long picked = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).parse("2026/03/02 12:00").getTime();
        picker.params.listener.onConfirm(picked);
        awaitRequests(2);

        List<?> days = activity.getIncomeAdapter().items;
        assertEquals(7, days.size());
        // Oldest first across the month's turn, the picked day last and selected.
        assertEquals("2026/02/24", ((kotlin.Pair<?, ?>) days.get(0)).getSecond());
        assertEquals("2026/02/28", ((kotlin.Pair<?, ?>) days.get(4)).getSecond());
        assertEquals("2026/03/02", ((kotlin.Pair<?, ?>) days.get(6)).getSecond());
        assertEquals(6, activity.getIncomeAdapter().selectedPosition);
        assertTrue(forms.get(1), forms.get(1).contains("date=20260302"));
        assertTrue(forms.get(1), forms.get(1).contains("uid=a1"));
    }
}
