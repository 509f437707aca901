/*
 * Holds typed references to the views of the promotion pay layout so code can reach them without
 * searching the view tree. The constructor stores the top-level views and the bindings of the
 * included layouts. It then copies selected child views out of those includes into flat fields
 * such as iconView, animView, rightText and maskView. The static bind methods pass a root view and
 * the fragment_promotion_pay layout id to the library's ViewDataBinding.bind and cast the result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CallLayoutBaseBinding extends ViewDataBinding{

    public CallLayoutBaseBinding(Object component, View root, ConstraintLayout container, HeaderBinding2 headerBinding, ImageView tabView, DailyTaskView titleBinding, CoinView guideBinding, ItemLottieBinding lottieBinding, RecyclerView listView, ItemTitleBinding itemTitleBinding, TextView tagText, ItemSubtitleBinding subtitleBinding, TextView countText, CardTitleView countBinding, TextView nameText, TextView badgeText, TextView footerText, ItemFooterBinding footerBinding, ItemOverlayBinding overlayBinding, View overlayView) {
        // The 9 sets how many local observable field slots ViewDataBinding reserves for this
        // binding.
        super(component, root, 9);
        this.rootLayout = container;
        this.headerBinding = headerBinding;
        // The argument named tabView is kept as avatarView, and container went to rootLayout;
        // argument and field names differ throughout, so match them by position.
        this.avatarView = tabView;
        this.titleBinding = titleBinding;
        this.guideBinding = guideBinding;
        this.lottieBinding = lottieBinding;
        this.listView = listView;
        this.itemTitleBinding = itemTitleBinding;
        this.tagText = tagText;
        this.subtitleBinding = subtitleBinding;
        this.countText = countText;
        this.countBinding = countBinding;
        this.nameText = nameText;
        this.badgeText = badgeText;
        this.footerText = footerText;
        this.footerBinding = footerBinding;
        this.overlayBinding = overlayBinding;
        this.overlayView = overlayView;
        // From here the include bindings are read, so headerBinding, titleBinding, guideBinding,
        // lottieBinding, itemTitleBinding, subtitleBinding, countBinding, footerBinding and
        // overlayBinding must all be non-null or the constructor throws a NullPointerException.
        iconView = headerBinding.iconView;
        shadowView = titleBinding.shadowView;
        coverView = guideBinding.coverView;
        animView = lottieBinding.animView;
        TextView itemTitleText = itemTitleBinding.titleText;
        leftText = subtitleBinding.leftText;
        TextView countValue = countBinding.countValue;
        rightText = footerBinding.rightText;
        maskView = overlayBinding.maskView;
    }

    public final ConstraintLayout rootLayout;
    public final DailyTaskView titleBinding;
    public final CoinView guideBinding;
    public final ImageView shadowView;
    public final ImageView avatarView;
    public final HeaderBinding2 headerBinding;
    public final RecyclerView listView;
    public final ImageView iconView;
    public final ItemLottieBinding lottieBinding;
    public final TextView tagText;
    public final CardTitleView countBinding;
    public final ImageView coverView;
    public static final int DEFAULT_VALUE;
    public final ItemSubtitleBinding subtitleBinding;
    public final TextView countText;
    public final TextView footerText;
    public final ItemFooterBinding footerBinding;
    public final TextView nameText;
    public final TextView badgeText;
    public final LottieAnimationView animView;
    public final TextView leftText;
    public final View overlayView;
    public final TextView rightText;
    public final ItemTitleBinding itemTitleBinding;
    public final ItemOverlayBinding overlayBinding;
    public final View maskView;

    static {
        DEFAULT_VALUE = 0;
    }

    public static CallLayoutBaseBinding bind(android.view.View view) {
        // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored,
        // and null if nothing was set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** maskView (the view the promotion page sets its background art on), under the name the VIP footer reads the context by. */
    public final View getBgView() {
        return maskView;
    }

    public static CallLayoutBaseBinding bind(android.view.View view, Object component) {
        // The returned object is the binding the data binding mapper creates for this layout, so
        // the cast holds only when that class extends CallLayoutBaseBinding.
        return (CallLayoutBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.fragment_promotion_pay);
    }
}
