package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract binding with one included layout and two views.
 */
public abstract class PopMyBagBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    // ── Sub-binding ───────────────────────────────────────────────────────────
    public final ViewBindingBase3 moreWindow;

    // ── Direct views ──────────────────────────────────────────────────────────
    public final TextView tvTitle;

    public PopMyBagBaseBinding(Object _bindingComponent, View _root,
                                ConstraintLayout rootLayout,
                                ViewBindingBase3 pMyBag,
                                TextView tvTitle) {
        // One local field, matching the single included binding moreWindow.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        // The include arrives as pMyBag and is exposed as moreWindow.
        this.moreWindow = pMyBag;
        this.tvTitle = tvTitle;
    }

    /** The binding's root, under the name the bag's more-menu sets as the popup's content. */
    public android.view.View getContentView() {
        return getRoot();
    }
}
