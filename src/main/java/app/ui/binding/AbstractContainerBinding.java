/*
 * Abstract binding for a layout with two included child bindings, content and footer, plus one
 * LinearLayout stored as both container and rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {
    @NonNull
    public final ImageOnlyBinding2 content;
    @NonNull
    public final LinearLayout container;
    /** container, under the name PaymentHalfActivityBinding reads. */
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewBaseBinding footer;

   public  AbstractContainerBinding( Object bindingComponent, View root, ImageOnlyBinding2 content, LinearLayout container, TextViewBaseBinding footer) {
        // Reserves two local observable field slots, so a subclass can register fields under local
        // ids 0 and 1.
        super(bindingComponent, root, 2);
        this.content = content;
        this.container = container;
        this.rootLayout = this.container;
        this.footer = footer;
    }
}
