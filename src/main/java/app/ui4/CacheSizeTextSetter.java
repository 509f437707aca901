/*
 * Coroutine body that logs the settings screen's current cacheSize and writes it into the screen's
 * cleanSizeView. It runs straight through without suspending: create and invoke build a fresh
 * instance bound to the same SettingActivity, and invokeSuspend does the work once and returns
 * Unit.
 */
package app.ui4;

import app.account.SettingActivity;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.util3.AppLogger;

import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CacheSizeTextSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity settingActivity;

    public CacheSizeTextSetter(SettingActivity settingActivity, Continuation<? super CacheSizeTextSetter> continuation) {
        super(2, (Continuation) continuation);
        this.settingActivity = settingActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance holding the same activity, so no instance is reused
        // between runs.
        return (Continuation) new CacheSizeTextSetter(this.settingActivity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheSizeTextSetter) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here before any UI work.
        ResultKt.throwOnFailure(result);
        AppLogger appLogger = AppLogger.instance;
        String tag = SettingActivity.TAG;
        MessageFormatter.log(new StringBuilder().append(AppUtils.stripNoiseChars("get$Tot%alC&ach'eSi(ze )tot*alC+ach,eSi-ze=")), this.settingActivity.cacheSize, appLogger, tag);
        SettingActivity activity = this.settingActivity;
        TextView cleanSizeView = activity.cleanSizeView;
        if (cleanSizeView == null) {
            cleanSizeView = null;
        }
        // cacheSize is read when the coroutine runs, not when it was created, and setText must run
        // on the main thread.
        cleanSizeView.setText(activity.cacheSize);
        return Unit.INSTANCE;
    }
}
