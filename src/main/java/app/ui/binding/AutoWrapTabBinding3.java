/*
 * Abstract binding that holds one AutoWrapTabView and observes no local fields, since it passes 0
 * to ViewDataBinding; subclasses decide what releaseViews() does.
 */
package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;

public abstract class AutoWrapTabBinding3 extends androidx.databinding.ViewDataBinding {

    public final AutoWrapTabView tabView;

    public AutoWrapTabBinding3(Object _bindingComponent, View _root, AutoWrapTabView tabView) {
        super(_bindingComponent, _root, 0);
        this.tabView = tabView;
    }

    public abstract void releaseViews();
}
