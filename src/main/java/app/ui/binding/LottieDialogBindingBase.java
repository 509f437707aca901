/*
 * Holds the views of a dialog built around several Lottie animations: five include bindings, a
 * layout, an image and a text view arrive through the constructor, and most other fields are
 * pulled out of those includes. Because the header, coin, avatar, title and footer includes are
 * read inside the constructor, each of them must be non-null. The bind overloads attach an
 * existing view of the layout named there, with the default or an explicit component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LottieDialogBindingBase extends ViewDataBinding {
    public final android.widget.ImageView badgeView;
    public final android.widget.ImageView closeView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView subtitleView;
    public final android.view.View dividerView;
    public final com.airbnb.lottie.LottieAnimationView lottieAvatar;
    public final com.airbnb.lottie.LottieAnimationView lottieBubble;
    public final com.airbnb.lottie.LottieAnimationView lottieCoin;
    public final com.airbnb.lottie.LottieAnimationView lottieRibbon;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final GoldenEggDialogBinding2 headerBinding;
    public final EggTicketBinding coinBinding;
    public final ImageView avatarView;
    public final EggCloseBinding avatarBinding;
    public final TextView titleView;
    public final EggCountDownBinding titleBinding;
    public final EggFooterBinding bodyBinding;
    public final EggBodyBinding footerBinding;
    public static final int defaultIndex = 0;

    public LottieDialogBindingBase(Object _bindingComponent, View _root, GoldenEggDialogBinding2 header, ConstraintLayout footer, EggFooterBinding body, EggTicketBinding coin, ImageView avatar, EggCloseBinding avatar_close, TextView title, EggCountDownBinding title_count_down, EggBodyBinding footer_close) {
        // 6 is the count of local field ids reserved for observable fields.
        super(_bindingComponent, _root, 6);
        this.headerBinding = header;
        // The ConstraintLayout argument becomes rootLayout; contentLayout instead comes from the
        // header include's root.
        this.rootLayout = footer;
        this.bodyBinding = body;
        this.coinBinding = coin;
        this.avatarView = avatar;
        this.avatarBinding = avatar_close;
        this.titleView = title;
        this.titleBinding = title_count_down;
        this.footerBinding = footer_close;
        // These views come from the header include, two of them from one level deeper, through
        // detail and eggInclude.
        this.contentLayout = headerBinding.root;
        this.closeView = headerBinding.ivBg;
        this.iconView = headerBinding.detail.iconView;
        this.lottieCoin = headerBinding.lottieHammer;
        this.lottieAvatar = headerBinding.lottieOne;
        this.lottieBubble = headerBinding.lottieThree;
        this.lottieRibbon = headerBinding.eggInclude.lottieRibbon;
        ImageView ticketIcon = coinBinding.ticketIcon;
        // The badge, subtitle and divider each come from a different include: avatar, title and
        // footer.
        this.badgeView = avatarBinding.badgeView;
        this.subtitleView = titleBinding.subtitleView;
        this.dividerView = footerBinding.dividerView;
    }

    public static LottieDialogBindingBase bind(android.view.View view) {
        // Uses the app-wide default DataBindingComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LottieDialogBindingBase bind(android.view.View view, Object component) {
        // The result is cast to this type, so the view passed in must belong to the layout named
        // here.
        return (LottieDialogBindingBase) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.dialog_golden_egg);
    }

    /** Unbinds the binding (ViewDataBinding's unbind), under the name the coupon dialog's dismiss releases it by. */
    public void release() {
        unbind();
    }
}
