package binding;

import android.view.View;
import androidx.cardview.widget.CardView;
import app.ui.binding.CardIncludeBaseBinding;
import app.ui.binding.IncludedItemBaseBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a CardIncludeBaseBinding (its card and the item included in it), the type that binding's base keeps it as.
 */
public abstract class IncludeOneBinding extends CardIncludeBaseBinding {
    public IncludeOneBinding(Object bindingComponent, View root, CardView cardView, IncludedItemBaseBinding includedItemBinding) {
        super(bindingComponent, root, cardView, includedItemBinding);
    }
}
