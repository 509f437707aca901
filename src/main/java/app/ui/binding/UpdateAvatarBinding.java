/*
 * Concrete data binding for the avatar update layout, with five include children. The public
 * constructor has mapBindings() walk the root into a 12-slot array from the static include table
 * and id map; the private one casts slots 1 to 7 into the base class's children and views, links
 * each non-null child, then tags the root and invalidates. Five local field slots feed
 * onFieldChange(), which sets one dirty bit each, 0x1 to 0x10, and executeBindings() clears all
 * bits and runs each child's pending bindings. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() each reach all five children as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class UpdateAvatarBinding extends AvatarUpdateBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 until the constructor's invalidateAll() sets it to 32 (0x20), above the per-field bits 0x1 to 0x10.
     */
    public long dirtyFlags = -1L;
    static {
        // 12 matches the slot count given to mapBindings(); setIncludes(0, ...) registers the five
        // includes under the root at index 0, whose bindings fill slots 2 to 6 in the order of
        // includeLayoutIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        final String[] includeLayoutNames = new String[]{
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_up,dat-e_a.vat/ar_057017382030"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_up,dat-e_a.vat/ar_01311131208339"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_up,dat-e_a.vat/ar_01751131209736"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_up,dat-e_a.vat/ar_02061317245934"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_up,dat-e_a.vat/ar_01021709202934")
        };
        final int[] includeLayoutIndexes = new int[]{2, 3, 4, 5, 6};
        final int[] includeLayoutIds = new int[]{
                R.layout.extract_include_activity_update_avatar_570738030, R.layout.extract_include_activity_update_avatar_1311310839, R.layout.extract_include_activity_update_avatar_1751310976, R.layout.extract_include_activity_update_avatar_2063174594, R.layout.extract_include_activity_update_avatar_1027090294};
        includedLayouts.setIncludes(0, includeLayoutNames, includeLayoutIndexes, includeLayoutIds);
        viewsWithIds = new SparseIntArray();
        // Slot 1 (R.id.title) is passed to the base class as divider and slot 7 (R.id.tvAge) as
        // titleView; the base class's other views come from the children.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.tvAge, 7);
        viewsWithIds.put(R.id.des_title, 8);
        viewsWithIds.put(R.id.pic1, 9);
        viewsWithIds.put(R.id.pic2, 10);
        viewsWithIds.put(R.id.pic3, 11);
    }

    public UpdateAvatarBinding(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private UpdateAvatarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes children in avatar, photo, header, extra, content order, which maps to
        // slots 4, 3, 2, 6 and 5; swapping two casts would hand a field the wrong include's
        // binding, or throw ClassCastException if the two types differ.
        super(bindingComponent, root, (AvatarBinding) bindings[4], (PhotoBinding) bindings[3], (HeaderBinding) bindings[2], ((View) bindings[1]), ((TextView) bindings[7]), (ExtraBinding) bindings[6], (ContentBinding) bindings[5]);
        if (this.avatarBinding != null) {
            // A child whose include was not mapped is null and is skipped here rather than linked.
            setContainedBinding(this.avatarBinding);
        }
        if (this.photoBinding != null) {
            setContainedBinding(this.photoBinding);
        }
        ((ConstraintLayout) bindings[ 0]).setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.extraBinding != null) {
            setContainedBinding(this.extraBinding);
        }
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        // Tagging the root and calling invalidateAll() come after all five children have been linked.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Clearing before the child passes means a field change that arrives while they
                // run sets a new bit and triggers another pass.
                this.dirtyFlags = 0L;
        }
        // Children run in header, photo, avatar, content, extra order in executeBindings(), invalidateAll(), hasPendingBindings() and
        // setLifecycleOwner(). The constructor links them in a different order.
        executeBindingsOn(headerBinding);
        executeBindingsOn(photoBinding);
        executeBindingsOn(avatarBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(extraBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 32 keeps the bit set by invalidateAll() clear of the per-field bits 0x1 to 0x10.
                this.dirtyFlags = 32L;
        }
        // All five children are invalidated before requestRebind(), so the scheduled pass re-runs
        // each of them.
        headerBinding.invalidateAll();
        photoBinding.invalidateAll();
        avatarBinding.invalidateAll();
        contentBinding.invalidateAll();
        extraBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns at the first source with work: own bits first, then the children in fixed
            // order. For example, with dirtyFlags at 0 and only extraBinding pending, the four
            // earlier children are asked before true is returned.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (photoBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (extraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4, slot 3 sets 0x8 and slot 4 sets 0x10.
        // For example, a change on slot 2 with field id 0 right after a pass leaves dirtyFlags at
        // 0x4. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarModel(fieldId);
            case 1 :
                return onChangeAgeModel(fieldId);
            case 2 :
                return onChangeDescModel(fieldId);
            case 3 :
                return onChangeNameModel(fieldId);
            case 4 :
                // Only field id 0 counts; other ids return false and leave the flags unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Each helper ORs its own bit under the lock, so changes on different slots arriving together
     * are all kept until executeBindings() clears them.
     */
    public final boolean onChangeAvatarModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, for local slot 1.
     */
    public final boolean onChangeAgeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, for local slot 2.
     */
    public final boolean onChangeDescModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, for local slot 3; slot 4 sets 0x10 inline in onFieldChange().
     */
    public final boolean onChangeNameModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // super keeps the owner for this binding; each child is then given it, so all five observe
        // with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        photoBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        extraBinding.setLifecycleOwner(lifecycleOwner);
    }
}
