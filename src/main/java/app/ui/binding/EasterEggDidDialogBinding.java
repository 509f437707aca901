package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;
import text.StringDecoder;

/**
 * Dirty bits: 1 means the action view include changed, 2 a full invalidation. The field starts at
 * -1, with every bit set, until invalidateAll() in the constructor replaces it with 2.
 */
public final class EasterEggDidDialogBinding extends AbstractEasterEggBinding {
    public long mDirtyFlags_ = -1;

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        // Three slots in all, matching the count given to e8: root at 0, the include at 1 and
        // tvSubmitDid at 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        String[] layouts = { StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+ast,er_-egg._78/867037414")};
        includes.setIncludes(0,
        layouts,
        new int[] { 1 },
        new int[] { R.layout.extract_include_dialog_easter_egg_788673744});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvSubmitDid, 2);
    }

    public EasterEggDidDialogBinding(View rootView, DataBindingComponent component
    ) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 3, includes, viewIds));
    }

    // the views are mapped once before the base constructor receives them
    private EasterEggDidDialogBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slot 1 must hold the include binding and slot 2 the text view, otherwise these casts
        // throw.
        super(component, rootView, (EditButtonAbstract) bindings[1]
        ,
        (TextView) bindings[2]
        );
        ViewDataBinding containedBinding = this.actionView;
        // The included binding's iS field is pointed back at this binding; this step is skipped
        // when slot 1 is null.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

        ((ConstraintLayout) bindings[0]
        ).setTag(null);
        // The root is tagged only after the children are wired, and invalidateAll() runs last, so the first
        // pass starts from a full invalidation.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags_ = 0;
        }
        // Pending bits are dropped without being read; the update only passes executeBindingsOn() to the action
        // view.
        executeBindingsOn(actionView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags_ = 2;
        }
        actionView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        if (actionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action view, is observed; field id 0 sets bit 1.
        switch (localFieldId) {
        case 0: {
            EditButtonAbstract changedActionView = (EditButtonAbstract) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags_ |= 1;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }
}
