/*
 * Binds the VIP card item. It maps six slots (the root, two included bindings, a border view and
 * two text views) and passes them to AbstractChatListItemBinding, then links both includes as
 * children. Its own bind pass pushes no values; it clears its dirty bits and runs each child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each act on this
 * binding first and then forward to avatarBinding and badgeBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class VipCardBinding4 extends AbstractChatListItemBinding {
    /**
     * Slot 0, the root, holds the two includes at slots 1 and 2. Both tags pass through
     * AppUtils.stripNoiseChars.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsToIndex;
    public long dirtyFlags = -1;

    static {
        String[] tagArray = new String[2];
        tagArray[0] = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*vip+_ca,rd_-518.832/052");
        tagArray[1] = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*vip+_ca,rd_-120.801/132");
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, tagArray, new int[]{1, 2}, new int[]{R.layout.extract_include_item_vip_card_518832052, R.layout.extract_include_item_vip_card_120801132});
        viewIdsToIndex = new SparseIntArray();
        // Slots 3 to 5 are found by id: the border view and the two number text views.
        viewIdsToIndex.put(R.id.viewBorder, 3);
        viewIdsToIndex.put(R.id.tvFreeCardNum, 4);
        viewIdsToIndex.put(R.id.tvNumber, 5);
    }

    public VipCardBinding4(View view, DataBindingComponent bindingComponent) {
        // Uses six slots, matching IncludedLayouts(6).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIdsToIndex));
    }

    // Views are mapped once and handed to the superclass constructor.
    private VipCardBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order fixes the base fields: slots 4 and 5 are text views, 1 and 2 are the
        // includes, and 3 is the border view.
        super(bindingComponent, view, (TextView) bindings[4], (AbstractTextCardBinding) bindings[1], (TextView) bindings[5], (AbstractTextViewBinding2) bindings[2], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Linked children report their property changes through onFieldChange. The null checks
        // skip any include that is absent from the tree.
        if (this.avatarBinding != null) {
            setContainedBinding(this.avatarBinding);
        }
        if (this.badgeBinding != null) {
            setContainedBinding(this.badgeBinding);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The children run after this binding's flags are cleared, and each executes whatever it
        // has pending.
        this.avatarBinding.executePendingBindings();
        this.badgeBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate-all bit; bits 1 and 2 come from onFieldChange.
            this.dirtyFlags = 4L;
        }
        this.avatarBinding.invalidateAll();
        this.badgeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.badgeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the AbstractTextCardBinding include (bit 1, set through onChangeHeader)
        // and id 1 is the AbstractTextViewBinding2 include (bit 2). Only fieldId 0 counts. For
        // example, id 1 with fieldId 0 ORs in 2 and returns true, while any other id or field
        // returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            AbstractTextViewBinding2 badge = (AbstractTextViewBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        AbstractTextCardBinding header = (AbstractTextCardBinding) object;
        return onChangeHeader(fieldId);
    }

    public final boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // accepted.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children follow the same lifecycle owner.
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
        this.badgeBinding.setLifecycleOwner(lifecycleOwner);
    }
}
