/*
 * Abstract binding that keeps one non-null caption TextView for CaptionBinding and passes the root
 * and component on to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class AbstractCaptionBinding extends e8_2 {
    @NonNull
    public final TextView caption;

   public  AbstractCaptionBinding( Object bindingComponent, View root, TextView caption) {
        // The arguments are reordered for e8_2 as root, a zero count, then the component.
        super(root,0, bindingComponent);
        this.caption = caption;
    }
}
