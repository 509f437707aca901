/*
 * Abstract base that keeps one TextView as tvTitle; e8_2 receives the root, zero local fields and
 * the binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class BaseTitleBinding extends e8_2 {

    public final TextView tvTitle;


    public BaseTitleBinding(Object _bindingComponent, View _root, TextView tvTitle) {
        super(_root, 0, _bindingComponent);
        this.tvTitle = tvTitle;
    }
}
