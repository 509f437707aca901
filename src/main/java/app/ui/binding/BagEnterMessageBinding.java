/*
 * Binds the bag enter-message layout. It maps eight slots (views and included layouts) out of the
 * inflated tree, hands them to BagEnterMessageBase, and links the header, footer and rank includes
 * as children so their changes arrive through onFieldChange. The binding has no variables of its
 * own. Its bind pass clears its dirty bits and runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach the same three children without a null
 * check, and the constructor calls invalidateAll, so all three includes must exist once it
 * finishes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import app.text.AppUtils;

public final class BagEnterMessageBinding extends BagEnterMessageBase {
    /**
     * Slot 0, the root, holds the footer include at slot 2. Slot 1, the LinearLayout, holds the
     * rank and header includes at slots 3 and 4. Every tag passes through AppUtils.stripNoiseChars
     * before use.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsToIndex;
    /**
     * Starts at -1 so every bit reads as dirty; the constructor's invalidateAll then sets it to 8.
     */
    public long dirtyFlags = -1;

    static {
        String[] tagArray = new String[1];
        tagArray[0] = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_b+ag_,ent-er_.mes/sag0e_512372379366");
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, tagArray, new int[]{2}, new int[]{R.layout.extract_include_layout_bag_enter_message_523737966});
        String[] tagArray2 = new String[2];
        tagArray2[0] = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_b+ag_,ent-er_.mes/sag0e_71826256330");
        tagArray2[1] = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_b+ag_,ent-er_.mes/sag0e_1142621593719");
        includes.setIncludes(1, tagArray2, new int[]{3, 4}, new int[]{R.layout.extract_include_layout_bag_enter_message_78265630, R.layout.extract_include_layout_bag_enter_message_1426159719});
        viewIdsToIndex = new SparseIntArray();
        // These views are found by id rather than by tag: slots 5 to 7 become the animation view
        // and the daily and weekly rank badges.
        viewIdsToIndex.put(R.id.enterMsgAnim, 5);
        viewIdsToIndex.put(R.id.ivDailyRank, 6);
        viewIdsToIndex.put(R.id.ivWeeklyRank, 7);
    }

    public BagEnterMessageBinding(View view, DataBindingComponent bindingComponent) {
        // The count of 8 must match IncludedLayouts(8), since the private constructor casts slots
        // 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIdsToIndex));
    }

    // Views are mapped once and handed to the superclass constructor.
    private BagEnterMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order fixes the base fields: 4 is the header, 5 the animation view, 2 the
        // footer, 6 the daily badge, 3 the rank include, 7 the weekly badge and 1 the
        // LinearLayout. The base constructor reads a view from each include, so all three must be
        // non-null here.
        super(bindingComponent, view, (ActionTextBaseBinding) bindings[4], (AnimEffectView) bindings[5], (BackgroundImageBinding) bindings[2], (ImageView) bindings[6], (ImageBaseBinding3) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[1]);
        // Linking an include makes its property changes come back here as onFieldChange calls. The
        // null checks skip any include that is absent from the mapped tree.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.rankBinding != null) {
            setContainedBinding(this.rankBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mapBindings located these views by their layout tags; the tags are cleared once the
        // views are held.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the children run. A change raised during
            // the pass therefore sets fresh bits and leads to another rebind.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.rankBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate-all bit, kept apart from the 1, 2 and 4 that field changes set.
            this.dirtyFlags = 8L;
        }
        this.footerBinding.invalidateAll();
        this.rankBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then each child in turn; the first dirty one
            // ends the check with true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.rankBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the rank include (bit 1), id 1 the footer (bit 2) and id 2 the header (bit
        // 4); any other id returns false. For each include only fieldId 0 marks dirty. For
        // example, a header change with fieldId 0 ORs in 4 and returns true, while fieldId 3
        // returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ActionTextBaseBinding header = (ActionTextBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            BackgroundImageBinding footer = (BackgroundImageBinding) object;
            return onChangeFooter(fieldId);
        }
        ImageBaseBinding3 rank = (ImageBaseBinding3) object;
        return onChangeRank(fieldId);
    }

    public final boolean onChangeRank(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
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
        // Each child gets the same owner, so its observed data follows this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.rankBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
