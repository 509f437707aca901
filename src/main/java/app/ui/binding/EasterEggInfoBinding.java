/*
 * Binds an easter-egg info row in which an EasterEggInfo set as variable 6 supplies the title for
 * a TextView and is also handed to an included header binding. The public constructor maps four
 * slots: the root ConstraintLayout, the title TextView, the include and a divider view. The
 * private constructor registers the include, tags the root and calls invalidateAll(). setVariable
 * and invalidateAll record bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then snapshots and clears those bits, and copies the info only when bit 0x2 or
 * 0x4 is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.streammet.videocall.R;
import app.logs.EasterEggInfo;
import strings.StringDecoder;
import app.ui.adapters.BindingTextAdapter;

public final class EasterEggInfoBinding extends ComposedBinding {

    public EasterEggInfoBinding(final View _root, final androidx.databinding.DataBindingComponent _bindingComponent) {
        this(_bindingComponent, _root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 4, SCHEMA, VIEW_IDS));
    }

    private EasterEggInfoBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // Slots go into ComposedBinding in this order: divider (3), include (2), title TextView
        // (1).
        super(_bindingComponent, _root, (View) _bindings[3], (HeaderIncludeBinding) _bindings[2], (TextView) _bindings[1]);
        androidx.databinding.ViewDataBinding imageBinding = (HeaderIncludeBinding) this.imageBinding;
        if (imageBinding != null) {
            setContainedBinding(imageBinding);
        }
        ((TextView) this.firstBinding).setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts SCHEMA = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray VIEW_IDS;

    static {
        String[] layoutNames = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*eas+ter,_eg-g_i.nfo/_1907231970251")};
        // The include is a child of slot 0 and fills slot 2.
        SCHEMA.setIncludes(0, layoutNames, new int[]{2}, new int[]{R.layout.extract_include_item_easter_egg_info_1972397051});
        VIEW_IDS = new SparseIntArray();
        // Puts the eggInfoDividing view in slot 3.
        VIEW_IDS.put(R.id.eggInfoDividing, 3);
    }

    /**
     * Bit 0x1 marks an include change, 0x2 variable 6 and 0x4 the invalidateAll() call. The -1 is overwritten
     * by invalidateAll() in the constructor.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting in one locked step means a setVariable() that arrives during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EasterEggInfo thirdBinding = (EasterEggInfo) this.thirdBinding;
        String thirdBindingTitle = null;
        // 0x6 means variable 6 changed or invalidateAll() ran. Example: after setVariable(6, info)
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so info.title is read. A null info leaves the
        // title null, and that null is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {
            if (thirdBinding != null) {
                thirdBindingTitle = thirdBinding.title;
            }
        }
        // Bit 0x1 alone, an include change, skips both updates and only reaches executeBindingsOn
        // below.
        if ((dirtyFlags & 0x6L) != 0) {
            ((ComposedBinding) this.imageBinding).setEasterEggInfo(thirdBinding);
            BindingTextAdapter.setText((TextView) this.firstBinding, thirdBindingTitle);
        }
        // Runs the include's pending work after it has received the new info.
        executeBindingsOn(((ComposedBinding) this.imageBinding));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        ((ComposedBinding) this.imageBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ComposedBinding) this.imageBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only local field 0 is watched, and only fieldId 0 on it sets 0x1.
        if (localFieldId != 0) {
            return false;
        }
        ComposedBinding imageChanged = (ComposedBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable; any other id returns false so the caller knows it was not
        // taken.
        if (6 == variableId) {
            this.thirdBinding = (EasterEggInfo) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            // Observers of property 6 are told before the rebind is queued.
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ComposedBinding) this.imageBinding).setLifecycleOwner(lifecycleOwner);
    }

}
