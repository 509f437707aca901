package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;

import androidx.databinding.e8_2;

/**
 * Base for one AutoWrapTabView; local field count 0, so nothing is observed.
 */
public abstract class AbstractTabBinding extends e8_2 {
    @NonNull
    public final AutoWrapTabView tabView;

   public  AbstractTabBinding( Object bindingComponent, View root, AutoWrapTabView tabView) {
        super(root,0, bindingComponent);
        this.tabView = tabView;
    }
}
