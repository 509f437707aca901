/*
 * Holds the views of a rating dialog for GradeDialogBindingImpl: a background view, three star
 * images, a LinearLayout body, submit and thanks text views, and six included bindings of
 * differing types. Each field is set once from its constructor parameter, whose order differs from
 * the field order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GradeDialogBinding2 extends ViewDataBinding {

    /**
     * Included binding, observed by GradeDialogBindingImpl as local field 2.
     */
    public final StarBinding ratingTwo;

    public final ImageView starOne;

    /**
     * Included binding observed as local field 5.
     */
    public final BaseImageBinding ratingFour;

    public final ImageView starThree;

    public final ImageView starFour;

    /**
     * Included binding observed as local field 0.
     */
    public final ImageBinding4 ratingFive;

    public final LinearLayout layoutBody;

    /**
     * Included binding observed as local field 1.
     */
    public final BaseTextBinding ratingThree;

    /**
     * Included binding observed as local field 4.
     */
    public final CaptionBinding2 ratingOne;

    public final TextView submitText;

    public final TextView thanksText;

    /**
     * Included binding observed as local field 3.
     */
    public final ButtonTextBinding2 ratingBar;

    public final View viewBg;

    public GradeDialogBinding2(final Object _bindingComponent, final View _root
            , StarBinding ratingTwoParam
            , ImageView starOneParam
            , BaseImageBinding ratingFourParam
            , ImageView starThreeParam
            , ImageView starFourParam
            , ImageBinding4 ratingFiveParam
            , LinearLayout layoutBodyParam
            , BaseTextBinding ratingThreeParam
            , CaptionBinding2 ratingOneParam
            , TextView submitTextParam
            , TextView thanksTextParam
            , ButtonTextBinding2 ratingBarParam
            , View viewBgParam
    ) {
        // Six local field ids, one for each included binding.
        super(_bindingComponent, _root, 6);
        this.ratingTwo = ratingTwoParam;
        this.starOne = starOneParam;
        this.ratingFour = ratingFourParam;
        this.starThree = starThreeParam;
        this.starFour = starFourParam;
        this.ratingFive = ratingFiveParam;
        this.layoutBody = layoutBodyParam;
        this.ratingThree = ratingThreeParam;
        this.ratingOne = ratingOneParam;
        this.submitText = submitTextParam;
        this.thanksText = thanksTextParam;
        this.ratingBar = ratingBarParam;
        this.viewBg = viewBgParam;
    }
}
