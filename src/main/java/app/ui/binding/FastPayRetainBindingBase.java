/*
 * Holds the typed views and two include bindings that the concrete retain binding passes in, and
 * reserves two observable-field slots with ViewDataBinding through the super call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FastPayRetainBindingBase extends ViewDataBinding {
    public final android.widget.TextView continueView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final android.widget.TextView titleView;
    public final BaseAppCompatImageBinding headerBinding;
    public final BaseGenericBinding actionBinding;
    public static final int defaultIndex = 0;
    /** The stability marker the retain dialog factory reads before inflating the binding; 0 as the tree's other STABILITY markers hold. */
    public static final int STABILITY = 0;

    public FastPayRetainBindingBase(Object _bindingComponent, View _root, BaseAppCompatImageBinding header, TextView continueButton, BaseGenericBinding action, TextView title) {
        // 2 is the count of local field ids, matching ids 0 and 1 handled by the subclass's
        // onFieldChange.
        super(_bindingComponent, _root, 2);
        this.headerBinding = header;
        this.continueView = continueButton;
        this.actionBinding = action;
        this.titleView = title;
        // iconView is read from the header include, so header must be non-null when this runs.
        this.iconView = header.ivIcon;
    }

}
