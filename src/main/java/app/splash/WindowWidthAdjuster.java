package app.splash;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.diagnostics.AppUtilsKt;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;

/**
 * After a short wait, sets a window's width to the measured width of the beauty-settings tips
 * view.
 */
public final class WindowWidthAdjuster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Window window;

    public final View view;
    public int label;

    public WindowWidthAdjuster(Window w, View v, Continuation continuation) {
        super(2, continuation);
        this.window = w;
        this.view = v;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WindowWidthAdjuster(window, view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WindowWidthAdjuster) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WindowManager.LayoutParams layoutParams;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // The 50 ms wait lets layout run before the tips view's measured width is read.
            if (DelayHelper.delay(50L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Window w = window;
        // With a null window, params stay null and nothing is applied.
        if (w == null) {
            layoutParams = null;
        } else {
            layoutParams = w.getAttributes();
        }
        if (layoutParams != null) {
            View findViewById = this.view.findViewById(chat.beltevik.videocall.R.id.warpBeautySettingTips);
            // If the tips view is missing, the width falls back to 280 passed through
            // scaleByDensity.
            layoutParams.width = findViewById == null ? (int) AppUtilsKt.scaleByDensity(280) : findViewById.getMeasuredWidth();
        }
        if (w != null) {
            // The window only picks up the new width through setAttributes. Changing the params
            // object alone has no effect.
            w.setAttributes(layoutParams);
        }
        return Unit.INSTANCE;
    }
}
