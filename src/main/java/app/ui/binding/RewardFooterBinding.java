package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextViewBinding245 binds: its one view.
 */
public abstract class RewardFooterBinding extends e8_2 {

    public final TextView footerText;

    protected RewardFooterBinding(Object bindingComponent, View root, TextView footerText) {
        super(root, 0, bindingComponent);
        this.footerText = footerText;
    }
}
