package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (the user card's name, level and follow rows are one-text
 * includes).
 */
public abstract class CardContentBinding2 extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextHolderBinding nameGroup;
    public final TextHolderBinding levelGroup;
    public final TextView signText;
    public final TextHolderBinding followGroup;
    public final TextView fansText;

    public CardContentBinding2(Object bindingComponent, View root, LinearLayout rootLayout, TextHolderBinding nameGroup, TextHolderBinding levelGroup, TextView signText, TextHolderBinding followGroup, TextView fansText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.nameGroup = nameGroup;
        this.levelGroup = levelGroup;
        this.signText = signText;
        this.followGroup = followGroup;
        this.fansText = fansText;
    }
}
