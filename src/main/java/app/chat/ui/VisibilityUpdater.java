/*
 * Applies one Boolean from enabledFlow to the say-hi holder's views. It logs the value, then shows
 * the say-hi button and gradient view and hides the input panel when the value is true, and does
 * the reverse when false. Each value gets its own instance from create, which copies the value
 * into visible, and any of the three views that is null is skipped.
 */
package app.chat.ui;

import android.view.View;

import app.text.AppUtils;
import app.util3.AppLogger;

import outline.LogOutline;

public final class VisibilityUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create from the flow value before invokeSuspend reads it.
     */
    public boolean visible;
    public final SayHiHolder controller;

    public VisibilityUpdater(SayHiHolder controller, kotlin.coroutines.Continuation<? super VisibilityUpdater> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        VisibilityUpdater visibilityUpdater = new VisibilityUpdater(this.controller, (kotlin.coroutines.Continuation) continuation);
        visibilityUpdater.visible = (Boolean) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) visibilityUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean value = (Boolean) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // The value is re-boxed and passed to create, which stores it in the new instance's
        // visible field.
        return ((VisibilityUpdater) (Object) create(Boolean.valueOf(value), continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        AppLogger appLogger = AppLogger.instance;
        String str = AppUtils.stripNoiseChars("Cha$tSa%yHi&Con'tro(lle)r");
        LogOutline.logFlag("isS$ayH%iVi&sib'leF(low) ", new StringBuilder(), z, appLogger, str);
        SayHiHolder controller = this.controller;
        View view = controller.sayHiButton;
        if (view != null) {
            // Hidden views are GONE, so they take no layout space.
            view.setVisibility(z ? View.VISIBLE : View.GONE);
        }
        View view2 = controller.gradientView;
        if (view2 != null) {
            view2.setVisibility(z ? View.VISIBLE : View.GONE);
        }
        View view3 = controller.inputPanel;
        if (view3 != null) {
            // The input panel takes the opposite state, so when all views exist either the button
            // or the panel is showing: true shows the button and hides the panel.
            view3.setVisibility(!z ? View.VISIBLE : View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
