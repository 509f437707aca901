package app.network;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpLoggingInterceptor2Test {

    @Test
    public void aPageThatIsNotAJsonObjectReachesTheCallerAsItArrived() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            HttpLoggingInterceptor2 logging = new HttpLoggingInterceptor2();
            logging.redactedHeaders = Collections.emptySet();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();
            Request request = new Request.Builder()
                    .url("http://localhost:" + server.getAddress().getPort() + "/").build();
            try (Response response = client.newCall(request).execute()) {
                assertEquals(200, response.code());
                assertEquals("<html>busy</html>", response.body().string());
            }
        } finally {
            server.stop(0);
        }
    }
}
