/*
 * Abstract binding that stores one AutoWrapTabView handed over by its subclass, and it passes zero
 * local observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTabBinding extends ViewDataBinding {
    @NonNull
    public final AutoWrapTabView tabView;

   public  AbstractTabBinding( Object bindingComponent, View root, AutoWrapTabView tabView) {
        super(bindingComponent,root, 0);
        this.tabView = tabView;
    }
}
