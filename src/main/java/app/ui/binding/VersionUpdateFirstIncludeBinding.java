package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout DescriptionTextBinding binds: its one view.
 */
public abstract class VersionUpdateFirstIncludeBinding extends ViewDataBinding {

    public final TextView rootView;
    /** rootView, under the name VersionUpdateBaseBinding reads. */
    public final TextView textView;

    protected VersionUpdateFirstIncludeBinding(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.textView = this.rootView;
    }
}
