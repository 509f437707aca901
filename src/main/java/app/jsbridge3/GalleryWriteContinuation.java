/*
 * Coroutine body that copies a downloaded image file to a Uri obtained from UriHelper and then
 * resumes the bridge call with the outcome. On its first run it resolves the Uri and hands a
 * CopyAndScanFileTask to kii.dq_2.aM with an IO-dispatcher scope and a fresh cancellable
 * continuation. It then waits until that continuation yields a Boolean. Whatever the result, the
 * cached file is deleted. The stored bridge continuation is then resumed with code 1 and the file
 * name, or with code 20002. The label field drives the steps: 0 on first entry, 1 after the task
 * has been started.
 */
package app.jsbridge3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import media.UriHelper;
import text.StringDecoder;

import java.io.File;
import java.util.Map;

public final class GalleryWriteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Keeps the bridge continuation across the suspension so that the resumed run, with label 1,
     * resumes the same one.
     */
    public kotlinx.coroutines.CancellableContinuation continuation;
    /**
     * State of this coroutine: 0 before the first run, 1 once the write task is started; any other
     * value is rejected as an illegal resume.
     */
    public int label;
    public final kotlinx.coroutines.CancellableContinuation<java.util.Map<?, ?>> resumption;
    public final app.jsbridge3.SaveImageHandler handler;
    public final java.io.File imageFile;

    public GalleryWriteContinuation(final kotlinx.coroutines.CancellableContinuation<? super java.util.Map<?, ?>> resumption, final app.jsbridge3.SaveImageHandler handler, final java.io.File imageFile, final kotlin.coroutines.Continuation<? super GalleryWriteContinuation> completion) {
        super(2, (Continuation) completion);
        this.resumption = (CancellableContinuation<Map<?, ?>>) (CancellableContinuation) resumption;
        this.handler = handler;
        this.imageFile = imageFile;
    }

    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        File file = imageFile;
        Continuation target;
        // A resume with label 1 means the write task has finished and $result carries its Boolean;
        // throwOnFailure rethrows if the task ended with a failure.
        if (label != 0) {
            if (label != 1) {
                String message = StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                throw new IllegalStateException(message);
            }
            target = this.continuation;
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            CancellableContinuation pending = this.continuation = resumption;
            // The label is advanced before the task starts so that a later resume takes the other
            // branch instead of starting a second write.
            this.label = 1;
            SaveImageHandler owner = handler;
            Context context = owner.context;
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = UriHelper.getUri(context, file.getName(), file);
            // Intercepted on this coroutine's dispatcher; CopyAndScanFileTask resumes it, and that
            // value becomes this coroutine's next $result.
            kotlinx.coroutines.CancellableContinuationImpl saveContinuation = new kotlinx.coroutines.CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
            saveContinuation.initCancellability();
            // Write the downloaded file on a background scope and wait for the outcome
            kii.dq_2.aM(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new CopyAndScanFileTask(uri, contentResolver, owner, file, saveContinuation, null), 3);
            // getResult gives COROUTINE_SUSPENDED while the task is still running, and this method
            // then returns and is re-entered with label 1; if the task has already finished, its
            // value is used directly.
            Object saved = saveContinuation.getResult();
            if (saved == suspended) {
                return suspended;
            }
            target = pending;
            $result = saved;
        }
        Map map;
        // $result is unboxed as a Boolean: true selects the success map and false the failure map,
        // while a null value would throw on unboxing.
        if ((Boolean) $result) {
            // The cache copy is removed on both outcomes; the return value of delete is ignored.
            file.delete();
            Pair[] pairs = new Pair[4];
            String codeKey = StringDecoder.decode("cod$e");
            Integer code = new Integer(1);
            pairs[0] = new Pair<>(codeKey, code);
            String timestampKey = StringDecoder.decode("tim$est%amp");
            long currentTimeMillis = System.currentTimeMillis();
            Long timestamp = new Long(currentTimeMillis);
            pairs[1] = new Pair<>(timestampKey, timestamp);
            String messageKey = StringDecoder.decode("msg");
            String message = StringDecoder.decode("Suc$ces%s t&o s'ave( to) ga*lle+ry.");
            pairs[2] = new Pair<>(messageKey, message);
            String dataKey = StringDecoder.decode("dat$a");
            String fileNameKey = StringDecoder.decode("img$Fil%eNa&me");
            String name = file.getName();
            // The success data map holds only the file name, for example photo.jpg for
            // cacheDir/photo.jpg.
            Map data = kotlin.collections.MapsKt.mapOf(new Pair<>(fileNameKey, name));
            pairs[3] = new Pair<>(dataKey, data);
            map = MapsKt.mapOf(pairs);
        } else {
            file.delete();
            Pair[] pairs = new Pair[4];
            String codeKey = StringDecoder.decode("cod$e");
            // Same failure code as DownloadCallback uses, so the caller sees one code for any
            // failed step.
            Integer code = new Integer(20002);
            pairs[0] = new Pair<>(codeKey, code);
            String timestampKey = StringDecoder.decode("tim$est%amp");
            long currentTimeMillis = System.currentTimeMillis();
            Long timestamp = new Long(currentTimeMillis);
            pairs[1] = new Pair<>(timestampKey, timestamp);
            String messageKey = StringDecoder.decode("msg");
            String message = StringDecoder.decode("Fai$led% to& sa've (to )gal*ler+y.");
            pairs[2] = new Pair<>(messageKey, message);
            String dataKey = StringDecoder.decode("dat$a");
            java.util.Map emptyData = kotlin.collections.MapsKt.emptyMap();
            pairs[3] = new Pair<>(dataKey, emptyData);
            map = MapsKt.mapOf(pairs);
        }
        // Completes the saveImage call; Unit is only this coroutine's own completion value.
        target.resumeWith(map);
        return Unit.INSTANCE;
    }

    @java.lang.Override()
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(java.lang.Object value, kotlin.coroutines.Continuation<?> completion) {
        SaveImageHandler owner = handler;
        File file = imageFile;
        return (Continuation<Unit>) (Continuation) new GalleryWriteContinuation(resumption, owner, file, (Continuation) completion);
    }

    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object value, java.lang.Object p1) {
        // Starts that fresh copy with Unit as its initial result, so it always begins at label 0.
        return ((GalleryWriteContinuation) (Object) create((CoroutineScope) value, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }
}
