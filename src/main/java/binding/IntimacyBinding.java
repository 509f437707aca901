package binding;

import android.view.View;

import androidx.databinding.e8_2;

/**
 * The binding type of the intimacy relation view in chat; the view hands none out yet (its getter
 * returns null), so no views are mapped here.
 */
public abstract class IntimacyBinding extends e8_2 {
    protected IntimacyBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
