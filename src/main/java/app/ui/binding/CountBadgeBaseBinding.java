/*
 * Holds the one text view a count badge layout maps, set once in the constructor for subclasses
 * and callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of CountBadgeBinding: the views its layout maps.
 */
public abstract class CountBadgeBaseBinding extends e8_2 {

    public final TextView tvCount;

    protected CountBadgeBaseBinding(Object bindingComponent, View root, TextView tvCount) {
        super(root, 0, bindingComponent);
        this.tvCount = tvCount;
    }
}
