package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextViewBinding245 binds: its one view.
 */
public abstract class RewardFooterBinding extends ViewDataBinding {

    public final TextView footerText;

    protected RewardFooterBinding(Object bindingComponent, View root, TextView footerText) {
        super(bindingComponent, root, 0);
        this.footerText = footerText;
    }
}
