/*
 * Abstract binding holding one non-null TextView for TextOnlyBinding, which fills it from a
 * looked-up view; the other arguments go to e8_2 with a zero count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class AbstractTextBinding extends e8_2 {
    @NonNull
    public final TextView text;

   public  AbstractTextBinding( Object bindingComponent, View root, TextView text) {
        super(root,0, bindingComponent);
        this.text = text;
    }
}
