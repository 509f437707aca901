/*
 * Abstract binding base that holds one TextView under two final names, tvBottom and label, both
 * set to the same instance, and registers zero observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseVoiceTextBinding extends ViewDataBinding {

    public final TextView tvBottom;
    /** tvBottom, under the name VoiceRoomBaseBinding reads. */
    public final TextView label;


    public BaseVoiceTextBinding(Object _bindingComponent, View _root, TextView tvBottom) {
        super(_bindingComponent, _root, 0);
        this.tvBottom = tvBottom;
        this.label = this.tvBottom;
    }
}
