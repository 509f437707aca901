package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout DescriptionTextBinding binds: its one view.
 */
public abstract class VersionUpdateFirstIncludeBinding extends e8_2 {

    public final TextView rootView;
    /** rootView, under the name VersionUpdateBaseBinding reads. */
    public final TextView textView;

    protected VersionUpdateFirstIncludeBinding(Object bindingComponent, View root, TextView rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
        this.textView = this.rootView;
    }
}
