/*
 * Binds a user-gift row to two variables, a UserGiftItem and a UserGiftsItemModel, and to two
 * included bindings, a StatusBinding and a TitleBarBinding. The setters OR a bit into dirtyFlags
 * and request a rebind. executeBindings takes and clears the mask, loads the icon and count text
 * when the item changed, hands the item and the model to both includes, and sets the root
 * background from the item's level. The constructor keeps the root layout, links both includes and
 * calls invalidateAll, so the first pass covers every branch.
 */
package app.ui.binding;

import titlebar.TitleBarBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.user.UserGiftItem;
import app.ui.UserGiftsItemModel;
import app.image.ImageBindingAdapters;
import app.widget.TextBindingAdapter;
import app.text.AppUtils;

public final class UserGiftItemBinding extends PartyTabBindingBase {

    /**
     * There are five bound views: the root at 0, the gift icon at 1, the label at 2, the
     * StatusBinding at 3 and the TitleBarBinding at 4.
     */
    public static final ViewDataBinding.IncludedLayouts includeMap = new ViewDataBinding.IncludedLayouts(5);
    /**
     * The bits are: 1 the title bar include, 2 the status include, 4 gift item, 8 model and 16
     * full rebind. It starts with every bit set until the constructor's invalidateAll writes 16.
     */
    public long dirtyFlags = -1L;
    /**
     * Root view of the row, kept because executeBindings sets its background.
     */
    public final ConstraintLayout rootLayout;

    static {
        String stripNoiseChars = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*use+r_g,ift-s_l.ist/_1001731121227");
        String stripNoiseChars2 = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*use+r_g,ift-s_l.ist/_570732107229");
        includeMap.setIncludes(0, new String[]{stripNoiseChars, stripNoiseChars2}, new int[]{3, 4}, new int[]{R.layout.extract_include_item_user_gifts_list_1017312127, R.layout.extract_include_item_user_gifts_list_577320729});
    }

    public UserGiftItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, includeMap, null));
    }

    private UserGiftItemBinding(View view, DataBindingComponent bindingComponent, Object[] boundViews) {
        super(bindingComponent, view, (ImageView) boundViews[1], (StatusBinding) boundViews[3], (TextView) boundViews[2], (TitleBarBinding) boundViews[4]);
        ((ImageView) this.giftIconView).setTag(null);
        // Mark the included bindings as contained in this one
        ViewDataBinding statusBinding = (StatusBinding) this.statusBinding;
        if (statusBinding != null) {
            setContainedBinding(statusBinding);
        }
        // The root is stored after super() returns because only this class has a field for it.
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        ViewDataBinding titleBarBinding = (TitleBarBinding) this.titleBarBinding;
        if (titleBarBinding != null) {
            setContainedBinding(titleBarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Bit 16 falls inside the 20, 24 and 28 masks, so the first executeBindings runs every
        // branch.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The mask is read and zeroed under one lock, so a bit set by a setter after this
            // point is kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserGiftItem item = (UserGiftItem) this.giftItem;
        UserGiftsItemModel model = (UserGiftsItemModel) this.itemModel;
        // 28 is 4 | 8 | 16: the item or model changed, or a full rebind was requested.
        long itemOrModelFlags = 28 & flags;
        int backgroundRes = 0;
        String giftCount;
        String giftIcon;
        if (itemOrModelFlags != 0) {
            // The count and icon come from the item bit (20 = 4 | 16). On a model-only change they
            // stay null, but they are applied only under that same bit below.
            if ((20 & flags) != 0 && item != null) {
                giftCount = item.getGiftCount();
                giftIcon = item.getGiftIcon();
            } else {
                giftCount = null;
                giftIcon = null;
            }
            // The background needs both model and item to be non-null; otherwise backgroundRes
            // stays 0.
            if (model != null && item != null) {
                int level = item.getLevel();
                // Levels 2, 3, 4 and 5 pick bg_4, bg_3, bg_2 and bg_1; any other level, such as 0
                // or 1, picks bg_5. For example, level 4 gives icon_gifts_gallery_bg_2.
                if (level == 2) {
                    backgroundRes = R.mipmap.icon_gifts_gallery_bg_4;
                } else if (level == 3) {
                    backgroundRes = R.mipmap.icon_gifts_gallery_bg_3;
                } else if (level == 4) {
                    backgroundRes = R.mipmap.icon_gifts_gallery_bg_2;
                } else if (level == 5) {
                    backgroundRes = R.mipmap.icon_gifts_gallery_bg_1;
                } else {
                    backgroundRes = R.mipmap.icon_gifts_gallery_bg_5;
                }
            }
        } else {
            giftCount = null;
            giftIcon = null;
        }
        // Runs for an item change or a full rebind: it loads the icon, sets the count text and
        // gives the item to both includes.
        if ((flags & 20) != 0) {
            ImageBindingAdapters.loadPlaceholder((ImageView) this.giftIconView, giftIcon, null);
            ((StatusBinding) this.statusBinding).setGift(item);
            TextBindingAdapter.bindText(this.labelText, giftCount);
            ((TitleBarBinding) this.titleBarBinding).setGift(item);
        }
        // 24 is 8 | 16: the model changed, or a full rebind was requested; the model goes to both
        // includes.
        if ((flags & 24) != 0) {
            ((StatusBinding) this.statusBinding).setModel(model);
            ((TitleBarBinding) this.titleBarBinding).setModel(model);
        }
        if (itemOrModelFlags != 0) {
            // If item or model was null, backgroundRes is 0 here, and setBackgroundResource(0)
            // removes the root's background.
            Integer background = backgroundRes;
            View view = this.rootLayout;
            if (background != null) {
                view.setBackgroundResource(background);
            }
        }
        // The includes execute after receiving their variables, so they see the values set in this
        // pass.
        executeBindingsOn(((StatusBinding) this.statusBinding));
        executeBindingsOn(((TitleBarBinding) this.titleBarBinding));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        ((StatusBinding) this.statusBinding).invalidateAll();
        ((TitleBarBinding) this.titleBarBinding).invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (((StatusBinding) this.statusBinding).hasPendingBindings() || ((TitleBarBinding) this.titleBarBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((StatusBinding) this.statusBinding).setLifecycleOwner(lifecycleOwner);
        ((TitleBarBinding) this.titleBarBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldIndex, Object obj, int requestIndex) {
        // Field 0 is the title bar include (bit 1) and field 1 the status include (bit 2); for
        // each, only request 0 marks the row dirty.
        if (fieldIndex != 0) {
            boolean changed = false;
            if (fieldIndex != 1) {
                return false;
            }
            StatusBinding statusBinding = (StatusBinding) obj;
            if (requestIndex == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        TitleBarBinding titleBarBinding = (TitleBarBinding) obj;
        return onChangeGiftCount(requestIndex);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 6 stores the gift item inline and sets bit 4, and id 1 goes through setItemModel. Any
        // other id returns false and changes nothing.
        if (6 == variableId) {
            this.giftItem = (UserGiftItem) value;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variableId) {
            setItemModel((UserGiftsItemModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Reached from field 0, the title bar include; for example, a mask of 4 becomes 5 after
     * request 0.
     */
    public final boolean onChangeGiftCount(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable 1, used both directly and from setVariable, so both paths set bit 8, notify
     * property 1 and request a rebind.
     */
    public final void setItemModel(UserGiftsItemModel value) {
        this.itemModel = value;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
