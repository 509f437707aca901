package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * DataBindingUtil under the app's short names: the field b5 is a binder mapper, b5(...) is
 * inflate with a binding component.
 */
public final class dq_2 {

    public static final DataBinderMapperImpl b5 = new DataBinderMapperImpl();

    private dq_2() {
    }

    public static <T extends ViewDataBinding> T b5(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
