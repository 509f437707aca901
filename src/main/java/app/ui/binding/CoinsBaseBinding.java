/*
 * An abstract data binding base that holds three included bindings and declares three local fields
 * to ViewDataBinding. The field names do not match the types: bodyBinding is the info include,
 * headerBinding is the bottom buttons include, and footerBinding is the title include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class CoinsBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ExchangeInfoBinding bodyBinding;
    public final ExchangeBottomButtonsBinding headerBinding;
    public final ExchangeTitleBinding footerBinding;

    /**
     * Reads a view from each include, so all three include bindings must be non-null.
     */
    public CoinsBaseBinding(Object bindingComponent, View view, ExchangeInfoBinding exchangeInfoBinding, ExchangeBottomButtonsBinding exchangeBottomButtonsBinding, ExchangeTitleBinding exchangeTitleBinding) {
        super(bindingComponent, view, 3);
        this.bodyBinding = exchangeInfoBinding;
        this.headerBinding = exchangeBottomButtonsBinding;
        this.footerBinding = exchangeTitleBinding;
        EditText editText = exchangeInfoBinding.bodyView;
        TextView textView = exchangeBottomButtonsBinding.headerView;
        TextView textView2 = exchangeTitleBinding.footerView;
    }
}
