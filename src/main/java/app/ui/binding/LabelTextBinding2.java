/*
 * Abstract binding base that keeps one TextView in labelText and passes the root and component on
 * to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class LabelTextBinding2 extends e8_2 {

    @NonNull
    public final TextView labelText;
    public LabelTextBinding2(Object _bindingComponent, View _root, TextView labelText) {
        super(_root, 0, _bindingComponent);
        this.labelText = labelText;
    }
}
