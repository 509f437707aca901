/*
 * Base binding for the view_intimacy_relation_call layout, exposing two images, two linear
 * layouts, a Lottie animation and two text views. Four of those views are also published under a
 * second field name, each holding the same reference as its first name, so code using either name
 * sees one view. No observable local fields are registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ContentBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int INVALID_ID = 0;

    public final LinearLayout layoutLeft;
    /** layoutLeft, under the name IntimacyRewardBinding reads. */
    public final LinearLayout llIntimacyUp;
    public final LinearLayout layoutRight;
    /** layoutRight, under the name IntimacyRewardBinding reads. */
    public final LinearLayout llRewards;

    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;

    public final android.widget.ImageView ivStart;
    /** ivStart, under the name IntimacyRewardBinding reads. */
    public final android.widget.ImageView ivIntimacyUpIcon;
    public final android.widget.ImageView ivEnd;
    /** ivEnd, under the name IntimacyRewardBinding reads. */
    public final android.widget.ImageView ivIntimacyUpTitle;

    public final LottieAnimationView animation;
    /** animation, under the name IntimacyRewardBinding reads. */
    public final LottieAnimationView lottieView;

    public ContentBaseBinding2(
            Object containerDataBindingComponent,
            View view, ImageView ivStart,
            android.widget.ImageView ivEnd,
            LinearLayout layoutLeft,
            LinearLayout layoutRight,
            LottieAnimationView animation,
            android.widget.TextView tvTitle,
            android.widget.TextView tvSubtitle)
    {
        // Registers zero observable local fields with the superclass.
        super(containerDataBindingComponent, view, 0);
        this.ivStart = ivStart;
        // Each alias is assigned right after its primary field, so both always hold the same
        // reference, null included.
        this.ivIntimacyUpIcon = this.ivStart;
        this.ivEnd = ivEnd;
        this.ivIntimacyUpTitle = this.ivEnd;
        this.layoutLeft = layoutLeft;
        this.llIntimacyUp = this.layoutLeft;
        this.layoutRight = layoutRight;
        this.llRewards = this.layoutRight;
        this.animation = animation;
        this.lottieView = this.animation;
        // The two text views have no second name.
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    /** The binding of view_intimacy_relation_call (a merge layout), inflated into parent through the data binding mapper. */
    public static ContentBaseBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast relies on the layout's binding class being a ContentBaseBinding2 subclass.
        return (ContentBaseBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.view_intimacy_relation_call, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
