/*
 * Downloads a URL into a file in a given directory, resuming from a stored byte offset when the
 * target file already exists. download is a hand-written coroutine state machine: it records a
 * started state, derives the file name from the key and the URL's extension, and builds a
 * DownloadApi through createApi. It then suspends on downloadRange and afterwards on
 * writeResponseToFile. writeResponseToFile streams the body into a memory-mapped region of the
 * file and saves progress and a completed state through DownloadPrefs, in entries whose names end
 * with the download key.
 */
package app.download;

import android.net.Uri;
import android.util.Log;

import com.beltevik.lib.nettier.utils.CustomHostnameVerifier;

import app.text.StringDecoder;
import api.DownloadApi;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import retrofit2.Retrofit;
import retrofit2.Response;
import network.RequestInterceptor;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public final class DownloadManager2 {
    public static final DownloadManager2 INSTANCE = new DownloadManager2();

    /**
     * Returns getResult of a cancellable continuation: the delivered value if resumeWith already
     * ran, otherwise the suspension marker. The labelled blocks route control: break done means an
     * outcome was already delivered (or left to the close path), break failed carries a setup
     * exception to the shared error exit, and break closeFailed carries an I/O or close error.
     */
    public static Object writeResponseToFile(String key, String filePath, String fileName, long startLength, Response response, kotlin.coroutines.Continuation completion) {
        // The continuation wraps the intercepted caller continuation, so resuming it dispatches
        // back through the caller's dispatcher.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        done: {
            Throwable e;
            failed: {
                String savePath;
                long totalBytes;
                InputStream inputStream;
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    if (body == null) {
                        Log.e(StringDecoder.stripNoiseChars("Dow$nlo%adM&ana'ger"), StringDecoder.stripNoiseChars("dow$nlo%ad &res'pon(seB)ody* is+ nu,ll"));
                        // A missing body is reported as an unsuccessful result with code 404
                        // instead of throwing.
                        continuation.resumeWith(new DownloadResult(false, (File) null, 404, StringDecoder.stripNoiseChars("the$ ne%two&rk 'con(nec)tio*n w+as ,los-t"), 0, 18));
                        break done;
                    }

                    // Non-2xx responses pass the server's own code and message through unchanged.
                    if (!response.isSuccessful()) {
                        continuation.resumeWith(new DownloadResult(false, (File) null, response.code(), response.message(), 0, 18));
                        break done;
                    }

                    // Anything other than 206 Partial Content means the server ignored the range
                    // and is sending the whole file, so writing must restart at offset 0.
                    if (response.code() != 206) {
                        startLength = 0L;
                    }

                    File saveDir = new File(filePath);
                    // If the directory is missing and cannot be created, savePath stays null,
                    // which selects the -1 error result below.
                    if (!saveDir.exists() && !saveDir.mkdirs()) {
                        savePath = null;
                    } else {
                        savePath = filePath + "/" + fileName;
                    }

                    if (savePath == null) {
                        Log.e(StringDecoder.stripNoiseChars("Dow$nlo%adM&ana'ger"), StringDecoder.stripNoiseChars("mkd$irs% fi&le 'err(or!)!!"));
                        continuation.resumeWith(new DownloadResult(false, (File) null, -1, StringDecoder.stripNoiseChars("mkd$irs% fi&le 'err(or"), 0, 18));
                        break done;
                    }

                    Log.d(StringDecoder.stripNoiseChars("Dow$nlo%adM&ana'ger"), StringDecoder.stripNoiseChars("sav$e f%ile&: ") + startLength);
                    // When resuming, contentLength covers only the remaining bytes, so the full
                    // size adds the offset back; e.g. startLength 1000 with contentLength 4000
                    // gives totalBytes 5000.
                    totalBytes = startLength == 0L ? body.contentLength() : body.contentLength() + startLength;
                    inputStream = body.byteStream();
                } catch (Exception ex) {
                    e = ex;
                    break failed;
                }

                Throwable closeError;
                closeFailed: {
                    RandomAccessFile raf = null;
                    try {
                        File file = new File(savePath);
                        // The channel from this file backs the mapped buffer, so raf must stay
                        // open until writing ends.
                        raf = new RandomAccessFile(file, StringDecoder.stripNoiseChars("rwd"));
                        FileChannel channel = raf.getChannel();
                        // Maps only the missing part of the file: with the example above, 4000
                        // bytes starting at offset 1000. A READ_WRITE mapping past the current end
                        // grows the file to that size.
                        ByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_WRITE, startLength, totalBytes - startLength);
                        byte[] data = new byte[4096];
                        // The counter starts at the resume offset, so progress and the stored
                        // length are absolute positions in the file.
                        long downloadedBytes = startLength;
                        int progress = 0;

                        while (true) {
                            int bytesRead = inputStream.read(data);
                            if (bytesRead == -1) {
                                break;
                            }

                            byteBuffer.put(data, 0, bytesRead);
                            downloadedBytes += (long) bytesRead;
                            // Percentage of the whole file; e.g. 2500 of 5000 bytes gives 50. The
                            // float division avoids integer truncation to 0 before scaling.
                            int currentProgress = (int) ((float) downloadedBytes / totalBytes * 100);
                            // Progress and completion are only recorded when the percentage changes
                            if (progress != currentProgress) {
                                // Writing the byte count only on a percentage change limits
                                // preference writes. A later resume may therefore restart up to
                                // about one percent early, and those bytes are simply rewritten at
                                // the same offsets.
                                DownloadPrefs.INSTANCE.setValue(downloadedBytes, StringDecoder.stripNoiseChars("len$gth%_").concat(key));
                                // Completion is checked only inside the percentage-change branch;
                                // the last chunk always moves the value to 100, so a full download
                                // reaches this check.
                                if (downloadedBytes == totalBytes) {
                                    Log.d(StringDecoder.stripNoiseChars("Dow$nlo%adM&ana'ger"), StringDecoder.stripNoiseChars("Dow$nlo%ad &com'ple(ted) fi*le=") + file);
                                    // State 2 is what getDownloadState returns for a finished
                                    // download, replacing the 1 set when download started.
                                    DownloadPrefs.INSTANCE.setValue(2, StringDecoder.stripNoiseChars("sta$te_").concat(key));
                                    // The success result is delivered here, but the loop keeps
                                    // reading until the stream reports end of input.
                                    continuation.resumeWith(new DownloadResult(true, file, 0, (String) null, 0, 28));
                                }
                                progress = currentProgress;
                            }
                        }

                        inputStream.close();
                        raf.close();
                        channel.close();
                    } catch (Throwable throwable) {
                        // On any error the input stream is closed with the error as context and
                        // raf is closed, then the error is rethrown so the catch below captures it
                        // as closeError.
                        try {
                            kotlin.io.CloseableKt.closeFinally(inputStream, throwable);
                            if (raf != null) {
                                raf.close();
                            }
                            throw throwable;
                        } catch (Throwable rethrown) {
                            closeError = rethrown;
                            break closeFailed;
                        }
                    }

                    try {
                        // A second close of the already closed stream; only if this throws does
                        // control fall through to the error logging below.
                        kotlin.io.CloseableKt.closeFinally(inputStream, null);
                        break done;
                    } catch (Throwable throwable) {
                        closeError = throwable;
                    }
                }

                try {
                    // Failures while writing or closing are logged here and, unless a result was
                    // already delivered, resume the continuation before leaving through break done.
                    Log.e(StringDecoder.stripNoiseChars("saf$eUs%e"), String.valueOf(closeError.getMessage()));
                    // isActive is false once a success result was delivered in the loop, which
                    // prevents resuming the continuation a second time.
                    if (continuation.isActive()) {
                        continuation.resumeWith(new kotlin.Result.Failure(closeError));
                    }
                    break done;
                } catch (Exception ex) {
                    e = ex;
                }
            }

            // Setup failures (body access, directory creation, size or stream retrieval) end here
            // as a failed Result carrying the exception.
            Log.e(StringDecoder.stripNoiseChars("Dow$nlo%adM&ana'ger"), StringDecoder.stripNoiseChars("sav$e f%ile& er'ror(: ") + e.getMessage());
            continuation.resumeWith(new kotlin.Result.Failure(e));
        }

        // Registered after the outcome is set; on cancellation a ResponseCloser built from this
        // response is invoked.
        continuation.invokeOnCancellation(new ResponseCloser(response));
        return continuation.getResult();
    }

    public static Object createApi(String baseUrl) {
        // Every client gets 60-second read, connect and write timeouts, plus the custom hostname
        // verifier and the request interceptor on each request.
        OkHttpClient.Builder builder = (new OkHttpClient()).newBuilder().readTimeout(60L, TimeUnit.SECONDS).connectTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).hostnameVerifier(new CustomHostnameVerifier()).addInterceptor(new RequestInterceptor());

        Retrofit.Builder b = new Retrofit.Builder();
        b.client(builder.build());
        // Only the scheme and host are passed in as the base; download supplies the full URL on
        // each call.
        b.baseUrl(baseUrl);
        return b.build().create(DownloadApi.class);
    }

    /**
     * Suspends twice: label 1 waits for the HTTP response and label 2 waits for the file write.
     * Errors from either stage are caught and turned into a DownloadResult with success false and
     * code -1.
     */
    public final Object download(String key, String filePath, String baseUrl, kotlin.coroutines.Continuation<? super DownloadResult> completion) {
        // Continuation holding the state kept across suspension points
        final class Download2Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            /**
             * The binding fields keep key, filePath, URL, file name, start offset and a second
             * object across suspension, because the method is re-entered with null arguments.
             */
            public String binding3;
            public String binding2;
            public String binding4;
            public int label;
            public String binding5;
            public Object binding6;
            public long binding7;
            public Object binding;

            public Download2Continuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.binding6 = result;
                // Setting the sign bit tells download that this call is a resume of this same
                // continuation rather than a fresh call.
                this.label |= Integer.MIN_VALUE;
                return DownloadManager2.this.download(null, null, null, this);
            }
        }

        Download2Continuation continuation;
        resolved: {
            if ((Object) completion instanceof Download2Continuation) {
                continuation = (Download2Continuation) (Object) completion;
                int currentLabel = continuation.label;
                // A reused continuation is accepted only if it carries the resume flag; its label
                // is restored by removing that bit, otherwise a fresh continuation is created.
                if ((currentLabel & Integer.MIN_VALUE) != 0) {
                    continuation.label = currentLabel - Integer.MIN_VALUE;
                    break resolved;
                }
            }

            continuation = new Download2Continuation(completion);
        }

        Object result = continuation.binding6;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelValue = continuation.label;
        String url = baseUrl;
        Throwable e;
        failed: {
            String fileName;
            long startLength;
            if (labelValue != 0) {
                if (labelValue != 1) {
                    if (labelValue != 2) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }

                    // At label 2 this slot holds the URL saved before the write step, so an error
                    // can still be logged with it.
                    String savedUrl = (String) continuation.binding;
                    try {
                        // A normal write result is returned to the caller as is; a failure Result
                        // throws here and reaches the shared error exit.
                        ResultKt.throwOnFailure(result);
                        return result;
                    } catch (Exception ex) {
                        e = ex;
                        url = savedUrl;
                        break failed;
                    }
                }

                // Resuming after downloadRange: locals are restored from the bindings saved before
                // suspension.
                startLength = continuation.binding7;
                fileName = continuation.binding5;
                url = continuation.binding4;
                filePath = continuation.binding3;
                key = continuation.binding2;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception ex) {
                    e = ex;
                    break failed;
                }
            } else {
                ResultKt.throwOnFailure(result);
                try {
                    Log.d(StringDecoder.stripNoiseChars("Dow$nlo%adM&ana'ger"), StringDecoder.stripNoiseChars("sta$rt %dow&nlo'ad,( ke)y=") + key + StringDecoder.stripNoiseChars(", u$rl %= ") + baseUrl);
                    // State 1 marks the download as started for getDownloadState.
                    DownloadPrefs.INSTANCE.setValue(1, StringDecoder.stripNoiseChars("sta$te_").concat(key));
                    // The extension comes from the URL's last segment after the query is cut off;
                    // both helpers return their input when the separator is absent, so the name
                    // never ends up empty of a suffix source.
                    String urlWithoutQuery = StringsKt.substringBefore(baseUrl, StringDecoder.stripNoiseChars("?"), baseUrl);
                    String fileExtension = StringsKt.substringAfterLast(urlWithoutQuery, StringDecoder.stripNoiseChars("."), urlWithoutQuery);
                    String fileName1 = key + "." + fileExtension;
                    long initialLength = 0L;
                    // An existing file signals an interrupted download, so its saved byte count
                    // becomes the range start; without a saved count the offset is 0.
                    if ((new File(filePath + "/" + fileName1)).exists()) {
                        Log.d(StringDecoder.stripNoiseChars("Dow$nlo%adM&ana'ger"), StringDecoder.stripNoiseChars("url$(") + baseUrl + StringDecoder.stripNoiseChars(") b$rea%kpo&int' do(wnl)oad"));
                        initialLength = DownloadPrefs.INSTANCE.getConfig().getLong(StringDecoder.stripNoiseChars("len$gth%_").concat(key), 0L);
                    }

                    Log.d(StringDecoder.stripNoiseChars("Dow$nlo%adM&ana'ger"), StringDecoder.stripNoiseChars("sta$rtL%eng&th:' ") + initialLength + StringDecoder.stripNoiseChars(" ex$ten%sio&n=") + fileExtension + StringDecoder.stripNoiseChars(", f$ile%Nam&e=") + fileName1);
                    Uri uri = Uri.parse(baseUrl);
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    String path = uri.getPath();
                    Log.i(StringDecoder.stripNoiseChars("Dow$nlo%adM&ana'ger"), StringDecoder.stripNoiseChars("DOW$NLO%AD &sch'eme( : ") + scheme + StringDecoder.stripNoiseChars(" , $ ur%l :& ") + baseUrl + StringDecoder.stripNoiseChars(" , $hos%t :& ") + host + StringDecoder.stripNoiseChars(" , $pat%h :& ") + path);
                    DownloadApi api = (DownloadApi) createApi(scheme + StringDecoder.stripNoiseChars("://") + host);
                    // Open-ended range starting at initialLength, asking the server for everything
                    // from that byte onward.
                    String range = StringDecoder.stripNoiseChars("byt$es=") + initialLength + "-";
                    continuation.binding = this;
                    continuation.binding2 = key;
                    continuation.binding3 = filePath;
                    continuation.binding4 = baseUrl;
                    continuation.binding5 = fileName1;
                    continuation.binding7 = initialLength;
                    // Label 1 and the bindings must be set before the call, since downloadRange
                    // may suspend and later resume into the label 1 branch.
                    continuation.label = 1;
                    result = api.downloadRange(range, baseUrl, continuation);
                    if (result == suspended) {
                        return suspended;
                    }

                    fileName = fileName1;
                    startLength = initialLength;
                } catch (Exception ex) {
                    e = ex;
                    break failed;
                }
            }

            try {
                Response response = (Response) result;
                Log.d(StringDecoder.stripNoiseChars("Dow$nlo%adM&ana'ger"), StringDecoder.stripNoiseChars("res$ult%: ") + response.raw().code());
                // Before the second suspension only the URL is kept for error logging; clearing
                // the other bindings lets their strings be released while the write runs.
                continuation.binding = url;
                continuation.binding2 = null;
                continuation.binding3 = null;
                continuation.binding4 = null;
                continuation.binding5 = null;
                continuation.label = 2;
                result = writeResponseToFile(key, filePath, fileName, startLength, response, continuation);
                if (result == suspended) {
                    return suspended;
                }

                return result;
            } catch (Exception ex) {
                e = ex;
            }
        }

        Log.e(StringDecoder.stripNoiseChars("Dow$nlo%adM&ana'ger"), StringDecoder.stripNoiseChars("url$(") + url + StringDecoder.stripNoiseChars(") d$own%loa&d e'rro(r: ") + e.getMessage());
        // The exception is not rethrown; callers always get a DownloadResult for failures caught
        // in this method.
        return new DownloadResult(false, null, -1, e.getMessage(), 0, 18);
    }
}
