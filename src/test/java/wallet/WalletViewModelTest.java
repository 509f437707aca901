package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.client.ApiClient;
import app.network.ServiceCache;

import chat.beltevik.videocall.lib_commons.model.withdraw.DetailRecordInfo;
import chat.beltevik.videocall.lib_earn.EarnApi;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallet the record and withdraw screens share, through the earn service bound by AppJoint:
 * the income records of a range and the refusals the screens show (a local server stands for the
 * backend).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletViewModelTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String body = "";
    private Object previousApi;
    private EarnApi keptApi;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + "?"
                    + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        keptApi = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(EarnApi.class);
        synchronized (ServiceCache.serviceInstances) {
            previousApi = ServiceCache.serviceInstances.put(EarnApi.class, new WeakReference<>(keptApi));
        }
    }

    @After
    public void tearDown() {
        synchronized (ServiceCache.serviceInstances) {
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(EarnApi.class, previousApi);
            } else {
                ServiceCache.serviceInstances.remove(EarnApi.class);
            }
        }
        server.stop(0);
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertNotNull("no answer", value.get());
        return value.get();
    }

    @Test
    public void theRecordsOfARangeComeWithTheirTotals() throws Exception {
        body = "{\"status\":1,\"data\":{\"income_total\":320,\"transfer_total\":45,\"uid\":\"u77\","
                + "\"list\":[{\"date\":\"2026-12-01\",\"type\":\"gift\",\"value\":300},{\"date\":\"2026-12-02\",\"type\":\"call\",\"value\":20}]}}";
        WalletViewModel wallet = new WalletViewModel();
        wallet.loadRecordDetail("u77", "2026-12-01", "2026-12-02", "all");
        DetailRecordInfo detail = await(() -> wallet.getRecordDetail().getValue());

        String request = requests.get(0);
        assertTrue(request, request.startsWith("/withdraw/record_detail?"));
        assertTrue(request, request.contains("uid=u77") && request.contains("start_time=2026-12-01")
                && request.contains("end_time=2026-12-02") && request.contains("record_type=all"));
        assertEquals(320, (int) detail.getIncomeTotal());
        assertEquals(45, (int) detail.getTransferTotal());
        assertEquals(2, detail.getDateRecordInfoList().size());
        assertEquals("call", detail.getDateRecordInfoList().get(1).getType());
    }

    @Test
    public void refusalsReachTheScreensWithTheServersMessageAndCode() throws Exception {
        body = "{\"status\":0,\"msg\":\"no records\"}";
        WalletViewModel wallet = new WalletViewModel();
        wallet.loadRecordDetail("u77", "2026-12-01", "2026-12-02", "all");
        assertEquals("no records", await(() -> wallet.getErrorMessage().getValue()));

        body = "{\"status\":4003,\"msg\":\"below the minimum\"}";
        wallet.withdraw("5");
        assertEquals(4003, (int) await(() -> wallet.getWithdrawErrorCode().getValue()));
        assertTrue(requests.get(1), requests.get(1).startsWith("/withdraw/apply?amount=5"));
    }
}
