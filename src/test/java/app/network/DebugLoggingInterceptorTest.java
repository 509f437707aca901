package app.network;

import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugLoggingInterceptorTest {

    @Test
    public void aCallThatTimesOutFailsWithItsTimeoutNotAMadeUpHttpError() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> { }); // never answers
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new DebugLoggingInterceptor(false))
                    .readTimeout(200, TimeUnit.MILLISECONDS)
                    .build();
            Request request = new Request.Builder()
                    .url("http://localhost:" + server.getAddress().getPort() + "/").build();
            assertThrows(SocketTimeoutException.class, () -> client.newCall(request).execute());
        } finally {
            server.stop(0);
        }
    }
}
