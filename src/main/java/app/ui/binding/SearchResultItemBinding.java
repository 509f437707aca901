/*
 * Binds a search-result row to two variables, a NewUserInfo and a SearchResultItem, and to two
 * included bindings. Setting either variable ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings takes and clears the mask, then uses it to choose what to refresh: the status
 * view, avatar and includes for user info, and both includes for the search item. The constructor
 * maps the bound views, links the includes and calls invalidateAll, so the first pass refreshes
 * both parts.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.widget.textview.CustomImgAndTextView;
import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo;
import app.search.SearchResultItem;
import app.text.AppUtils;
import upload.ChatViewUtils;
import app.avatar2.AvatarLoader;

public final class SearchResultItemBinding extends SearchResultItemBaseBinding {

    /**
     * There are five bound views: the root at 0, the avatar at 1, the status view at 2 and the two
     * includes at 3 and 4, both inside the root.
     */
    public static final ViewDataBinding.IncludedLayouts includeMap = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Starts with every bit set until the constructor's invalidateAll writes 16. The bits are: 1
     * the detail include, 2 the TitleBinding3 include, 4 user info, 8 search item and 16 full
     * rebind.
     */
    public long dirtyFlags = -1L;

    static {
        String stripNoiseChars = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*sea+rch,_re-sul.t_l/ist0_1213012874316");
        String stripNoiseChars2 = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*sea+rch,_re-sul.t_l/ist0_631959238331");
        includeMap.setIncludes(0, new String[]{stripNoiseChars, stripNoiseChars2}, new int[]{3, 4}, new int[]{R.layout.extract_include_item_search_result_list_1230187416, R.layout.extract_include_item_search_result_list_639593831});
    }

    public SearchResultItemBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree into an array of five slots using includeMap; the
        // private constructor then casts each slot to the type its position holds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, includeMap, null));
    }

    private SearchResultItemBinding(View view, DataBindingComponent bindingComponent, Object[] boundViews) {
        super(bindingComponent, view, (CustomImgAndTextView) boundViews[2], (ImageTextBinding) boundViews[4], (ImageView) boundViews[1], (TitleBinding3) boundViews[3]);
        this.statusView.setTag(null);
        // Mark the included bindings as contained in this one
        ViewDataBinding detailBinding = this.detailBinding;
        // Each include is linked only if mapBindings produced it; a null include is skipped here.
        if (detailBinding != null) {
            setContainedBinding(detailBinding);
        }
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.avatarView.setTag(null);
        ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // The root view carries this object under R.id.dataBinding, while the bound child views
        // have their tags cleared above.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll sets bit 16, which both the 20 and 24 masks include, so the first
        // executeBindings runs both branches.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int status;
        String avatar;
        int online;
        long flags;
        synchronized (this) {
            // The mask is read and zeroed under one lock, so a setter that runs after this point
            // keeps its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewUserInfo userInfo = this.userInfo;
        SearchResultItem searchItem = this.searchItem;
        // 20 is 4 | 16: the user info changed, or a full rebind was requested.
        long userInfoFlags = 20 & flags;
        // A null userInfo still enters the update block below when bit 4 or 16 is set. Status and
        // online are then 0, so the offline drawable is chosen and the avatar loader receives
        // null.
        if (userInfoFlags == 0 || userInfo == null) {
            status = 0;
            avatar = null;
            online = 0;
        } else {
            avatar = userInfo.getAvatar();
            online = userInfo.isOnline();
            status = userInfo.getStatus();
        }
        // 24 is 8 | 16: the search item changed, or a full rebind was requested.
        long searchItemFlags = 24 & flags;
        if (userInfoFlags != 0) {
            Drawable drawable = null;
            CustomImgAndTextView view = this.statusView;
            // Statuses 1 and 3 show the live state and 2 the party state. Any other value picks
            // the online drawable when online == 1 and the offline drawable otherwise.
            if (status == 1) {
                view.setStatus(null, AppUtils.stripNoiseChars(""));
                view.showLiveStatus();
            } else if (status == 2) {
                view.setStatus(null, AppUtils.stripNoiseChars(""));
                view.showPartyStatus();
            } else if (status == 3) {
                view.setStatus(null, AppUtils.stripNoiseChars(""));
                view.showLiveStatus();
            } else {
                drawable = online == 1 ? ChatViewUtils.getDrawable(R.mipmap.ic_chat_list_item_online) : ChatViewUtils.getDrawable(R.mipmap.ic_chat_list_item_offline);
                // When the drawable lookup returns null, setStatus is skipped and the view keeps
                // whatever it showed before.
                if (drawable != null) {
                    view.setStatus(drawable, AppUtils.stripNoiseChars(""));
                }
            }
            this.detailBinding.setUserInfo(userInfo);
            AvatarLoader.loadAvatar(this.avatarView, avatar);
            this.footerBinding.setUserInfo(userInfo);
        }
        if (searchItemFlags != 0) {
            this.detailBinding.setSearchItem(searchItem);
            this.footerBinding.setSearchItem(searchItem);
        }
        // The includes execute after receiving their variables, so they see the values set in this
        // pass.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.detailBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.footerBinding.invalidateAll();
        this.detailBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings() || this.detailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldIndex, Object obj, int requestIndex) {
        // Field 0 is the detail include (bit 1) and field 1 the TitleBinding3 include (bit 2); for
        // each, only request 0 marks the row dirty.
        if (fieldIndex != 0) {
            boolean changed = false;
            if (fieldIndex != 1) {
                return false;
            }
            TitleBinding3 titleBinding = (TitleBinding3) obj;
            if (requestIndex == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        ImageTextBinding detailBinding = (ImageTextBinding) obj;
        return onChangeDetailBinding(requestIndex);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 6 stores the user info inline and sets bit 4, and id 1 goes through setSearchItem.
        // Any other id returns false and changes nothing.
        if (6 == variableId) {
            this.userInfo = (NewUserInfo) value;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variableId) {
            setSearchItem((SearchResultItem) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public final void setLifecycleOwnerPlaceholderNeverUsed() {
    }

    /** Include 0, the detail binding, changed: bit 1. */
    private boolean onChangeDetailBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /** Variable 1: stores the search item and sets bit 8, which a7 reads with the full-rebind bit 16. */
    @Override
    public final void setSearchItem(SearchResultItem searchItem) {
        this.searchItem = searchItem;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
