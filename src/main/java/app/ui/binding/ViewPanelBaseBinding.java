/*
 * Abstract binding that keeps one caller-supplied panel view and reserves no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewPanelBaseBinding extends androidx.databinding.ViewDataBinding {
    public final View panelView;

    public ViewPanelBaseBinding(Object component, View view, View panelView) {
        super(component, view, 0);
        this.panelView = panelView;
    }
}
