/*
 * Kotlin property delegate that looks up a view by id in the Activity owning the property, on the
 * first read only, and caches the result for later reads.
 */
package app.util3;

import android.app.Activity;
import android.view.View;

import kotlin.reflect.KProperty;

public final class LazyViewFinder<T extends View> {

    public boolean found;
    public final int viewId;
    public T view;

    public LazyViewFinder(int viewId) {
        this.viewId = viewId;
    }

    public final Object findView(Object thisRef, KProperty property) {
        Activity activity = (Activity) thisRef;
        if (found) {
            return view;
        }
        View foundView = activity.findViewById(viewId);
        // found is set even when findViewById returns null, so a missing view stays null on later
        // reads without another lookup.
        found = true;
        view = (T) foundView;
        return foundView;
    }

    /** The delegate operator Kotlin properties read the view through; hands on to findView. */
    public final T getValue(Object thisRef, KProperty<?> property) {
        return (T) findView(thisRef, property);
    }
}
