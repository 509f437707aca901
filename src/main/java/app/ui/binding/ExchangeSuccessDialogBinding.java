/*
 * Wraps a dialog layout built from one included content binding, stored in the constructor; the
 * concrete subclass handles mapping and change tracking.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExchangeSuccessDialogBinding extends ViewDataBinding {

    public final ExchangeSuccessContentBinding contentBinding;

    public ExchangeSuccessDialogBinding(
            Object bindingComponent, View root, ExchangeSuccessContentBinding contentBinding) {
        // One local field slot, for the single include.
        super(bindingComponent, root, 1);
        this.contentBinding = contentBinding;
        ConstraintLayout rootLayout = this.contentBinding.rootLayout;
        TextView tvTitle = this.contentBinding.titleBinding.textView;
        TextView tvSubtitle = this.contentBinding.subtitleBinding.textView;
    }
}
