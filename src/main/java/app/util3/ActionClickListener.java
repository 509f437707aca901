/*
 * Throttled click listener that holds the function to run on an accepted click; the interval goes
 * to ThrottledClickListener.
 */
package app.util3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener extends ThrottledClickListener {
    public final Function1<View, Unit> action;

    public ActionClickListener(long interval, Function1<? super View, Unit> action) {
        super(interval);
        this.action = (Function1<View, Unit>) action;
    }
}
