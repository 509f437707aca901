/*
 * Abstract binding that holds one TextView as subtitleView; passing 0 to ViewDataBinding means no
 * local fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextSubtitleBinding extends androidx.databinding.ViewDataBinding {

    public final TextView subtitleView;

    public TextSubtitleBinding(Object _bindingComponent, View _root, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
    }
}
