/*
 * Turns the OkHttp outcome of an image download into a result map for a suspended bridge call. A
 * transport failure or a non-success response resumes the continuation straight away with code
 * 20002, the current time in milliseconds, a message and an empty data map. A successful response
 * is streamed into a file in the handler's cache directory. That file, the same continuation and
 * the handler then go to a GalleryWriteContinuation, which does the resuming later.
 */
package app.jsbridge3;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScopeKt;
import text.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadCallback implements okhttp3.Callback {
    /**
     * Continuation of the suspended SaveImageHandler.execute call; failures reach it as result
     * maps, not as thrown exceptions.
     */
    public final kotlinx.coroutines.CancellableContinuation<java.util.Map<?, ?>> resumption;
    public final app.jsbridge3.SaveImageHandler handler;
    public final java.net.URL url;
    
    public DownloadCallback(kotlinx.coroutines.CancellableContinuationImpl resumption, app.jsbridge3.SaveImageHandler handler, java.net.URL url) {
        super();
        this.resumption = resumption;
        this.handler = handler;
        this.url = url;
    }
    
    @java.lang.Override()
    public final void onFailure(okhttp3.Call call, java.io.IOException e) {
        // A call that produced no response at all is reported with code 20002 and the
        // IOException's own message as the message entry.
        Map map = MapsKt.mapOf(new Pair<>(StringDecoder.decode("cod$e"), 20002),
                new Pair<>(StringDecoder.decode("tim$est%amp"), System.currentTimeMillis()),
                new Pair<>(StringDecoder.decode("msg"), e.getMessage()), new Pair<>(StringDecoder.decode("dat$a"), kotlin.collections.MapsKt.emptyMap()));
        resumption.resumeWith(map);
    }
    
    @java.lang.Override()
    public final void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.FileNotFoundException {
        boolean successful = response.isSuccessful();
        Integer failureCode = 20002;
        CancellableContinuation target = resumption;
        if (successful) {
            SaveImageHandler owner;
            // Download into the cache dir under the URL's last path segment
            File file = new File((owner = handler).context.getCacheDir() + "/" + new File(url.getPath()).getName());
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        // Copies the whole body with the default buffer size; if copying throws,
                        // the stream is closed with that throwable attached through closeFinally
                        // and the throwable is rethrown, as Kotlin's use does.
                        kotlin.io.ByteStreamsKt.copyTo(body.byteStream(), stream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(stream, e);
                        }
                    }
                    // Normal path: the stream is closed here with no pending throwable.
                    CloseableKt.closeFinally(stream, null);
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    body.close();
                }
                // Reached only after the file is fully written and closed; this method does not
                // resume the continuation here, since GalleryWriteContinuation does so once the
                // gallery write ends.
                kii.dq_2.aM(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new GalleryWriteContinuation(target, owner, file, null), 3);
            } else {
                // A successful response with no body still counts as a failed download and uses
                // code 20002.
                target.resumeWith(MapsKt.mapOf(new Pair<>(StringDecoder.decode("cod$e"), failureCode),
                        new Pair<>(StringDecoder.decode("tim$est%amp"), System.currentTimeMillis()),
                        new Pair<>(StringDecoder.decode("msg"), StringDecoder.decode("Fai$led% to& do'wnl(oad) im*age+.")),
                        new Pair<>(StringDecoder.decode("dat$a"), kotlin.collections.MapsKt.emptyMap())));
                Unit unit = Unit.INSTANCE;
            }
        } else {
            // The body of an unsuccessful response is never read, so the response is closed before
            // reporting.
            response.close();
            target.resumeWith(MapsKt.mapOf(new Pair<>(StringDecoder.decode("cod$e"), failureCode),
                    new Pair<>(StringDecoder.decode("tim$est%amp"), System.currentTimeMillis()),
                    new Pair<>(StringDecoder.decode("msg"), StringDecoder.decode("Fai$led% to& do'wnl(oad) im*age+.")),
                    new Pair<>(StringDecoder.decode("dat$a"), kotlin.collections.MapsKt.emptyMap())));
        }
    }
}
