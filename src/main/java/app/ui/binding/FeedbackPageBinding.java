/*
 * Abstract binding that holds typed references to a feedback page's views and nested bindings,
 * each assigned once by a subclass through the constructor. It declares eight observable local
 * fields to ViewDataBinding, so a subclass can track up to eight observables by local field id.
 * Nothing here binds data or registers the nested bindings as contained bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class FeedbackPageBinding extends ViewDataBinding {

    public final CardContentBinding2 headerView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout bottomLayout;
    public final BaseFlexboxBinding flexboxView;
    public final BaseImageViewBinding2 bannerView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final BaseImageBinding3 profileView;
    public final BaseImageCheckBinding titleView;
    public final AltImageBinding footerView;
    public final ImageHolderBinding3 buttonView;
    public final ImageView closeIcon;
    public final SVGAImageView animationView;
    public final LinearLayout optionsLayout;
    public final HeaderBindingBase headerLayout;
    public final ConstraintLayout bodyLayout;

    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments are positional and several share a type, so a subclass must pass its
     * ConstraintLayouts, ImageViews and TextViews in exactly the declared order or the fields will
     * point at the wrong views without any error.
     */
    public FeedbackPageBinding(Object nullComponent, View nullView, CardContentBinding2 headerView, ConstraintLayout rootLayout, ConstraintLayout bottomLayout, BaseFlexboxBinding flexboxView, ImageView imageView, BaseImageViewBinding2 bannerView, ImageView leftIcon, ImageView rightIcon, BaseImageBinding3 profileView, BaseImageCheckBinding titleView, AltImageBinding footerView, ImageHolderBinding3 buttonView, ImageView closeIcon, SVGAImageView animationView, LinearLayout optionsLayout, HeaderBindingBase headerLayout, ConstraintLayout bodyLayout, TextView titleText, TextView subtitleText, TextView contentText) {
        // 8 is the local field count given to ViewDataBinding.
        super(nullComponent, nullView, 8);
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.flexboxView = flexboxView;
        this.bannerView = bannerView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.profileView = profileView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.buttonView = buttonView;
        this.closeIcon = closeIcon;
        this.animationView = animationView;
        this.optionsLayout = optionsLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
