/*
 * Implements a bridge command that downloads an image named by a url parameter and saves it to the
 * device gallery, suspending the JavaScript caller until the outcome is known. execute wraps the
 * caller's continuation in a CancellableContinuationImpl and enqueues an OkHttp request. Its
 * DownloadCallback writes the body to the cache directory, and SaveToGalleryContinuation then
 * calls saveToGallery, which passes the copy to MediaStoreCopier on the IO dispatcher. Whichever
 * step finishes or fails resumes that continuation with a JsResponseBody. getContext and contextOf
 * expose the private context to those helpers.
 */
package app.bridge2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.info2.AnalyticsInfo;
import collections.EmptyMap;
import common.Result2;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import concurrency.Dispatchers;
import coroutines.DispatchersHolder;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import interception.CoverCallsKt;
import app.bridge3.JsCommand;
import app.bridge.LogFacade;
import app.response.JsResponseFactory;
import text.StringDecoder;

import com.beltevik.lib.js_bridge.model.JsResponseBody;

import java.io.File;
import java.net.URL;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 保存（网络）图片到相册的 JavaScript 桥接命令。
 */
public final class SaveImageCommand implements JsCommand {

    /** 命令名称 */
    public static final String NAME = "saveImage";

    /** 日志 TAG */
    public static final String TAG = "CommandSaveImage";

    public static final SaveImageCompanion Companion = new SaveImageCompanion();

    /** Android 上下文 */
    private final Context context;

    /** OkHttp 客户端 */
    private final OkHttpClient okHttpClient;

    /**
     * One OkHttpClient is built per command instance and shared by every download this instance
     * starts.
     */
    public SaveImageCommand(Context context) {
        this.context = context;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        AnalyticsInfo info = AnalyticsInfo.INSTANCE;
        boolean sslBypass = AnalyticsInfo.requireConfig().sslBypass;
        okHttpClient = builder.build();
    }

    @Override
    public final String name() {
        return StringDecoder.stripNoiseChars("sav$eIm%age");
    }

    @Override
    public final Object execute(Map<String, ? extends Object> params, Continuation<? super JsResponseBody> continuation) {
        LogFacade.INSTANCE.debug("508b525ff0f", "05674189d" + params);

        // resultContinuation is the only channel back to the caller. getResult at the end returns
        // the response at once if some path has already resumed it, or the suspension marker so
        // the caller waits for the callback.
        CancellableContinuationImpl resultContinuation =
                new CancellableContinuationImpl<>(CoverCallsKt.intercepted(continuation), 1);
        resultContinuation.initCancellability();
        Object outcome;
        try {
            // 提取 url 参数
            Object urlObj = params != null ? params.get(StringDecoder.stripNoiseChars("url")) : null;
            String urlStr = urlObj instanceof String ? (String) urlObj : null;
            if (urlStr == null) {
                urlStr = StringDecoder.stripNoiseChars("");
            }

            // An empty url is answered synchronously with status 20001 and no network call is
            // made.
            if (urlStr.length() == 0) {
                String urlKey = StringDecoder.stripNoiseChars("url");
                String errorMsg = StringDecoder.stripNoiseChars("Mis$sin%g p&ara'met(er )\"")
                        + urlKey + StringDecoder.stripNoiseChars("\".");
                JsResponseBody error = new JsResponseBody();
                error.setStatus(20001);
                error.setMessage(errorMsg == null ? StringDecoder.stripNoiseChars("") : errorMsg);
                error.setData(EmptyMap.INSTANCE);
                resultContinuation.resumeWith(error);
            } else {
                URL urlObj2 = new URL(urlStr);
                Request request = new Request.Builder()
                        .url(urlStr)
                        .build();
                // enqueue returns immediately. DownloadCallback resumes resultContinuation later
                // on an OkHttp thread.
                okHttpClient.newCall(request).enqueue(new DownloadCallback(resultContinuation, this, urlObj2));
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable t) {
            // Wrapping the throwable lets exceptionOrNull below pull it out again, while Unit
            // yields null.
            outcome = new Result2.Failure(t);
        }

        // The caller is resumed here only when setup threw. On the normal path the download
        // callback resumes later.
        Throwable ex = Result2.exceptionOrNull(outcome);
        if (ex != null) {
            String extMsg = ex.getMessage();
            JsResponseBody failure = JsResponseFactory.create(20002);
            failure.setMessage(extMsg == null ? StringDecoder.stripNoiseChars("") : extMsg);
            failure.setData(EmptyMap.INSTANCE);
            resultContinuation.resumeWith(failure);
        }

        Object result = resultContinuation.getResult();
        return result;
    }

    /**
     * 将文件保存到系统相册。
     */
    public static final Object saveToGallery(SaveImageCommand command, File file, Continuation continuation) {
        // MediaStoreImageSaver.saveImageFile runs on the calling coroutine's thread before the
        // copy is launched. Its Uri and the content resolver are passed to MediaStoreCopier, which
        // receives safe and must resume it with the Boolean that SaveToGalleryContinuation casts
        // the result to.
        ContentResolver contentResolver = command.context.getContentResolver();
        String name = file.getName();
        Uri imageUri = MediaStoreImageSaver.saveImageFile(command.context, name, file);
        final CancellableContinuationImpl safe = new CancellableContinuationImpl<>(CoverCallsKt.intercepted(continuation), 1);
        safe.initCancellability();

        CoroutineLauncher.launch(DispatchersHolder.get(Dispatchers.IO), null, null,
                new MediaStoreCopier(imageUri, contentResolver, command, file, safe, null), 3);

        // safe.getResult either returns the copier's value if it has already resumed, or the
        // suspension marker so the calling coroutine waits.
        return safe.getResult();
    }

    /**
     * DownloadCallback reads the context through this accessor to find the cache directory.
     */
    public static final Context getContext(SaveImageCommand command) {
        return command.context;
    }

    /** getContext under the name the gallery copy (MediaStoreCopier) reads it by. */
    public static final Context contextOf(SaveImageCommand command) {
        return command.context;
    }

    public static final class SaveImageCompanion { }
}
