package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ExchangeTooMuchBinding2: the views its layout maps.
 */
public abstract class BaseExchangeBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView title;
    public final TextView tvExceedDes;
    public final BaseTooMuchTextBinding includeTooMuch;
    /**
     * The names the exchange dialogs' base (IncludedLayoutBinding) reads this include by: its
     * include as titleBinding (the label text) and title as contentBinding (GUESS which of the two
     * texts, as for the not-enough dialog's include).
     */
    public final BaseTooMuchTextBinding titleBinding;
    public final TextView contentBinding;

    protected BaseExchangeBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView title, TextView tvExceedDes, BaseTooMuchTextBinding includeTooMuch) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.title = title;
        this.tvExceedDes = tvExceedDes;
        this.includeTooMuch = includeTooMuch;
        this.titleBinding = this.includeTooMuch;
        this.contentBinding = this.title;
    }
}
