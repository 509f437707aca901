package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * The 2 passed to the superclass matches the two includes, dialogBinding and footerBinding.
 */
public abstract class AbstractChatListItemBinding extends e8_2 {

    public final TextView tvPartyInfo;
    public final AbstractTextCardBinding dialogBinding;
    public final TextView textView;
    public final AbstractTextViewBinding2 footerBinding;
    public final View viewPartyInfo;
    public final TextView dialogText;
    public final TextView footerText;

    public AbstractChatListItemBinding(Object obj, View view, TextView tvPartyInfo, AbstractTextCardBinding dialogBinding, TextView textView, AbstractTextViewBinding2 footerBinding, View viewPartyInfo) {
        super(view, 2, obj);
        this.tvPartyInfo = tvPartyInfo;
        this.dialogBinding = dialogBinding;
        this.textView = textView;
        this.footerBinding = footerBinding;
        this.viewPartyInfo = viewPartyInfo;
        // Both shortcut text views are read from the includes, so neither include may be null at
        // construction.
        dialogText = dialogBinding.textView;
        footerText = footerBinding.textView;
    }
}
