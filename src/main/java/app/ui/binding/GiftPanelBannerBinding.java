/*
 * Binds a layout whose root ConstraintLayout holds one included layout and an arrow image, and
 * keeps the included binding in step with this one. Construction maps three slots, passes the
 * arrow image and the included TextRowBaseBinding to the base class, links the include, tags the
 * root and marks everything dirty. From then on, invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each act first on this binding and then on itemBinding,
 * so the include is refreshed and checked along with its parent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import text.StringDecoder;
import chat.streammet.videocall.R;

public final class GiftPanelBannerBinding extends CardItemBindingBase {

    /**
     * Include data for 3 binding slots. Only slot 0, the root, has an included child.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds;

    public long pendingFlags = -1L;

    static {
        // included layout at child index 1
        String[] layouts = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_la)you*t_g+ift,_pa-nel._ba/nne0r_816032516373")};
        // The layout included under slot 0 is stored at slot 1 of the children array, which is why
        // the constructor reads it as children[1].
        INCLUDES.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.extract_include_layout_gift_panel_banner_860351673});
        viewsWithIds = new SparseIntArray();
        // ivArrow has no binding tag, so it is found by id and placed in slot 2.
        viewsWithIds.put(R.id.ivArrow, 2);
    }

    public GiftPanelBannerBinding(final View rootView,
                                  final DataBindingComponent component) {
        // mapBindings returns 3 slots: 0 is the root ConstraintLayout, 1 the included binding and
        // 2 the arrow image.
        this(component, rootView, mapBindings(component, rootView, 3, INCLUDES, viewsWithIds));
    }

    private GiftPanelBannerBinding(final DataBindingComponent component,
                                   final View rootView,
                                   final Object[] children) {
        super(component, rootView, (ImageView) children[2],
                (TextRowBaseBinding) children[1]);
        ((ConstraintLayout) children[0]).setTag(null);
        // link the included binding to this one
        if (itemBinding != null) setContainedBinding(itemBinding);
        // Tags the root with this binding, so a later binding lookup on the same view returns this
        // instance.
        rootView.setTag(R.id.dataBinding, this);
        // Runs last, so that itemBinding and the containment link already exist when invalidateAll
        // forwards to the include.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        // Own flags are cleared first, then the include runs its pending bindings. This binding
        // sets no view values itself.
        executeBindingsOn(itemBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. Bit 1 is kept for changes reported by the included
            // binding, see onFieldChange.
            pendingFlags = 2L;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts too, so a parent with clean flags still reports true
        // while itemBinding is dirty.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        boolean ret = true;
        TextRowBaseBinding rowBinding = (TextRowBaseBinding) value;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // OR-ing keeps the full-rebind bit if it is already set, e.g. flags 2 become
                    // 3.
                    pendingFlags |= 1L;
                }
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the include the same owner, so its observers start and stop with this binding.
        itemBinding.setLifecycleOwner(owner);
    }
}
