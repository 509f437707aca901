/*
 * Abstract binding holding one non-null RecyclerView for ListBinding; its constructor passes root,
 * a zero count and the component to e8_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.e8_2;

public abstract class AbstractListBinding extends e8_2 {
    @NonNull
    public final RecyclerView list;

   public  AbstractListBinding( Object bindingComponent, View root, RecyclerView list) {
        super(root,0, bindingComponent);
        this.list = list;
    }
}
