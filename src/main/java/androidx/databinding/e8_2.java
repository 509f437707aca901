package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * ViewDataBinding under the short names the app's generated bindings use: a7 executeBindings,
 * bz invalidateAll, fP hasPendingBindings, iS setVariable, ha onFieldChange (field id before the
 * observable), kt setLifecycleOwner, j1 requestRebind, lm updateRegistration, fJ setRootTag for
 * merged roots; statics e8 and fA mapBindings (one root, several roots), b5 bind, gh
 * inflateInternal, fn getColorFromResource. The library's own calls reach the short names.
 * The field iS is the binding that includes this one: rebinds and pending bindings go through it.
 */
public abstract class e8_2 extends ViewDataBinding {

    public ViewDataBinding iS;

    protected e8_2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void a7();

    public abstract void bz();

    public abstract boolean fP();

    public abstract boolean iS(int variableId, Object variable);

    public abstract boolean ha(int localFieldId, int fieldId, Object object);

    /** Sets the owner on this binding; generated bindings override it to pass it on to their includes. */
    public void kt(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    public void j1() {
        requestRebind();
    }

    /** Registers an observable under a local field id, or clears the id when it is null. */
    protected boolean lm(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    protected void fJ(View[] roots) {
        setRootTag(roots);
    }

    /** Runs this included binding's bindings now, for the including binding's a7. */
    public void bs() {
        executeBindingsOn(this);
    }

    @Override
    protected void requestRebind() {
        if (iS != null) {
            iS.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    public void executePendingBindings() {
        if (iS != null) {
            iS.executePendingBindings();
        } else {
            super.executePendingBindings();
        }
    }

    @Override
    protected final void executeBindings() {
        a7();
    }

    @Override
    public final void invalidateAll() {
        bz();
    }

    @Override
    public final boolean hasPendingBindings() {
        return fP();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return iS(variableId, variable);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ha(localFieldId, fieldId, object);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        kt(lifecycleOwner);
    }

    public static Object[] e8(Object bindingComponent, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes,
                viewsWithIds);
    }

    /** mapBindings over the roots of a merged layout, which has no includes. */
    public static Object[] fA(Object bindingComponent, View[] roots, int numBindings,
            SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, roots, numBindings, null,
                viewsWithIds);
    }

    public static ViewDataBinding b5(View root, int layoutId, Object bindingComponent) {
        return bind(bindingComponent, root, layoutId);
    }

    public static ViewDataBinding gh(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static int fn(int colorRes, View view) {
        return getColorFromResource(view, colorRes);
    }

    /** IncludedLayouts; b5 is setIncludes with the layout names last. */
    public static class bs extends ViewDataBinding.IncludedLayouts {

        public bs(int bindingCount) {
            super(bindingCount);
        }

        public void b5(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
