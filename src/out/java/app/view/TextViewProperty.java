/*
 * Binds a view's text to the ViewProperty contract, reading and writing CharSequence values
 * through ViewProperties.
 */
package app.view;

import android.text.TextUtils;
import android.view.View;

import app.viewcompat.ViewProperties;
import app.viewcompat.ViewProperty;

public final class TextViewProperty extends ViewProperty {
    @Override // app.viewcompat.ViewProperty
    public final Object getValue(View view) {
        return ViewProperties.getText(view);
    }

    @Override // app.viewcompat.ViewProperty
    public final boolean valuesDiffer(Object obj, Object obj2) {
        // TextUtils.equals compares contents and treats two nulls as equal, so a String and a
        // builder with the same characters do not count as differing.
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    @Override // app.viewcompat.ViewProperty
    public final void setValue(View view, Object obj) {
        ViewProperties.setText(view, (CharSequence) obj);
    }

    public TextViewProperty(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }
}
