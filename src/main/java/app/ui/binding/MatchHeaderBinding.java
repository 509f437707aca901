package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the fake-match card's first include (extract_include_item_fake_match_1308967228,
 * binding.VelvoToBinding), the type MatchCardBinding takes it as: the views the including binding
 * reads from it (none; it only keeps the include).
 */
public abstract class MatchHeaderBinding extends ViewDataBinding {
    public MatchHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
