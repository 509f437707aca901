/*
 * Binds a feedback screen laid out in thirteen mapped slots: a root LinearLayout, a
 * ConstraintLayout holding five included layouts, and six views found by id. The constructor maps
 * every slot first, hands the typed pieces to the ChatScreenBinding constructor, then adopts each
 * included binding as a contained child so it follows this binding's rebinds. State lives in
 * dirtyBits, where invalidateAll sets 32 and each field-change path ORs in one of 1, 2, 4, 8 or
 * 16. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each handle this
 * binding and then the five included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class FeedbackActivityBinding extends ChatScreenBinding {

    /**
     * Sized 13 to match the slot count given to mapBindings; only slot 1 receives includes.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 32.
     */
    public long dirtyBits = -1;

    static {
        // Tags that mark each include inside the layout, obtained from StringDecoder when the
        // class loads; their order must match the index and layout arrays passed with them below.
        String[] layoutTags = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_fe,edb-ack._61/2040017"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_fe,edb-ack._15/6010608177"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_fe,edb-ack._19/5370301132"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_fe,edb-ack._68/912060611"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_fe,edb-ack._12/3890044130")};
        // Slot 1, the ConstraintLayout, contains five includes that fill slots 2 to 6, each
        // inflated from the layout resource at the same array position.
        includedLayouts.setIncludes(1, layoutTags,
                new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.extract_include_activity_feedback_61204017,
                R.layout.extract_include_activity_feedback_1560160877,
                R.layout.extract_include_activity_feedback_1953730132,
                R.layout.extract_include_activity_feedback_689126061,
                R.layout.extract_include_activity_feedback_1238904430});
        // Views located by id rather than by tag fill slots 7 to 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 7);
        viewsWithIds.put(R.id.iv_back, 8);
        viewsWithIds.put(R.id.tv_num, 9);
        viewsWithIds.put(R.id.image_tv, 10);
        viewsWithIds.put(R.id.phone_tv, 11);
        viewsWithIds.put(R.id.phone_et, 12);
    }

    public FeedbackActivityBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 13, includedLayouts, viewsWithIds));
    }

    // The views are mapped before the base constructor runs.
    private FeedbackActivityBinding(View root, DataBindingComponent component, Object[] mapBindings) {
        // Slots 2 to 6 are the included bindings and 8, 9 and 12 are the views with ids iv_back,
        // tv_num and phone_et; the argument order must match the ChatScreenBinding constructor,
        // and a slot holding another type fails with ClassCastException.
        super(component, root, (AbstractLabelBinding) mapBindings[2], (SimpleBinding) mapBindings[3],
                (ImageView) mapBindings[8], (EditText) mapBindings[12],
                (AbstractEditTextBinding) mapBindings[4], (AbstractListBinding) mapBindings[5],
                (TextView) mapBindings[9], (AbstractHeaderBinding) mapBindings[6]);
        // Registering each included binding as contained makes this binding its parent for
        // rebinding; the null check skips an include the layout did not produce.
        ViewDataBinding viewBindingBase = this.headerBinding;
        if (viewBindingBase != null) {
            setContainedBinding(viewBindingBase);
        }
        ViewDataBinding viewBindingBase2 = this.contentBinding;
        if (viewBindingBase2 != null) {
            setContainedBinding(viewBindingBase2);
        }
        ((LinearLayout) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        ViewDataBinding viewBindingBase3 = this.footerBinding;
        if (viewBindingBase3 != null) {
            setContainedBinding(viewBindingBase3);
        }
        ViewDataBinding viewBindingBase4 = this.toolbarBinding;
        if (viewBindingBase4 != null) {
            setContainedBinding(viewBindingBase4);
        }
        ViewDataBinding viewBindingBase5 = this.emptyStateBinding;
        if (viewBindingBase5 != null) {
            setContainedBinding(viewBindingBase5);
        }
        // Lets this binding be retrieved from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, children included, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own bits are cleared under the lock before the children run, so a field change that
            // arrives while they execute marks this binding dirty again instead of being lost.
            this.dirtyBits = 0;
        }
        // Each included binding is executed at once, in this fixed order.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.emptyStateBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 32 replaces any pending field bits and lies above the five
            // bits onFieldChange can set, e.g. 32 followed by a change on field 4 gives 48.
            this.dirtyBits = 32;
        }
        // Every included binding is invalidated before one rebind is requested for this binding.
        this.headerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock; the children are then polled in order and
            // the first one with pending work ends the search.
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        // Local field ids map to bits: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 8 and 4 gives 16
        // set directly, and any other id returns false. Only property index 0 counts, so field 4
        // with index 0 turns 32 into 48 and returns true, while index 5 changes nothing and
        // returns false.
        if (localFieldId != 0) {
            boolean z = true;
            if (localFieldId == 1) {
                // Each cast throws ClassCastException when obj is not the binding type expected
                // for that id, even though the cast value is never read.
                AbstractHeaderBinding headerView = (AbstractHeaderBinding) obj;
                return onBannerChanged(index);
            }
            if (localFieldId == 2) {
                AbstractListBinding listView = (AbstractListBinding) obj;
                return onHeaderChanged(index);
            }
            if (localFieldId == 3) {
                SimpleBinding simpleView = (SimpleBinding) obj;
                return onOptionsChanged(index);
            }
            if (localFieldId != 4) {
                return false;
            }
            AbstractEditTextBinding editTextView = (AbstractEditTextBinding) obj;
            if (index != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyBits |= 16;
            }
            return z;
        }
        AbstractLabelBinding labelView = (AbstractLabelBinding) obj;
        return onTitleChanged(index);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is applied to this binding first and then to each of the five included
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * All four helpers share one shape: index 0 ORs their bit in under the lock and returns true,
     * any other index returns false and leaves dirtyBits unchanged.
     */
    public final boolean onHeaderChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyBits |= 4;
        }
        return true;
    }

    public final boolean onBannerChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyBits |= 2;
        }
        return true;
    }

    public final boolean onTitleChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        return true;
    }

    public final boolean onOptionsChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyBits |= 8;
        }
        return true;
    }
}
