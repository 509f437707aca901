/*
 * Abstract toolbar binding base holding one included content binding, observed as local field 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final VipBuyContentBinding contentInclude;

    public ToolbarBaseBinding(Object _bindingComponent, View view_rootView, VipBuyContentBinding contentInclude) {
        super(_bindingComponent, view_rootView, 1);
        this.contentInclude = contentInclude;
        // Dereferences contentInclude and contentInclude.content, so both must be non-null when
        // this constructor runs.
        LinearLayout layout = contentInclude.layout;
        TextView content = contentInclude.content.textView;
    }
}
