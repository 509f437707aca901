/*
 * Binds the overlay dialog: nine slots, four of which are included layouts attached as child
 * bindings, plus four views found by id. Dirty bits 0x1, 0x2, 0x4 and 0x8 record a change to field
 * 0 of the text holder, image item, title and sub-text includes, and 0x10 marks a full
 * invalidation. executeBindings clears the bits, then runs the four children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner visit the same four children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;

public final class OverlayDialogBinding extends DialogBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    // pending-change flags, one bit per observed field
    public long mDirtyFlags = -1L;

    public OverlayDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots: 0 is the root layout, 1 to 4 are the includes, and 5 to 8 are the views in
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    // bindings holds the mapped views in layout index order
    private OverlayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 1, then the line
        // view in slot 6, then slots 4, 2 and 3.
        super(bindingComponent, root, (ImageItemBaseBinding) bindings[1], (View) bindings[6], (TitleTextBaseBinding) bindings[4], (TextSubBaseBinding) bindings[2], (TextHolderBaseBinding) bindings[3]);
        // mapped by id but not held by the base binding
        ImageView headImage = (ImageView) bindings[5];
        TextView firstItemText = (TextView) bindings[7];
        TextView thirdItemText = (TextView) bindings[8];
        ViewDataBinding this_headerBinding = this.headerBinding;
        if (this_headerBinding != null) {
            // attach the included layouts to this binding
            setContainedBinding(this_headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding this_bodyBinding = this.bodyBinding;
        if (this_bodyBinding != null) {
            setContainedBinding(this_bodyBinding);
        }
        ViewDataBinding this_footerBinding = this.footerBinding;
        if (this_footerBinding != null) {
            setContainedBinding(this_footerBinding);
        }
        ViewDataBinding this_actionBinding = this.actionBinding;
        if (this_actionBinding != null) {
            setContainedBinding(this_actionBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // All four includes sit inside slot 0. Names, target slots 1 to 4 and layout resources
        // pair up by position in the three arrays.
        includedLayouts.setIncludes(0, new String[]{BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_o+ver,lay-_14.067/159076"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_o+ver,lay-_17.071/542072"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_o+ver,lay-_19.302/207041"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_o+ver,lay-_18.801/553048")},
            new int[]{1, 2, 3, 4},
            new int[]{R.layout.extract_include_dialog_overlay_1406715976, R.layout.extract_include_dialog_overlay_1707154272, R.layout.extract_include_dialog_overlay_1930220741, R.layout.extract_include_dialog_overlay_1880155348});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivHead, 5);
        viewIds.put(R.id.line, 6);
        viewIds.put(R.id.tvItem1, 7);
        viewIds.put(R.id.tvItem3, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Each child applies its own pending changes, in the order header, footer, action, body.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.bodyBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the first bit above the four field bits 0x1 to 0x8. For example, after
                // this call and a title change, the flags hold 0x14 until executeBindings.
                mDirtyFlags = 0x10L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        this.bodyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work, so later children are not asked.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bodyBinding.hasPendingBindings()) {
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
        // localFieldId picks the include: 0 is the text holder, 1 the image item, 2 the title and
        // 3 the sub-text. Any other id returns false, as does any fieldId other than 0.
        switch (localFieldId) {
            case 0 : {
                TextHolderBaseBinding changedHolder = (TextHolderBaseBinding) object;
                return onChangeTextHolder(fieldId);
            }
            case 1 : {
                ImageItemBaseBinding changedImageItem = (ImageItemBaseBinding) object;
                return onChangeImageItem(fieldId);
            }
            case 2 : {
                TitleTextBaseBinding changedTitle = (TitleTextBaseBinding) object;
                return onChangeTitleText(fieldId);
            }
            case 3 : {
                TextSubBaseBinding changedSub = (TextSubBaseBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            // The sub-text change is handled inline here, unlike the other three
                            // cases, and sets bit 0x8.
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true and sets bit 0x1 only for fieldId 0, telling the caller the change needs a
     * rebind.
     */
    public final boolean onChangeTextHolder(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeTextHolder, with bit 0x2.
     */
    public final boolean onChangeImageItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, with bit 0x4. A second change before executeBindings leaves the bit set, since OR
     * is idempotent.
     */
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the owner, so LiveData inside any of them follows this dialog's
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
    }
}
