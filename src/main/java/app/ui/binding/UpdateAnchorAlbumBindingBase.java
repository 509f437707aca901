/*
 * Abstract binding for the dialog_update_anchor_album layout. It keeps three include bindings and
 * three direct views, and takes the list and count views out of the includes. The static inflate
 * methods inflate the layout through data binding, detached from any parent, and cast the result
 * to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UpdateAnchorAlbumBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final FooterBinding2 footerBinding;
    public final ListHeaderBinding listHeader;
    public final EmptyStateBinding emptyBinding;
    public final RecyclerView albumList;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public UpdateAnchorAlbumBindingBase(Object bindingComponent, View root, ImageView ivClose, ListHeaderBinding album, TextView tvConfirm, TextView tvContent, FooterBinding2 statusInclude, EmptyStateBinding albumList) {
        // 3 is the number of observed local fields, one for each include binding.
        super(bindingComponent, root, 3);
        imageView = ivClose;
        listHeader = album;
        titleView = tvConfirm;
        subtitleView = tvContent;
        footerBinding = statusInclude;
        emptyBinding = albumList;
        // The list comes from the album header include, not from the argument named albumList,
        // which is the empty-state include.
        this.albumList = album.recyclerView;
        countView = statusInclude.countText;
        TextView textView = albumList.emptyText;
    }

    public static UpdateAnchorAlbumBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UpdateAnchorAlbumBindingBase inflate(android.view.LayoutInflater inflater, Object component) {
        return (UpdateAnchorAlbumBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.dialog_update_anchor_album, null, false, component);
    }
}
