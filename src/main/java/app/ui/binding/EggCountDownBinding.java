package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextViewBinding249 binds: its one view.
 */
public abstract class EggCountDownBinding extends e8_2 {

    public final TextView subtitleView;

    protected EggCountDownBinding(Object bindingComponent, View root, TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.subtitleView = subtitleView;
    }
}
