/*
 * Adapter for the half-sheet payment method list. bindViewHolder fills each row from its PayMethod
 * and marks the row at selectedIndex. For the selected method with a required preset account, it
 * also shows the account field, prefilled. bindItem attaches the row click handler, a text watcher
 * and a key listener to the binding's field. applyTopSpacing toggles the field container and the
 * icon's top margin together, so an expanded row always has both.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.diagnostics.dpToPxFloat
import app.imageload.ImageLoader
import app.misc.ViewUtils
import app.text.StringDecoder
import app.ui.binding.PaymentHalfBaseBinding
import app.ui2.BindingViewHolderAdapter
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.PayMethod
import chat.beltevik.videocall.lib_commons.model.pay.PresetAccountModel

class PayMethodAdapter(private val context: Context, @JvmField val payMethods: MutableList<PayMethod>, @JvmField val onItemSelected: (PayMethod) -> Unit) : BindingViewHolderAdapter<ViewDataBinding?>(context) {
    /**
     * Index of the highlighted row; it starts at the first method, and bindViewHolder compares
     * every position against it.
     */
    @JvmField var selectedIndex: Int = 0

    override fun getItemCount(): Int {
        return payMethods.size
    }

    override fun layoutId(): Int = R.layout.item_payment_list_half

    override fun bindViewHolder(holder: BindingViewHolderAdapter.BindingViewHolder<ViewDataBinding?>, position: Int) {
        val i = holder.binding as PaymentHalfBaseBinding?
        if (i != null) {
            val method: PayMethod = payMethods[position]
            // The row root carries its position as an Int tag.
            i.rootLayout.setTag(position)
            val name: String = method.getName()
            i.paymentTitle.setText(name)
            // Methods of type "trader" use a bundled icon; all others load their icon from the
            // method.
            val isTrader: Boolean = method.getType() == "trader"
            val payIcon: ImageView = i.payIcon
            if (isTrader) {
                payIcon.setImageResource(R.mipmap.ic_pay_reseller)
            } else {
                ImageLoader.lazyImpl.loadImage(context, payIcon, method.getIcon())
            }
            if (position == selectedIndex) {
                i.selectedIcon.setImageResource(R.mipmap.ic_payment_selected)
            } else {
                i.selectedIcon.setImageResource(R.mipmap.ic_payment_merchant_unselect)
            }
            val presetAccountModel: PresetAccountModel? = method.getPresetAccountModel()
            // The field is shown only when this row is selected and its preset account is
            // required. For example, a required account "X" fills "X", while an empty account gets
            // the default prefix.
            if (presetAccountModel != null && presetAccountModel.isRequired() && selectedIndex == position) {
                applyTopSpacing(true, i)
                if (presetAccountModel.getAccount().length > 0) {
                    i.amountField.setText(presetAccountModel.getAccount())
                } else {
                    i.amountField.setText(StringDecoder.stripNoiseChars("03"))
                }
                // The cursor is moved to the end of the prefilled text.
                i.amountField.setSelection(i.amountField.length())
            } else {
                val layoutParams: ViewGroup.LayoutParams? = payIcon.getLayoutParams()
                val params: ViewGroup.MarginLayoutParams? = if ((layoutParams is ViewGroup.MarginLayoutParams)) layoutParams else null
                // Other rows are collapsed only if the icon still has a positive top margin, so
                // rows already at zero are left as they are.
                if (params != null && params.topMargin > 0) {
                    applyTopSpacing(false, i)
                }
            }
        }
    }



    override fun bindItem(binding: ViewDataBinding?) {
        val i = binding as PaymentHalfBaseBinding?
        if (i != null) {
            i.rootLayout.setOnClickListener(SelectItemClickListener(i.rootLayout, i, this))
            val amountField: EditText = i.amountField
            // A field already holding two or more characters keeps its text.
            if (amountField.length() < 2) {
                // Prefill the default prefix and move the cursor to its end
                amountField.setText(StringDecoder.stripNoiseChars("03"))
                amountField.setSelection(amountField.getText().length)

            }
            // Both listeners get the binding; the watcher also gets this adapter.
            amountField.addTextChangedListener(PhoneNumberWatcher(i, this))
            amountField.setOnKeyListener(BackspaceGuardListener(i))
        }
    }

    companion object {
        /**
         * True shows the account container and sets the icon's top margin to 10dp, truncated to
         * whole pixels (for example, 27.5 becomes 27 at density 2.75). False hides the container
         * and sets the margin to 0. Both branches need the icon's layout params to be
         * ConstraintLayout params.
         */
        fun applyTopSpacing(z: Boolean, i: PaymentHalfBaseBinding) {
            val payIcon: ImageView = i.payIcon
            val amountContainer: ViewGroup = i.amountContainer
            if (z) {
                ViewUtils.makeVisible(amountContainer)
                val layoutParams: ViewGroup.MarginLayoutParams = payIcon.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.topMargin = 10.dpToPxFloat().toInt()
                payIcon.setLayoutParams(layoutParams)
            } else {
                ViewUtils.makeGone(amountContainer)
                val layoutParams: ViewGroup.MarginLayoutParams = payIcon.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.topMargin = 0
                payIcon.setLayoutParams(layoutParams)
            }
        }
    }
}
