/*
 * Lists payment methods with an icon, a title and a selected or unselected marker, and opens an
 * account input only under the selected method when its preset account is required. bindItem runs
 * for each created binding and attaches the click, text-watch and key listeners; bindViewHolder
 * then fills a row for its position. A tap goes through PaymentItemClickListener, which sets
 * selectedIndex and calls onSelected. The input is seeded through stripNoiseChars when it holds
 * fewer than two characters, and BackspaceGuardListener2 blocks backspace within the first two.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.BindingViewHolderAdapter;
import app.ui.binding.PaymentLayoutBaseBinding;
import app.imageload.ImageLoader;
import app.misc.ViewUtils;
import text.StringDecoder;
import app.diagnostics.AppUtilsKt;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.pay.PayMethod;
import chat.beltevik.videocall.lib_commons.model.pay.PresetAccountModel;

import java.util.List;

public final class PaymentMethodAdapter extends BindingViewHolderAdapter {

    public final Context context;

    /**
     * Receives the tapped position after selectedIndex has already been updated.
     */
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSelected;
    public final List<PayMethod> payMethods;
    /**
     * Position of the chosen method. It starts at 0, so the first method is selected on open, and
     * in the code here only PaymentItemClickListener changes it.
     */
    public int selectedIndex;

    @Override
    public final int layoutId() {
        return R.layout.item_payment_list_layout;
    }

    public PaymentMethodAdapter(Context context, List payMethods, kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSelected) {
        super(context);
        this.context = context;
        this.payMethods = payMethods;
        this.selectedIndex = 0;
        this.onSelected = onSelected;
    }

    /** selectedIndex under the name the payment screen reads it by. */
    public final int getSelectedPosition() {
        return this.selectedIndex;
    }

    @Override
    public final int getItemCount() {
        // The count comes from the list passed to the constructor, which is stored without a copy.
        return this.payMethods.size();
    }

    @Override
    public final void bindItem(androidx.databinding.ViewDataBinding binding) {
        PaymentLayoutBaseBinding viewBinding = (PaymentLayoutBaseBinding) binding;
        if (viewBinding != null) {
            ConstraintLayout constraintLayout = viewBinding.rootLayout;
            constraintLayout.setOnClickListener(new PaymentItemClickListener(constraintLayout, viewBinding, this));
            EditText editText = viewBinding.inputField;
            // Seeding only when the field holds fewer than two characters keeps any longer text.
            // The cursor then moves to the end so typing continues after the seed.
            if (editText.getText().length() < 2) {
                editText.setText(StringDecoder.stripNoiseChars("03"));
                editText.setSelection(editText.getText().length());
            }
            // A PhoneInputWatcher and a backspace guard are added each time a binding is set up,
            // and the watcher gets both the binding and this adapter.
            editText.addTextChangedListener(new PhoneInputWatcher(viewBinding, this));
            editText.setOnKeyListener(new BackspaceGuardListener2(viewBinding));
        }
    }

    @Override
    public final void bindViewHolder(BindingViewHolderAdapter.BindingViewHolder holder, int position) {
        PaymentLayoutBaseBinding viewBinding = (PaymentLayoutBaseBinding) holder.getBinding();
        if (viewBinding != null) {
            PayMethod payMethod = this.payMethods.get(position);
            // The position is stored as the row tag so PaymentItemClickListener can read it back
            // on a tap.
            viewBinding.rootLayout.setTag(Integer.valueOf(position));
            String payName = payMethod.getName();
            viewBinding.titleView.setText(payName);
            kotlin.Lazy imageLoaderLazy = ImageLoader.lazyImpl;
            Context context = this.context;
            ImageView imageView = viewBinding.inputIcon;
            ImageLoader.loadImage(context, imageView, payMethod.getIcon(), null, null, null, null, 120);
            if (position == this.selectedIndex) {
                viewBinding.closeIcon.setImageResource(R.mipmap.ic_payment_selected);
            } else {
                viewBinding.closeIcon.setImageResource(R.mipmap.ic_payment_merchant_unselect);
            }
            PresetAccountModel presetAccountModel = payMethod.getPresetAccountModel();
            // The account input opens only for the selected method when its preset account is
            // required. A non-empty preset account fills the field, otherwise the field is reset
            // to the stripNoiseChars prefix, and the cursor goes to the end.
            if (presetAccountModel != null && presetAccountModel.isRequired() && this.selectedIndex == position) {
                setAccountFieldMargin(true, viewBinding);
                if (presetAccountModel.getAccount().length() > 0) {
                    viewBinding.inputField.setText(presetAccountModel.getAccount());
                } else {
                    viewBinding.inputField.setText(StringDecoder.stripNoiseChars("03"));
                }
                viewBinding.inputField.setSelection(viewBinding.inputField.length());
            } else {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                ViewGroup.MarginLayoutParams params;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    params = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    params = null;
                }
                // The row collapses only when the icon still has a top margin, meaning it was
                // expanded earlier; a row that was never expanded is left as is.
                if (params != null && params.topMargin > 0) {
                    setAccountFieldMargin(false, viewBinding);
                }
            }
        }
    }

    /**
     * Shows or hides the input container and moves the input icon: a 10 dp top margin when shown,
     * 0 when hidden. The icon's layout params must be ConstraintLayout params, and null params
     * throw a NullPointerException with a fixed message.
     */
    public static void setAccountFieldMargin(boolean isShow, PaymentLayoutBaseBinding holder) {
        View view = holder.inputIcon;
        LinearLayout linearLayout = holder.inputContainer;
        if (isShow) {
            ViewUtils.makeVisible(linearLayout);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                throw new NullPointerException(StringDecoder.stripNoiseChars("nul$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1idx2.co3nst4rai5ntl6ayo7ut.8wid9get:.Co;nst<rai=ntL>ayo?ut.@LayAoutBParCams"));
            }
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.topMargin = (int) AppUtilsKt.dpToPx(10);
            view.setLayoutParams(params);
        } else {
            ViewUtils.makeGone(linearLayout);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                throw new NullPointerException(StringDecoder.stripNoiseChars("nul$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1idx2.co3nst4rai5ntl6ayo7ut.8wid9get:.Co;nst<rai=ntL>ayo?ut.@LayAoutBParCams"));
            }
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.topMargin = 0;
            view.setLayoutParams(params);
        }
    }
}
