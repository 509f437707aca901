/*
 * Runs as the coroutine body that DownloadCallback launches. It suspends on
 * SaveImageCommand.saveToGallery for the downloaded file, turns the Boolean outcome into a
 * JsResponseBody, and resumes the command's result continuation with it. The cache file is deleted
 * after either outcome. It keeps the state-machine shape of a Kotlin suspend lambda: label records
 * whether the gallery call has started, and continuation keeps the result target across the
 * suspension.
 */
package app.bridge2;

import collections.EmptyMap;
import collections.Maps;
import common.Pair2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.response.JsResponseFactory;
import text.StringDecoder;

import com.beltevik.lib.js_bridge.model.JsResponseBody;

import java.io.File;
import java.util.Map;

/**
 * 将下载到本地的图片保存到相册，并通过回调返回结果。
 */
public final class SaveToGalleryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * A value of 0 means not started and 1 means waiting for saveToGallery. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;

    /**
     * This holds resultContinuation across the suspension so the resumed branch can reach it.
     */
    public Continuation continuation;

    /** 最终结果回调 */
    public final Continuation<JsResponseBody> resultContinuation;

    /** 所属的命令实例 */
    public final SaveImageCommand command;

    /** 需要保存的图片文件 */
    public final File file;

    public SaveToGalleryContinuation(Continuation<? super JsResponseBody> resultContinuation,
                                     SaveImageCommand command,
                                     File file,
                                     Continuation<? super SaveToGalleryContinuation> continuation) {
        // The arity 2 given to SuspendLambda matches the two arguments of Function2, the scope and
        // the continuation.
        super(2, (Continuation) continuation);
        this.resultContinuation = (Continuation<JsResponseBody>) resultContinuation;
        this.command = command;
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance with the same fields and label 0, bound to the given
        // continuation, so each invoke starts from the first branch.
        return (Continuation<Unit>) (Continuation) new SaveToGalleryContinuation(this.resultContinuation, this.command, this.file,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Unit is passed as the initial result, and the label 0 branch checks it with
        // throwOnFailure.
        return ((SaveToGalleryContinuation) (Object) create(coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object state = CoroutineSingletons.COROUTINE_SUSPENDED;
        Continuation<? super JsResponseBody> continuation;

        int label = this.label;
        File file = this.file;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            continuation = this.continuation;
            // On resume, result holds saveToGallery's value. A failure wrapper is rethrown here
            // and propagates out of the coroutine, so no response is built.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            continuation = this.resultContinuation;
            this.continuation = continuation;
            // label is set before the call so that a later resumeWith re-enters invokeSuspend in
            // the label 1 branch.
            this.label = 1;
            Object saveResult = SaveImageCommand.saveToGallery(this.command, file, this);
            // COROUTINE_SUSPENDED means saveToGallery will resume this object later, which calls
            // invokeSuspend again with the outcome.
            if (saveResult == state) {
                return state;
            }
            result = saveResult;
        }

        // The value must be a Boolean; a non-Boolean throws ClassCastException and null throws
        // when unboxed. For example, true gives status 200 with data mapping the key to the file
        // name, such as "pic.png".
        Boolean saved = (Boolean) result;
        JsResponseBody response;
        if (saved) {
            // 保存成功，删除缓存文件
            file.delete();
            String key = StringDecoder.stripNoiseChars("img$Fil%eNa&me");
            String name = file.getName();
            Map map = Maps.mapOf(new Pair2<>(key, name));
            response = JsResponseFactory.create(200);
            response.setMessage(StringDecoder.stripNoiseChars(""));
            response.setData(map);
        } else {
            // 保存失败
            file.delete();
            String errorMessage = StringDecoder.stripNoiseChars("Fai$led% to& sa've (to )gal*ler+y.");
            JsResponseBody error = new JsResponseBody();
            error.setStatus(20002);
            error.setMessage(errorMessage);
            error.setData(EmptyMap.INSTANCE);
            response = error;
        }

        // Both branches reach this single resume, which delivers the response to the suspended
        // execute call.
        continuation.resumeWith(response);
        return Unit.INSTANCE;
    }
}
