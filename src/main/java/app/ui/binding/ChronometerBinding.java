/*
 * Abstract binding that holds one Chronometer as timerView; the 0 passed to ViewDataBinding means
 * it observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;

public abstract class ChronometerBinding extends androidx.databinding.ViewDataBinding {

    public final Chronometer timerView;

    public ChronometerBinding(Object _bindingComponent, View _root, Chronometer timerView) {
        super(_bindingComponent, _root, 0);
        this.timerView = timerView;
    }
}
