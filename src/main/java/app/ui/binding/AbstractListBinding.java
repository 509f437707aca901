/*
 * Abstract binding holding one RecyclerView handed over by the subclass constructor, and it passes
 * zero local observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

   public  AbstractListBinding( Object bindingComponent, View root, RecyclerView list) {
        super(bindingComponent,root, 0);
        this.list = list;
    }
}
