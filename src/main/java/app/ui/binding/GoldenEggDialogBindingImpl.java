/*
 * Builds the golden egg dialog binding from its inflated views and keeps its two included
 * bindings, egg and detail, in step with it. The static tables tell mapBindings where each view
 * and include sits in an 8-slot array, and the private constructor casts those slots into
 * GoldenEggDialogBinding2. dirtyFlags uses bit 0x1 for egg changes, 0x2 for detail changes and 0x4
 * for a full invalidation; invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each pass on to both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

import chat.beltevik.videocall.R;

import com.airbnb.lottie.LottieAnimationView;

public final class GoldenEggDialogBindingImpl extends GoldenEggDialogBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        // Eight binding slots: 0 root, 1 container, 2 egg, 3 detail, and 4 to 7 the views located
        // by id.
        includes = new ViewDataBinding.IncludedLayouts(8);
        String[] indexes = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._11/6320086119")};
        // Slot 0, the root, holds the include in slot 3 with the given layout; each string pairs
        // with the index and layout id at the same position.
        includes.setIncludes(0, indexes,
                new int[]{3},
                new int[]{R.layout.extract_include_dialog_golden_egg_1163208619});
        indexes = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._70/4790004")};
        // Slot 1, the container, holds the include in slot 2.
        includes.setIncludes(1, indexes,
                new int[]{2},
                new int[]{R.layout.extract_include_dialog_golden_egg_70479004});
        viewIds = new SparseIntArray();
        // Views without a binding slot of their own are found by id and placed in slots 4 to 7.
        viewIds.put(R.id.ivBg, 4);
        viewIds.put(R.id.lottieOne, 5);
        viewIds.put(R.id.lottieThree, 6);
        viewIds.put(R.id.lottieHammer, 7);
    }

    public long dirtyFlags = -1L;

    public GoldenEggDialogBindingImpl(final View rootView, DataBindingComponent bindingComponent) {
        // Passes 8 so the array has room for the highest slot, 7, that the private constructor
        // reads.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, includes, viewIds));
    }

    // The views are looked up once and then handed to the base constructor.
    private GoldenEggDialogBindingImpl(final View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (GoldenEggDetailBinding) bindings[3],
                (FrameLayout) bindings[1],
                (LottieAnimationView) bindings[7],
                (LottieAnimationView) bindings[5],
                (LottieAnimationView) bindings[6],
                (GoldenEggLottieBinding) bindings[2]);
        // Root and container tags are cleared after lookup, while the includes are registered with
        // setContainedBinding so they act as children of this binding.
        this.root.setTag(null);
        ViewDataBinding detailBinding = this.detail;
        if (detailBinding != null) {
            setContainedBinding(detailBinding);
        }
        this.container.setTag(null);
        ViewDataBinding eggBinding = this.egg;
        if (eggBinding != null) {
            setContainedBinding(eggBinding);
        }
        rootView.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 4 and invalidates both includes, so the first pass binds all three.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a field change arriving
        // during their execution sets a fresh bit that hasPendingBindings still reports.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(egg);
        executeBindingsOn(detail);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any pending 0x1 or 0x2 bit is folded into the full
            // invalidation.
            dirtyFlags = 4L;
        }
        egg.invalidateAll();
        detail.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then egg, then detail, returning at the first that has
        // pending work.
        if (egg.hasPendingBindings()) {
            return true;
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only fieldId 0 marks a change; for example, with dirtyFlags at 0, a detail change sets
        // it to 2 and a later egg change makes it 3. Other ids return false and leave the flags
        // alone.
        switch (localFieldId) {
            case 0:
                GoldenEggLottieBinding eggBinding = (GoldenEggLottieBinding) object;
                return onEggStateChanged(fieldId);
            case 1:
                GoldenEggDetailBinding detailBinding = (GoldenEggDetailBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes receive the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        egg.setLifecycleOwner(lifecycleOwner);
        detail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles local field 0, the egg include: ORs in 0x1 and reports true for fieldId 0, and
     * reports false for any other id.
     */
    public final boolean onEggStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
