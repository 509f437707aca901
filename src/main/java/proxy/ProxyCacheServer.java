package proxy;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sourcestorage.SourceInfoDatabase;

/**
 * A local HTTP proxy that caches videos while they play: the player asks it for
 * http://127.0.0.1:port/(the URL-encoded source URL). A source already cached under its generated
 * name is served from the file (ranges too); any other is fetched from the origin and streamed on,
 * and a fetch from the start is also written to the cache folder, where it is kept once complete.
 */
public class ProxyCacheServer {
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:\\s*bytes=(\\d*)-");
    private static final int BUFFER_SIZE = 8 * 1024;

    public final ProxyConfig config;
    public final int port;
    private final ServerSocket serverSocket;
    private final ExecutorService requests = Executors.newFixedThreadPool(8);

    public ProxyCacheServer(ProxyConfig config) {
        this.config = config;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        port = serverSocket.getLocalPort();
        Thread waiter = new Thread(this::acceptRequests, "VideoCacheProxy");
        waiter.setDaemon(true);
        waiter.start();
    }

    private void acceptRequests() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                requests.submit(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            long rangeStart = 0;
            boolean partial = false;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                Matcher matcher = RANGE.matcher(line);
                if (matcher.find() && !matcher.group(1).isEmpty()) {
                    rangeStart = Long.parseLong(matcher.group(1));
                    partial = true;
                }
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2 || parts[1].length() < 2) {
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            OutputStream out = new BufferedOutputStream(client.getOutputStream());
            File cached = new File(config.cacheRoot, config.nameGenerator.generate(url));
            if (cached.exists()) {
                serveFile(url, cached, rangeStart, partial, out);
                config.diskUsage.touch(cached);
            } else {
                serveOrigin(url, cached, rangeStart, partial, out);
            }
            out.flush();
        } catch (IOException e) {
            // the player closed the connection, or the origin could not be read
        }
    }

    private void serveFile(String url, File file, long rangeStart, boolean partial, OutputStream out) throws IOException {
        long length = file.length();
        SourceInfoDatabase.SourceInfo info = config.sourceStorage.get(url);
        String mime = info != null && info.mime != null ? info.mime : URLConnection.guessContentTypeFromName(file.getName());
        writeHeaders(out, partial, rangeStart, length - rangeStart, length, mime);
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            input.seek(rangeStart);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private void serveOrigin(String url, File cached, long rangeStart, boolean partial, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        for (Map.Entry<String, String> header : config.headers.addHeaders(url).entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (rangeStart > 0) {
            connection.setRequestProperty("Range", "bytes=" + rangeStart + "-");
        }
        File temp = null;
        try {
            long bodyLength = connection.getContentLengthLong();
            boolean originPartial = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
            long totalLength = bodyLength < 0 ? -1 : (originPartial ? rangeStart + bodyLength : bodyLength);
            String mime = connection.getContentType();
            writeHeaders(out, partial && originPartial, originPartial ? rangeStart : 0, bodyLength, totalLength, mime);
            // Only a fetch of the whole source from its start is kept.
            FileOutputStream cacheOut = null;
            if (!originPartial) {
                cached.getParentFile().mkdirs();
                temp = new File(cached.getParentFile(), cached.getName() + "." + UUID.randomUUID() + ".download");
                cacheOut = new FileOutputStream(temp);
            }
            long copied = 0;
            try (InputStream input = connection.getInputStream()) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    if (cacheOut != null) {
                        cacheOut.write(buffer, 0, read);
                    }
                    copied += read;
                }
            } finally {
                if (cacheOut != null) {
                    cacheOut.close();
                }
            }
            if (temp != null && (bodyLength < 0 || copied == bodyLength)) {
                if (!cached.exists() && temp.renameTo(cached)) {
                    config.sourceStorage.put(url, copied, mime);
                    config.diskUsage.touch(cached);
                }
            }
        } finally {
            if (temp != null && temp.exists()) {
                temp.delete();
            }
            connection.disconnect();
        }
    }

    private static void writeHeaders(OutputStream out, boolean partial, long rangeStart, long bodyLength,
                                     long totalLength, String mime) throws IOException {
        StringBuilder headers = new StringBuilder();
        headers.append(partial ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        headers.append("Accept-Ranges: bytes\r\n");
        if (bodyLength >= 0) {
            headers.append("Content-Length: ").append(bodyLength).append("\r\n");
        }
        if (partial && totalLength >= 0) {
            headers.append("Content-Range: bytes ").append(rangeStart).append('-').append(totalLength - 1)
                    .append('/').append(totalLength).append("\r\n");
        }
        if (mime != null) {
            headers.append("Content-Type: ").append(mime).append("\r\n");
        }
        headers.append("\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.UTF_8));
    }
}
