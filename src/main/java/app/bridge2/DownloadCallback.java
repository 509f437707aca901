/*
 * Receives the OkHttp result of an image download started by SaveImageCommand.execute, copies a
 * successful response body into a file in the app cache directory, and then launches
 * SaveToGalleryContinuation on the IO dispatcher to finish the job. Transport errors,
 * non-successful statuses, a missing body and file write errors all resume resultContinuation
 * directly with a JsResponseBody carrying status 20002 and an empty data map. Each path therefore
 * ends either in one resume here or in a hand-off of resultContinuation to the gallery coroutine.
 */
package app.bridge2;

import android.content.Context;

import collections.EmptyMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineLauncher;
import concurrency.Dispatchers;
import coroutines.DispatchersHolder;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.response.JsResponseFactory;
import app.animation.AppUtil;
import text.StringDecoder;
import unnamed.ChatHelperUtils;

import com.beltevik.lib.js_bridge.model.JsResponseBody;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 图片下载回调。下载成功后将文件写入缓存目录，再保存到相册；
 * 下载失败或保存失败均通过 [resultContinuation] 返回错误信息。
 */
public final class DownloadCallback implements Callback {

    /** 下载完成后的最终结果回调 */
    public final Continuation<JsResponseBody> resultContinuation;

    /** 所属的命令实例 */
    public final SaveImageCommand command;

    /** 下载的目标 URL */
    public final URL url;

    /**
     * resultContinuation is the continuation created in SaveImageCommand.execute. url is the
     * parsed form of the requested string and is used only to derive the cache file name.
     */
    public DownloadCallback(CancellableContinuationImpl resultContinuation,
                            SaveImageCommand command,
                            URL url) {
        this.resultContinuation = resultContinuation;
        this.command = command;
        this.url = url;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        // An IOException may carry no message; in that case the message comes from the
        // stripNoiseChars fallback below.
        String message = exception.getMessage();
        int status = 20002;
        JsResponseBody errorResponse = JsResponseFactory.create(status);
        errorResponse.setMessage(message == null ? StringDecoder
        .stripNoiseChars("") : message);
        errorResponse.setData(EmptyMap.INSTANCE);
        // onResponse also calls onFailure when writing the file throws, so this resume serves both
        // OkHttp transport failures and local IO errors.
        resultContinuation.resumeWith(errorResponse);
    }

    @Override
    public final void onResponse(Call call, Response response) throws FileNotFoundException {
        if (response.isSuccessful()) {
            Context context = SaveImageCommand.getContext(command);
            File outFile = new File(context.getCacheDir() + "/" + new File(url.getPath()).getName());

            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // FileOutputStream creates or truncates outFile. If the file cannot be opened,
                    // the FileNotFoundException is an IOException and lands in the outer catch.
                    FileOutputStream outputStream = new FileOutputStream(outFile);

                    try {
                        // A copy error is rethrown after the stream is closed with that error
                        // passed along. On the normal path the call after this block closes the
                        // stream, so it is closed either way.
                        ChatHelperUtils.copyStream(body.byteStream(), outputStream);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            AppUtil.closeWithSuppressed(outputStream, throwable);
                        }
                    }
                    AppUtil.closeWithSuppressed(outputStream, null);
                } catch (IOException e) {
                    // Returning here keeps a partly written file from reaching the gallery step.
                    // The finally block still closes the body.
                    onFailure(call, e);
                    return;
                } finally {
                    // The response body is closed on every path through the try, including the
                    // early return.
                    body.close();
                }

                // This is reached only after the file is fully written and closed. From here the
                // gallery coroutine owns resultContinuation and resumes it itself.
                CoroutineLauncher.launch(DispatchersHolder.get(Dispatchers.IO), null, null,
                        new SaveToGalleryContinuation(resultContinuation, command, outFile, null), 3);
            } else {
                String failMsg = StringDecoder.stripNoiseChars("Fai$led% to& do'wnl(oad) im*age+.");
                JsResponseBody errorResponse = new JsResponseBody();
                errorResponse.setStatus(20002);
                errorResponse.setMessage(failMsg);
                errorResponse.setData(EmptyMap.INSTANCE);
                resultContinuation.resumeWith(errorResponse);
                Unit unit = Unit.INSTANCE;
            }
        } else {
            String failMsg = StringDecoder.stripNoiseChars("Fai$led% to& do'wnl(oad) im*age+.");
            JsResponseBody errorResponse = new JsResponseBody();
            errorResponse.setStatus(20002);
            errorResponse.setMessage(failMsg);
            errorResponse.setData(EmptyMap.INSTANCE);
            // On this path the body is never read, so the response is closed before the caller is
            // resumed.
            response.close();
            resultContinuation.resumeWith(errorResponse);
        }
    }
}
