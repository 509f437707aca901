/*
 * Concrete data binding for the user content show layout, with five include children, a ViewPager2
 * and several id-mapped views. The public constructor has mapBindings() build an 11-slot array;
 * the private one casts slots 1 to 10 into the arguments of UserContentBinding, links every
 * non-null child, then tags the root and calls invalidateAll(). onFieldChange() routes five local
 * field slots to one dirty bit each, 0x1 to 0x10, and executeBindings() clears the flags, then
 * runs each child's pending bindings in a fixed order. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() also cover all five children.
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
import androidx.viewpager2.widget.ViewPager2;

import app.text.StringDecoder;
import binding.UserContentBinding;
import chat.beltevik.videocall.R;

public final class UserContentShowBinding extends UserContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts as -1 (every bit set) until the constructor's invalidateAll() sets it to 32. Bits 0x1 to 0x10
     * are set by onFieldChange().
     */
    public long dirtyFlags = -1L;
    static {
        // 11 matches the count given to mapBindings(); the five includes under the root at index 0
        // fill slots 1 to 5 in the order of includeLayoutIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        final String[] includeLayoutNames = new String[]{
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-con.ten/t_s0how1_1821353959427"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-con.ten/t_s0how1_1828993067494"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-con.ten/t_s0how1_1523423745455"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-con.ten/t_s0how1_822736396245"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-con.ten/t_s0how1_1427363770413")
        };
        final int[] includeLayoutIndexes = new int[]{1, 2, 3, 4, 5};
        final int[] includeLayoutIds = new int[]{
                R.layout.extract_include_activity_user_content_show_1813595927, R.layout.extract_include_activity_user_content_show_1889906794, R.layout.extract_include_activity_user_content_show_1534274555, R.layout.extract_include_activity_user_content_show_827369625, R.layout.extract_include_activity_user_content_show_1473677013};
        includedLayouts.setIncludes(0, includeLayoutNames, includeLayoutIndexes, includeLayoutIds);
        viewsWithIds = new SparseIntArray();
        // The ViewPager2 takes slot 6 and the other id-mapped views take slots 7 to 10; every one
        // of them reaches the base constructor.
        viewsWithIds.put(R.id.vpContent, 6);
        viewsWithIds.put(R.id.ivFreeCard, 7);
        viewsWithIds.put(R.id.tvCall, 8);
        viewsWithIds.put(R.id.iv50Off, 9);
        viewsWithIds.put(R.id.tvDownload, 10);
    }

    public UserContentShowBinding(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private UserContentShowBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go in the order the base takes them: 9, 2, 7, 4, 8, 5, 10, 1, 3, 6. So vpContent
        // in slot 6 is the last argument, and the include in slot 1 is cast to
        // AbstractTitleTextBinding.
        super(bindingComponent, root, ((ImageView) bindings[9]), (ContentTextBinding) bindings[2], ((ImageView) bindings[7]), (AbstractSvgaBinding) bindings[4], ((TextView) bindings[8]), (ContentImageBinding) bindings[5], ((TextView) bindings[10]), (AbstractTitleTextBinding) bindings[1], (ViewBindingBase2) bindings[3], ((ViewPager2) bindings[6]));
        // Children are linked one by one, and any child whose include was not mapped is null and
        // skipped.
        if (this.firstBinding != null) {
            setContainedBinding(this.firstBinding);
        }
        ((ConstraintLayout) bindings[ 0]).setTag(null);
        if (this.secondBinding != null) {
            setContainedBinding(this.secondBinding);
        }
        if (this.subtitleBinding != null) {
            setContainedBinding(this.subtitleBinding);
        }
        if (this.thirdBinding != null) {
            setContainedBinding(this.thirdBinding);
        }
        if (this.fourthBinding != null) {
            setContainedBinding(this.fourthBinding);
        }
        // Tagging the root and calling invalidateAll() come after every child has been linked to this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Clearing before the child passes lets a change during them set a fresh bit
                // instead of being wiped.
                this.dirtyFlags = 0L;
        }
        // Children are handled in the same order here as in invalidateAll(), hasPendingBindings() and setLifecycleOwner(): third, first,
        // fourth, second, subtitle.
        executeBindingsOn(thirdBinding);
        executeBindingsOn(firstBinding);
        executeBindingsOn(fourthBinding);
        executeBindingsOn(secondBinding);
        executeBindingsOn(subtitleBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 32 (0x20) is one bit above the highest per-field bit 0x10, so it never collides
                // with a flag set by onFieldChange().
                this.dirtyFlags = 32L;
        }
        // Every child is invalidated before requestRebind(), so the scheduled pass has work on
        // each.
        thirdBinding.invalidateAll();
        firstBinding.invalidateAll();
        fourthBinding.invalidateAll();
        secondBinding.invalidateAll();
        subtitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock; children are asked only when those are
            // 0, and the check stops at the first one with pending work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (thirdBinding.hasPendingBindings()) {
            return true;
        }
        if (firstBinding.hasPendingBindings()) {
            return true;
        }
        if (fourthBinding.hasPendingBindings()) {
            return true;
        }
        if (secondBinding.hasPendingBindings()) {
            return true;
        }
        if (subtitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4, slot 3 sets 0x8 and slot 4 sets 0x10.
        // For example, changes on slots 1 and 3 with field id 0 leave dirtyFlags at 0xA. A
        // non-zero field id or any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo(fieldId);
            case 1 :
                return onChangeTitle(fieldId);
            case 2 :
                return onChangeAvatarUrl(fieldId);
            case 3 :
                return onChangeVideoCover(fieldId);
            case 4 :
                // The fifth slot has no helper method; its bit is set inline.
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
     * Helpers OR their bit under the lock, so two slots changing at once both stay recorded until
     * executeBindings() clears them.
     */
    public final boolean onChangeUserInfo(int fieldId) {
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
    public final boolean onChangeTitle(int fieldId) {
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
    public final boolean onChangeAvatarUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, for local slot 3.
     */
    public final boolean onChangeVideoCover(int fieldId) {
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
        // super keeps the owner for this binding; the calls below pass it to each child in the
        // same fixed order.
        super.setLifecycleOwner(lifecycleOwner);
        thirdBinding.setLifecycleOwner(lifecycleOwner);
        firstBinding.setLifecycleOwner(lifecycleOwner);
        fourthBinding.setLifecycleOwner(lifecycleOwner);
        secondBinding.setLifecycleOwner(lifecycleOwner);
        subtitleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
