package measure;

import android.view.View;

import app.misc.ViewUtils;

/**
 * The margin helper in the defaults-mask form the double-link layout step (app.runtime.DispatchRunnable,
 * kind 7) calls: app.misc.ViewUtils.setMarginsOrDefaults, with bits 1, 2 and 4 of the mask taking
 * left, top and bottom at their defaults (unchanged), as Kotlin numbers a function's defaults; the
 * step's twin (analytics.params.DelayedTask) sets only the top margin, as mask 13 does here.
 */
public final class ComposeMeasureKt {
    private ComposeMeasureKt() {
    }

    public static void setMarginsOrDefaults$default(View view, Integer left, Integer top, Integer bottom, int defaultsMask) {
        ViewUtils.INSTANCE.setMarginsOrDefaults(view,
                (defaultsMask & 1) != 0 ? null : left,
                (defaultsMask & 2) != 0 ? null : top,
                (defaultsMask & 4) != 0 ? null : bottom);
    }
}
