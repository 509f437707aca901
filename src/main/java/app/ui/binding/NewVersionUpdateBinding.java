/*
 * Binds the new version update dialog: four slots, one of them an included content layout attached
 * as a child binding. A change to field 0 of that include sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings clears the flags and then runs the include's bindings. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;

public final class NewVersionUpdateBinding extends VersionUpdateBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    // pending-change flags, one bit per observed field
    public long mDirtyFlags = -1L;

    public NewVersionUpdateBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root layout, 1 is the include, and 2 and 3 are the views listed in
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    // bindings holds the mapped views in layout index order
    private NewVersionUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold the include's binding, because the base constructor reads its inner
        // views at once. Slot 3 is the close button.
        super(bindingComponent, root, (VersionUpdateIncludeBinding) bindings[1], (ImageView) bindings[3]);
        // mapped by id but not held by the base binding
        ImageView topBackground = (ImageView) bindings[2];
        ViewDataBinding this_includeContent = this.includeContent;
        if (this_includeContent != null) {
            // attach the included layout to this binding
            setContainedBinding(this_includeContent);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The include is declared inside slot 0 and lands in slot 1 with the single layout
        // resource listed.
        includedLayouts.setIncludes(0, new String[]{BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_n+ew_,ver-sio.n_u/pda0te_11862088363742")},
            new int[]{1},
            new int[]{R.layout.extract_include_dialog_new_version_update_1860886372});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bgTop, 2);
        viewIds.put(R.id.ivClose, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With one observed field at bit 0x1, 0x2 is the next free bit and marks a full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        this.includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending state counts too.
        if (this.includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the content include, is observed, and any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        VersionUpdateIncludeBinding changedContent = (VersionUpdateIncludeBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData expressions inside the include follow the same
        // lifecycle.
        includeContent.setLifecycleOwner(lifecycleOwner);
    }
}
