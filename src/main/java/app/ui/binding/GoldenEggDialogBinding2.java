/*
 * Holds the views of a golden egg dialog for GoldenEggDialogBindingImpl: a ConstraintLayout root,
 * a background image, a FrameLayout container, three Lottie animation views and two included
 * bindings, detail and egg. Each field is set once in the constructor, and eggInclude is the same
 * object as egg.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GoldenEggDialogBinding2 extends ViewDataBinding {

    public final ConstraintLayout root;

    public final ImageView ivBg;

    /**
     * Included binding that GoldenEggDialogBindingImpl watches as local field 1.
     */
    public final GoldenEggDetailBinding detail;

    public final FrameLayout container;

    public final com.airbnb.lottie.LottieAnimationView lottieHammer;

    public final com.airbnb.lottie.LottieAnimationView lottieOne;

    public final com.airbnb.lottie.LottieAnimationView lottieThree;

    /**
     * Included binding watched as local field 0.
     */
    public final GoldenEggLottieBinding egg;
    /** egg, under the name LottieDialogBindingBase reads. */
    public final GoldenEggLottieBinding eggInclude;

    public GoldenEggDialogBinding2(final Object _bindingComponent, final View _root,
                                   final ConstraintLayout rootView
            , ImageView ivBgParam
            , GoldenEggDetailBinding detailParam
            , FrameLayout lottieContainerParam
            , com.airbnb.lottie.LottieAnimationView lottieHammerParam
            , com.airbnb.lottie.LottieAnimationView lottieOneParam
            , com.airbnb.lottie.LottieAnimationView lottieThreeParam
            , GoldenEggLottieBinding boundView0
    ) {
        // Reserves two local field ids, which GoldenEggDialogBindingImpl.onFieldChange uses: 0 for
        // egg and 1 for detail.
        super(_bindingComponent, _root, 2);
        this.root = rootView;
        this.ivBg = ivBgParam;
        this.detail = detailParam;
        // The parameter named lottieContainerParam fills container.
        this.container = lottieContainerParam;
        this.lottieHammer = lottieHammerParam;
        this.lottieOne = lottieOneParam;
        this.lottieThree = lottieThreeParam;
        this.egg = boundView0;
        this.eggInclude = this.egg;
    }
}
