/*
 * Abstract holder that keeps its layout's single TextView in a final field for concrete
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class TitleTextBinding extends e8_2 {
    public final TextView textView;

    public TitleTextBinding(Object bindingComponent, View root, TextView text0) {
        super(root, 0, bindingComponent);
            this.textView = text0;
    }


}
