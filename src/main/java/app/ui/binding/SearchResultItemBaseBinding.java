package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.search.SearchResultItem;
import chat.beltevik.videocall.internal.widget.textview.CustomImgAndTextView;
import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo;

/**
 * Base of SearchResultItemBinding: the search result row, its two includes, the user shown and
 * the search item.
 */
public abstract class SearchResultItemBaseBinding extends ViewDataBinding {

    public final CustomImgAndTextView statusView;
    public final ImageTextBinding detailBinding;
    public final ImageView avatarView;
    public final TitleBinding3 footerBinding;

    /** Set through setVariable. */
    protected NewUserInfo userInfo;

    /** Set through setSearchItem. */
    protected SearchResultItem searchItem;

    protected SearchResultItemBaseBinding(Object bindingComponent, View root, CustomImgAndTextView statusView, ImageTextBinding detailBinding, ImageView avatarView, TitleBinding3 footerBinding) {
        super(bindingComponent, root, 2);
        this.statusView = statusView;
        this.detailBinding = detailBinding;
        this.avatarView = avatarView;
        this.footerBinding = footerBinding;
    }

    public abstract void setSearchItem(SearchResultItem searchItem);
}
