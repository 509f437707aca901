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
 * Dirty bits: 1 means the submit button include changed, 2 a full invalidation. The field starts
 * at -1 until invalidateAll() in the constructor sets it to 2.
 */
public final class EasterEggLanDialogBinding extends BaseEasterEggBinding {
    public long mDirtyFlags_ = -1;

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        // Three slots, matching the count given to e8: root at 0, the include at 1 and tvSubmitLan
        // at 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        String[] layouts = { StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+ast,er_-egg._14/6380377159")};
        includes.setIncludes(0,
        layouts,
        new int[] { 1 },
        new int[] { R.layout.extract_include_dialog_easter_egg_1463837759});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvSubmitLan, 2);
    }

    public EasterEggLanDialogBinding(View rootView, DataBindingComponent component
    ) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 3, includes, viewIds));
    }

    // the views are mapped once before the base constructor receives them
    private EasterEggLanDialogBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slot 1 must hold the submit button binding and slot 2 the text view, otherwise these
        // casts throw.
        super(component, rootView, (LanSubmitButtonBinding) bindings[1]
        ,
        (TextView) bindings[2]
        );
        ViewDataBinding containedBinding = this.submitButton;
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
        // Pending bits are dropped without being read; the update only passes executeBindingsOn() to the submit
        // button.
        executeBindingsOn(submitButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags_ = 2;
        }
        submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        if (submitButton.hasPendingBindings()) {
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
        submitButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the submit button, is observed; field id 0 sets bit 1.
        switch (localFieldId) {
        case 0: {
            LanSubmitButtonBinding changedSubmitButton = (LanSubmitButtonBinding) object;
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
