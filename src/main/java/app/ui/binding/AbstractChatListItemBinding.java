package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The 2 passed to the superclass matches the two includes, dialogBinding and footerBinding.
 */
public abstract class AbstractChatListItemBinding extends ViewDataBinding {

    public final TextView tvPartyInfo;
    public final AbstractTextCardBinding dialogBinding;
    public final TextView textView;
    public final AbstractTextViewBinding2 footerBinding;
    public final View viewPartyInfo;
    public final TextView dialogText;
    public final TextView footerText;

    // The same views under the names the VIP card list's adapter uses: the cell border, the free
    // card count, the coin count, the day's state label and the day label.
    public final View dividerView;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView countView;
    public final TextView subtitleView;

    // The two includes under the names the VIP card row's binding uses.
    public final AbstractTextCardBinding avatarBinding;
    public final AbstractTextViewBinding2 badgeBinding;

    public AbstractChatListItemBinding(Object obj, View view, TextView tvPartyInfo, AbstractTextCardBinding dialogBinding, TextView textView, AbstractTextViewBinding2 footerBinding, View viewPartyInfo) {
        super(obj, view, 2);
        this.tvPartyInfo = tvPartyInfo;
        this.dialogBinding = dialogBinding;
        this.textView = textView;
        this.footerBinding = footerBinding;
        this.viewPartyInfo = viewPartyInfo;
        // Both shortcut text views are read from the includes, so neither include may be null at
        // construction.
        dialogText = dialogBinding.textView;
        footerText = footerBinding.textView;
        dividerView = viewPartyInfo;
        nameView = tvPartyInfo;
        statusView = textView;
        countView = dialogText;
        subtitleView = footerText;
        avatarBinding = dialogBinding;
        badgeBinding = footerBinding;
    }
}
