/*
 * Abstract holder that keeps its layout's one LinearLayout in a final field; LinearLayoutBinding
 * builds on it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e8_2;

public abstract class LinearBinding extends e8_2 {
    public final LinearLayout layout;

    public LinearBinding(Object bindingComponent, View root, LinearLayout linear0) {
        super(root, 0, bindingComponent);
            this.layout = linear0;
    }


}
