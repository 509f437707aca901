/*
 * Holds the views and included bindings of a screen built around a root ConstraintLayout and
 * several list includes, reserving six local fields in ViewDataBinding. The constructor stores
 * each argument and aliases rootLayout under two more names. It also copies views out of the
 * includes, some from two levels deep, so subclasses and callers can use them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chat.streammet.videocall.internal.widget.recyclerview.NoScrollBarRecyclerView;

public abstract class RecyclerListBinding4 extends androidx.databinding.ViewDataBinding {

    public RecyclerListBinding4(final Object _bindingComponent, final View _root, final TextIncludeBinding headerBinding, final ImageViewBinding4 listBinding, final UserInfoEditBinding itemBinding, final ConstraintLayout rootLayout, final NoScrollRecyclerBinding toolbarBinding, final RecyclerIncludeBinding emptyBinding, final TextViewBinding3 footerBinding, final TextView titleView, final View dividerView) {
        super(_bindingComponent, _root, 6);
        this.headerBinding = headerBinding;
        this.listBinding = listBinding;
        this.itemBinding = itemBinding;
        this.rootLayout = rootLayout;
        // clContent, contentView and rootLayout are the same object, so a change made through any
        // of them is seen through all three.
        this.clContent = this.rootLayout;
        this.contentView = this.rootLayout;
        this.toolbarBinding = toolbarBinding;
        this.emptyBinding = emptyBinding;
        this.footerBinding = footerBinding;
        this.titleView = titleView;
        this.dividerView = dividerView;
        // The listBinding and emptyBinding reads are only kept in locals, but they still require
        // both includes to be non-null.
        ImageView listImageView = this.listBinding.imageView;
        // avatarView is itemBinding.ivContentDelete and recyclerView is itemBinding.rvContent.
        this.avatarView = this.itemBinding.ivContentDelete;
        this.recyclerView = this.itemBinding.rvContent;
        // This read goes two levels down, so itemBinding's includeTitle must be non-null as well.
        this.nameView = this.itemBinding.includeTitle.textView;
        // scrollRecyclerView, a NoScrollBarRecyclerView, is toolbarBinding.recyclerView; countView
        // below is footerBinding.tvText.
        this.scrollRecyclerView = this.toolbarBinding.recyclerView;
        RecyclerView emptyRecyclerView = this.emptyBinding.recyclerView;
        this.countView = this.footerBinding.tvText;
    }

    public final TextIncludeBinding headerBinding;

    public final ImageViewBinding4 listBinding;

    public final View dividerView;

    public final ConstraintLayout rootLayout;
    /** rootLayout, under the name UserInfoEditBinding2 reads. */
    public final ConstraintLayout clContent;

    /** The content layout (rootLayout, as clContent) under the name the profile's video entry click takes its context from; set with it. */
    public final ConstraintLayout contentView;

    public final NoScrollRecyclerBinding toolbarBinding;

    public final RecyclerIncludeBinding emptyBinding;

    public final UserInfoEditBinding itemBinding;

    public final TextViewBinding3 footerBinding;

    public final TextView titleView;

    public final TextView nameView;

    public final ImageView avatarView;

    public final RecyclerView recyclerView;

    public final static int UNUSED_ID = 0;

    public final NoScrollBarRecyclerView scrollRecyclerView;

    public final TextView countView;

}
