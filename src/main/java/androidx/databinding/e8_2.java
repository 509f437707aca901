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
 * merged roots, jk unbind; statics e8 and fA mapBindings (one root, several roots), b5 bind, gh
 * inflateInternal, fn getColorFromResource.
 * Some bindings override the short names and some the library's names, and either kind calls
 * either name on its includes, so each name hands on to the other: a binding overrides one of
 * each pair (a7 or executeBindings, bz or invalidateAll, fP or hasPendingBindings, iS or
 * setVariable, ha or onFieldChange, and kt or setLifecycleOwner if it has includes).
 * The field iS is the binding that includes this one: rebinds and pending bindings go through it.
 */
public abstract class e8_2 extends ViewDataBinding {

    public ViewDataBinding iS;

    /** True while the lifecycle owner passes between kt and setLifecycleOwner on this binding. */
    private boolean ownerRelay;

    protected e8_2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public void a7() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        a7();
    }

    public void bz() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        bz();
    }

    public boolean fP() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return fP();
    }

    public boolean iS(int variableId, Object variable) {
        return setVariable(variableId, variable);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return iS(variableId, variable);
    }

    public boolean ha(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /**
     * onFieldChange in the argument order some bindings override it by (field id before the
     * observable, as ha takes them). ha, this form and the library's form hand on to one another
     * in a ring, so a binding that overrides any one of the three is reached by all of them.
     */
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ha(localFieldId, fieldId, object);
    }

    /**
     * Sets the owner on this binding. Bindings with includes override this or setLifecycleOwner
     * to pass the owner on; whichever is called, the override runs once and the library's
     * setter once.
     */
    public void kt(LifecycleOwner lifecycleOwner) {
        if (ownerRelay) {
            super.setLifecycleOwner(lifecycleOwner);
            return;
        }
        ownerRelay = true;
        try {
            setLifecycleOwner(lifecycleOwner);
        } finally {
            ownerRelay = false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (ownerRelay) {
            super.setLifecycleOwner(lifecycleOwner);
            return;
        }
        ownerRelay = true;
        try {
            kt(lifecycleOwner);
        } finally {
            ownerRelay = false;
        }
    }

    public void j1() {
        requestRebind();
    }

    /** unbind under its short name: the owners call it when they release the binding. */
    public void jk() {
        unbind();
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
