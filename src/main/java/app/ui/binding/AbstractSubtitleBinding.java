/*
 * Abstract binding holding one subtitle TextView handed over by the subclass constructor, and it
 * passes zero local observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSubtitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitle;

   public  AbstractSubtitleBinding( Object bindingComponent, View root, TextView subtitle) {
        super(bindingComponent,root, 0);
        this.subtitle = subtitle;
    }
}
