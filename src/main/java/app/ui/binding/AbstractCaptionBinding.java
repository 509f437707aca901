/*
 * Abstract binding holding one caption TextView passed in by the subclass constructor, with zero
 * local observable fields given to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCaptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView caption;

   public  AbstractCaptionBinding( Object bindingComponent, View root, TextView caption) {
        super(bindingComponent,root, 0);
        this.caption = caption;
    }
}
