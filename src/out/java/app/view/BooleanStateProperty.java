/*
 * Binds a view's selected state to the ViewProperty contract, reading and writing it through
 * ViewProperties and comparing values as booleans.
 */
package app.view;

import android.view.View;

import app.viewcompat.ViewProperties;
import app.viewcompat.ViewProperty;

public final class BooleanStateProperty extends ViewProperty {
    @Override // app.viewcompat.ViewProperty
    public final Object getValue(View view) {
        return ViewProperties.getSelectedState(view);
    }

    @Override // app.viewcompat.ViewProperty
    public final boolean valuesDiffer(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        // A null Boolean counts as false, so null and FALSE do not differ, while null and TRUE do.
        return (bool != null && bool.booleanValue()) != (bool2 != null && bool2.booleanValue());
    }

    @Override // app.viewcompat.ViewProperty
    public final void setValue(View view, Object obj) {
        ViewProperties.setSelectedState(view, (Boolean) obj);
    }

    public BooleanStateProperty(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }
}
