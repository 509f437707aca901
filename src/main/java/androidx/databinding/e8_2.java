package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding's protected statics and its containing-binding field under the short names the
 * app uses where it works outside a binding (the module mappers that build bindings inline, and
 * screens that bind a layout themselves): e8 mapBindings, b5 bind, iS the containing binding
 * (setContainedBinding); and bs, IncludedLayouts as a public class, for the Kotlin bindings whose
 * public includes field the live module mapper reads (Kotlin refuses a public property of the
 * protected type). Sitting in the library's package, it may reach them; the bindings themselves
 * call the library's names.
 */
public final class e8_2 {

    private e8_2() {
    }

    public static Object[] e8(Object bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, numBindings,
                includes, viewsWithIds);
    }

    public static ViewDataBinding b5(View root, int layoutId, Object bindingComponent) {
        return ViewDataBinding.bind(bindingComponent, root, layoutId);
    }

    /** Makes including the binding that included's rebinds and pending bindings go through. */
    public static void iS(ViewDataBinding included, ViewDataBinding including) {
        including.setContainedBinding(included);
    }

    /** IncludedLayouts under a public name; its includes are set by setIncludes. */
    public static class bs extends ViewDataBinding.IncludedLayouts {

        public bs(int bindingCount) {
            super(bindingCount);
        }
    }
}
