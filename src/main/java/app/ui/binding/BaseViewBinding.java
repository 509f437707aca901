package app.ui.binding;

import android.view.View;

/**
 * The fields are untyped; ZenleVexBinding keeps its variable and image view here and casts on
 * assignment.
 */
public abstract class BaseViewBinding extends androidx.databinding.ViewDataBinding {
    public Object dataItem;
    public Object imageView;
    /** RatingStarBinding's variable (its RatingAdapter), kept the same untyped way. */
    public Object adapter;

    public BaseViewBinding(View view, int i, Object bindingComponent) {
        super(bindingComponent, view, i);
    }
}
