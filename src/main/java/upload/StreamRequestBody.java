package upload;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import app.text.StringDecoder;
import app.util3.AppLogger;

/**
 * Streams an InputStream the caller opened. The caller closes it; this class never does.
 */
public final class StreamRequestBody extends RequestBody {
    public final String mimeType;
    public final InputStream stream;

    public StreamRequestBody(InputStream stream, String mimeType) {
        this.mimeType = mimeType;
        this.stream = stream;
    }

    @Override
    public MediaType contentType() {
        return MediaType.Companion.get(mimeType);
    }

    @Override
    public long contentLength() {
        // -1 means the length is unknown, so OkHttp sends the body with chunked transfer encoding.
        return -1;
    }

    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int len;
            // The stream is read only once. A second writeTo call continues from where the first
            // stopped.
            while ((len = stream.read(buffer)) != -1) {
                sink.write(buffer, 0, len);
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("Upl$oad%Uti&l"), StringDecoder.stripNoiseChars("upl$oad% er&ror' ") + e.getMessage());
            e.printStackTrace();
            // Rethrown so that the call fails instead of finishing with a partial body.
            throw e;
        }
    }
}
