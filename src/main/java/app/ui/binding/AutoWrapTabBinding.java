package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only view is an auto-wrap tab view.
 */
public abstract class AutoWrapTabBinding extends ViewDataBinding
{

    public AutoWrapTabBinding(Object obj, View view, AutoWrapTabView autowraptabview)
    {
        // Bases that hold an included binding pass 1 here instead.
        super(obj, view, 0);
        autoWrapTabView = autowraptabview;
        this.tabView = this.autoWrapTabView;
    }

    public final AutoWrapTabView autoWrapTabView;
    /** {@link #autoWrapTabView} under the name the bindings that include this one read it by. */
    public final AutoWrapTabView tabView;

    /**
     * Called by the user info binding when its variable changes; the tab layout binds no
     * variables (AutoWrapTabLayoutBinding accepts and ignores every one), so this changes nothing.
     */
    public void onParentVariableChanged() {
    }
}
