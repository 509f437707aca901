/*
 * Abstract binding holding one non-null subtitle TextView; the constructor reorders its arguments
 * into the root, count, component form e8_2 takes, with zero as the count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class AbstractSubtitleBinding extends e8_2 {
    @NonNull
    public final TextView subtitle;

   public  AbstractSubtitleBinding( Object bindingComponent, View root, TextView subtitle) {
        super(root,0, bindingComponent);
        this.subtitle = subtitle;
    }
}
