/*
 * Base binding for the view_user_gift_gallery layout, exposing a RecyclerView, an empty-state
 * image and text, and the root ConstraintLayout, with no observable local fields. The shorter
 * inflate overload delegates with DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int INVALID_ID = 0;

    public final RecyclerView recyclerView;
    public final ImageView ivEmpty;
    public final ConstraintLayout rootLayout;
    public final TextView tvEmpty;

    public RecyclerBaseBinding(Object containerDataBindingComponent, View view, RecyclerView recyclerView, ImageView ivEmpty, ConstraintLayout rootLayout, TextView tvEmpty)
    {
        super(containerDataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.ivEmpty = ivEmpty;
        this.rootLayout = rootLayout;
        this.tvEmpty = tvEmpty;
    }

    public static RecyclerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast relies on the layout's binding class being a RecyclerBaseBinding subclass.
        return (RecyclerBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.view_user_gift_gallery, root, attachToRoot, component);
    }
}
