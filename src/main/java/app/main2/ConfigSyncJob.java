/*
 * Coroutine body that calls UserContentBinding.loadPhotosForTab with its captured width, height,
 * output path and audio flag, and completes with Unit once that call finishes. It is a two-state
 * machine driven by label. create builds a fresh copy from the captured values each time the
 * lambda is launched.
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

public final class ConfigSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean audioEnabled;
    public final int height;
    public final String outputPath;
    public final int width;
    public int label;
    public final UserContentBinding scope;

    public ConfigSyncJob(UserContentBinding photoViewModel, int i, int i2, String str, boolean z, Continuation<? super ConfigSyncJob> continuation) {
        super(2, (Continuation) continuation);
        this.scope = photoViewModel;
        this.width = i;
        this.height = i2;
        this.outputPath = str;
        this.audioEnabled = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConfigSyncJob(this.scope, this.width, this.height, this.outputPath, this.audioEnabled, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigSyncJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rethrows a failure passed in at the start.
            ResultKt.throwOnFailure(obj);
            UserContentBinding photoViewModel = this.scope;
            int i2 = this.width;
            int i3 = this.height;
            String str = this.outputPath;
            boolean z = this.audioEnabled;
            // The resume point is recorded before the call, so a resumption lands in the else
            // branch.
            this.label = 1;
            // If loadPhotosForTab suspends, the marker is returned and this method runs again when
            // the call completes.
            if (UserContentBinding.loadPhotosForTab(photoViewModel, i2, i3, str, z, this) == suspended) {
                return suspended;
            }
        } else {
            // Only states 0 and 1 exist; any other label throws.
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // On resumption, a failure from loadPhotosForTab is rethrown here.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
