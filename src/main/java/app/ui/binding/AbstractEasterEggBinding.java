/*
 * Abstract binding pairing a nested child of type EditButtonAbstract with an action TextView; both
 * are fixed at construction and the base receives a local field count of 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class AbstractEasterEggBinding extends e8_2 {
    public final EditButtonAbstract actionView;
    public final TextView actionText;

    public AbstractEasterEggBinding(Object component,
                              View rootView,
    EditButtonAbstract actionViewBinding,
    TextView actionOrTextView
    )
    {
        super(rootView, 1, component);
        this.actionView = actionViewBinding;
        this.actionText = actionOrTextView;
    }
}
