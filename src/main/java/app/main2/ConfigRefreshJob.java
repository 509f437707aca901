/*
 * Coroutine body that forwards its eight captured values to UserContentBinding.loadPhotos and
 * completes with Unit. label tracks the single suspension point: 0 means not yet started, and 1
 * means resumed after loadPhotos suspended. create copies the captured values into a fresh
 * instance, and invoke runs that copy, so the same lambda can be launched more than once.
 */
package app.main2;

import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ConfigRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean audioEnabled;
    public final int bitRate;
    public final String endpoint;
    public final int height;
    public final String outputPath;
    public final String sessionId;
    public final String token;
    public final int width;
    public int label;
    public final UserContentBinding scope;

    public ConfigRefreshJob(UserContentBinding scope, int i, int i2, String str, boolean z, int i3, String str2, String str3, String str4, Continuation<? super ConfigRefreshJob> continuation) {
        super(2, (Continuation) continuation);
        this.scope = scope;
        this.width = i;
        this.height = i2;
        this.outputPath = str;
        this.audioEnabled = z;
        this.bitRate = i3;
        this.sessionId = str2;
        this.token = str3;
        this.endpoint = str4;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConfigRefreshJob(this.scope, this.width, this.height, this.outputPath, this.audioEnabled, this.bitRate, this.sessionId, this.token, this.endpoint, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigRefreshJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rethrows if the coroutine was started with a failure result.
            ResultKt.throwOnFailure(obj);
            UserContentBinding photoViewModel = this.scope;
            int i2 = this.width;
            int i3 = this.height;
            String str = this.outputPath;
            boolean z = this.audioEnabled;
            int i4 = this.bitRate;
            String str2 = this.sessionId;
            String str3 = this.token;
            String str4 = this.endpoint;
            // label is set before the call so that, if loadPhotos suspends and later resumes this
            // object, the else branch runs.
            this.label = 1;
            // COROUTINE_SUSPENDED means loadPhotos will resume this continuation later. The marker
            // is returned up the stack in place of Unit.
            if (UserContentBinding.loadPhotos(photoViewModel, i2, i3, str, z, i4, str2, str3, str4, this) == suspended) {
                return suspended;
            }
        } else {
            // A label other than 0 or 1 is treated as misuse and raises IllegalStateException.
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // On resumption, a failed loadPhotos result surfaces here as an exception.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
