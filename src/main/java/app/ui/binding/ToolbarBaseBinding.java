/*
 * Abstract base holding one VipBuyContentBinding include as a public final field. It passes the
 * root view, 1 and the component to e8_2, and the 1 matches its single include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class ToolbarBaseBinding extends e8_2 {

    public final VipBuyContentBinding contentInclude;

    public ToolbarBaseBinding(Object _bindingComponent, View view_rootView, VipBuyContentBinding contentInclude) {
        super(view_rootView, 1, _bindingComponent);
        this.contentInclude = contentInclude;
        LinearLayout layout = contentInclude.layout;
        TextView content = contentInclude.content.textView;
    }
}
