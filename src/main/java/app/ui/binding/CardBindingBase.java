/*
 * Abstract binding for a layout whose only bound view is a CardView, exposing it under two field
 * names that hold the same object; it observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {

    public final CardView cardView;
    /** cardView, under the name LuckyDrawBaseBinding reads. */
    public final CardView card;

    public CardBindingBase(Object component, View root, CardView cardView) {
        super(component, root, 0);
        this.cardView = cardView;
        this.card = this.cardView;
    }
}
