package app.chat.ui;

import android.view.View;

import app.text.AppUtils;
import app.util3.AppLogger;

import outline.LogOutline;

/**
 * Applies one emitted boolean. True shows the say-hi button and gradient and hides the input
 * panel; false does the reverse.
 */
public final class VisibilityUpdater extends j6L.gh implements keN.j1_2 {
    public boolean visible;
    public final SayHiHolder controller;

    public VisibilityUpdater(SayHiHolder controller, j86.a7_2<? super VisibilityUpdater> continuation) {
        super(2, (j86.a7_2) continuation);
        this.controller = controller;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        VisibilityUpdater visibilityUpdater = new VisibilityUpdater(this.controller, (j86.a7_2) continuation);
        // create stores the emitted value here, and invokeSuspend reads it.
        visibilityUpdater.visible = (Boolean) obj;
        return (j86.a7_2<j21.kV>) (j86.a7_2) visibilityUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean value = (Boolean) obj;
        j86.a7_2 continuation = (j86.a7_2) obj2;
        return ((VisibilityUpdater) (Object) create(Boolean.valueOf(value), continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j21.fA.b5(obj);
        boolean z = this.visible;
        AppLogger appLogger = AppLogger.instance;
        String str = AppUtils.stripNoiseChars("Cha$tSa%yHi&Con'tro(lle)r");
        LogOutline.logFlag("isS$ayH%iVi&sib'leF(low) ", new StringBuilder(), z, appLogger, str);
        SayHiHolder controller = this.controller;
        // Any of the three views may be null and is then skipped.
        View view = controller.sayHiButton;
        if (view != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no layout space.
            view.setVisibility(z ? 0 : 8);
        }
        View view2 = controller.gradientView;
        if (view2 != null) {
            view2.setVisibility(z ? 0 : 8);
        }
        View view3 = controller.inputPanel;
        if (view3 != null) {
            // Inverted, so the input panel shows only while the say-hi views are hidden.
            view3.setVisibility(!z ? 0 : 8);
        }
        return j21.kV.b5;
    }
}
