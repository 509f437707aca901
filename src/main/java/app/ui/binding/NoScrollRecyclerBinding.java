/*
 * Base binding that exposes one NoScrollBarRecyclerView as recyclerView; it observes no fields, so
 * 0 local fields are passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import chat.streammet.videocall.internal.widget.recyclerview.NoScrollBarRecyclerView;

public abstract class NoScrollRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public final NoScrollBarRecyclerView recyclerView;


    public NoScrollRecyclerBinding(Object _bindingComponent, View _root,
           final NoScrollBarRecyclerView recyclerView) {
        super( _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;

    }
}
