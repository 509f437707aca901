/*
 * On each insets dispatch, reports a height taken from the type-1 insets to a callback, then
 * returns whatever ViewCompatRegistry.onApplyWindowInsets gives for the same view and insets.
 */
package app.ui2;

import app.graphics.InsetValues;
import app.view.GameType;
import app.view.ViewCompatRegistry;
import app.view.ViewInsets;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class InsetHeightListener implements GameType {
    public final Function1 callback;

    public InsetHeightListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        InsetValues values = insets.impl.getInsets(1);
        // The difference is taken as an absolute value, so top 80 and bottom 0 give 80.
        Integer height = Math.abs(values.bottom - values.top);
        this.callback.invoke(height);
        return ViewCompatRegistry.onApplyWindowInsets(view, insets);
    }
}
