/*
 * Abstract binding base that keeps one TextView as a public final field and passes the root view,
 * 0 and the component to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class SingleTextBinding6 extends e8_2 {

    public final TextView textView;

    public SingleTextBinding6(Object _bindingComponent, View view_rootView, TextView textView) {
        super(view_rootView, 0, _bindingComponent);
        this.textView = textView;
    }
}
