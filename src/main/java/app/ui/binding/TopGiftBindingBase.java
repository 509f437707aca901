/*
 * Holds the top-gift card's views and offers them under second names. The constructor stores the
 * card root, two title texts and two nested bindings, and takes the avatar image out of
 * giftNameBinding. The two inflate overloads build the binding from the view_user_top_gift
 * resource; the shorter one uses the default component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TopGiftBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final IconBaseBinding giftTitleBinding;

    public final ConstraintLayout root;

    public final PhotoBaseBinding giftNameBinding;

    public final TextView tvTopTitle;

    public final TextView tvTopName;

    public final ImageView giftBinding2;

    /**
     * The views under the names the user page's top-gift card uses: nameText shows the card's
     * label (top fans / top idol, tvTopTitle), titleText the ranked user's nickname (tvTopName),
     * rootLayout the card (root) and giftIcon the avatar (giftBinding2).
     */
    public final TextView nameText;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public final ImageView giftIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    public TopGiftBindingBase(Object _bindingComponent, View _root, IconBaseBinding giftTitleBinding, ConstraintLayout root, PhotoBaseBinding giftNameBinding, TextView tvTopTitle, TextView tvTopName) {
        // 2 is the number of local observable fields, matching the two cases in
        // TopGiftBinding.onFieldChange.
        super(_bindingComponent, _root, 2);
        this.giftTitleBinding = giftTitleBinding;
        this.root = root;
        this.giftNameBinding = giftNameBinding;
        this.tvTopTitle = tvTopTitle;
        this.tvTopName = tvTopName;
        // giftNameBinding must be non-null, since its ivPhoto is read here.
        this.giftBinding2 = giftNameBinding.ivPhoto;
        this.nameText = tvTopTitle;
        this.titleText = tvTopName;
        this.rootLayout = root;
        this.giftIcon = this.giftBinding2;
    }

    public static TopGiftBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TopGiftBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot decides whether the new view is added to root. When it is false, root only
        // supplies layout parameters.
        return (TopGiftBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.view_user_top_gift, root, attachToRoot, component);
    }
}
