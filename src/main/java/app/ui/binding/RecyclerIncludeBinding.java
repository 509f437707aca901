/*
 * Base binding exposing a single RecyclerView as recyclerView; nothing is observed, so the local
 * field count passed up is 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerIncludeBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;


    public RecyclerIncludeBinding(Object _bindingComponent, android.view.View _root,
           final RecyclerView recyclerView) {
        super( _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;

    }
}
