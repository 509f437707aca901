package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type of the intimacy relation view in chat; the view hands none out yet (its getter
 * returns null), so no views are mapped here.
 */
public abstract class IntimacyBinding extends ViewDataBinding {
    protected IntimacyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
