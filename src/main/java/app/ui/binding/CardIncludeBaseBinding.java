/*
 * Abstract binding keeping a CardView and an included item binding, with one observable local
 * field reserved in the super call.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class CardIncludeBaseBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    /** cardView, under the name LuckyDrawBaseBinding reads. */
    public final CardView card;
    /**
     * Typed as the abstract base, so any IncludedItemBaseBinding subclass fits.
     */
    public final IncludedItemBaseBinding includedItem;

    public CardIncludeBaseBinding(Object component, View view, CardView cardView, IncludedItemBaseBinding includedItemBinding) {
        super(component, view, 1);
        this.cardView = cardView;
        this.card = this.cardView;
        this.includedItem = includedItemBinding;
    }
}
