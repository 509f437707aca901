package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a single header TextView with no observed fields.
 */
public abstract class AbstractHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView header;
    /** {@link #header} under the name the bindings that include this one read it by. */
    public final TextView textView;

   public  AbstractHeaderBinding( Object bindingComponent, View root, TextView header) {
        super(bindingComponent,root, 0);
        this.header = header;
        this.textView = this.header;
    }

    /**
     * The view model the match search binding hands this include (a velvoto.VelvoToScrollFragment,
     * not yet in the build, hence Object); the layout's binding binds no variables, so it changes
     * nothing.
     */
    public void setViewModel(Object viewModel) {
    }
}
