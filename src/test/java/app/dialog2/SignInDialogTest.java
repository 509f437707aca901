package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.UserApi;
import app.client.ApiClient;
import app.diagnostics.MmkvStore;
import app.network.FlowCallAdapterFactory;
import app.network.ServiceCache;
import app.signin.SignInItemAdapter;
import app.text.StringDecoder;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;

/**
 * The daily check-in dialog as the sign-in notice opens it: it asks the backend (a local server
 * here) for the check-in days, shows them four to a row with day 7 over two columns, and tells
 * whether today's reward is waiting or when the next one comes.
 */
@RunWith(KotlinInSandboxRunner.class)
public class SignInDialogTest {

    private HttpServer server;
    private volatile String body = "";
    private Object previousApi;
    private UserApi keptApi;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = (exchange.getRequestURI().getPath().equals("/check_in/check_in_info_v2")
                    ? body : "{\"status\":1,\"data\":{}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        ApiClient client = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/");
        client.callAdapterFactories.add(new FlowCallAdapterFactory());
        keptApi = client.create(UserApi.class);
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

    /** Seven days; each given status (2 signed, 1 today's to claim, 0 to come). */
    private void serveDays(int nextDay, int seconds, int... statuses) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < statuses.length; i++) {
            if (i > 0) list.append(',');
            list.append("{\"day\":").append(i + 1).append(",\"day_text\":\"Day ").append(i + 1)
                    .append("\",\"count_text\":\"x").append(10 * (i + 1)).append("\",\"status\":").append(statuses[i])
                    .append(",\"reward\":{}}");
        }
        body = "{\"status\":1,\"data\":{\"list\":[" + list + "],\"next_check_in_day\":" + nextDay + ",\"sec\":" + seconds + "}}";
    }

    /**
     * Runs a bounded number of the main looper's tasks: once today's reward waits, the title's
     * pulse repeats without end, so the looper never goes idle.
     */
    private static void step() {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        for (int k = 0; k < 50 && !main.isIdle(); k++) {
            main.runOneTask();
        }
    }

    /** Waits for the server's answer. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            step();
        }
        assertTrue(done.getAsBoolean());
    }

    private static SignInDialog open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignInDialog dialog = SignInDialog.Opener.show(host, "me_task");
        assertNotNull(dialog);
        step();
        return dialog;
    }

    @Test
    public void checkInDialogShowsTheDaysAndTodaysRewardWaiting() throws Exception {
        serveDays(3, 0, 2, 2, 1, 0, 0, 0, 0);
        // The check-in guide has not been shown yet (the dialog's own flag, under its own key).
        MmkvStore.INSTANCE.putBoolean2(StringDecoder.decode("key$_si%gn_&in_'gui(de"), true);
        SignInDialog dialog = open();
        RecyclerView days = dialog.binding.recyclerView;
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);

        assertEquals(dialog.getString(R.string.sign_in_content_tips), dialog.binding.emptyText.getText().toString());
        assertTrue(dialog.getViewModel().hasClaimableReward());
        // Today is not signed yet, so no day counts as the current one.
        assertEquals(0, ((SignInItemAdapter) days.getAdapter()).currentDay);
        GridLayoutManager grid = (GridLayoutManager) days.getLayoutManager();
        assertEquals(4, grid.getSpanCount());
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(6));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(5));

        // Each binding of today's day calls the guide, as the adapter does; only the first call
        // turns the light theme off and redraws the list, or each redraw would bind it again.
        SignInItemAdapter adapter = (SignInItemAdapter) days.getAdapter();
        int[] redraws = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        for (int i = 0; i < 3; i++) {
            adapter.onCanSignIn.invoke(days);
            step();
        }
        assertFalse(adapter.lightTheme);
        assertTrue("redrawn " + redraws[0] + " times", redraws[0] <= 1);
    }

    @Test
    public void whenTodayIsSignedTheNextDayIsCurrentAndTheWaitIsShown() throws Exception {
        serveDays(4, 0, 2, 2, 2, 0, 0, 0, 0);
        SignInDialog dialog = open();
        RecyclerView days = dialog.binding.recyclerView;
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);

        assertEquals(dialog.getString(R.string.task_next_reward), dialog.binding.emptyText.getText().toString());
        assertEquals(4, ((SignInItemAdapter) days.getAdapter()).currentDay);
        // No seconds left: the countdown shows its zero and starts no job.
        await(() -> dialog.binding.footerText.getText().length() > 0);
        assertEquals(null, dialog.getViewModel().getCheckInJob());
    }
}
