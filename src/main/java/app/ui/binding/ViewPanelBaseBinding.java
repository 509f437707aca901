/*
 * Abstract binding holding one View as panelView in a final field and passing 0 to the superclass.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewPanelBaseBinding extends androidx.databinding.e8_2 {
    public final View panelView;

    public ViewPanelBaseBinding(Object component, View view, View panelView) {
        super(view, 0, component);
        this.panelView = panelView;
    }
}
