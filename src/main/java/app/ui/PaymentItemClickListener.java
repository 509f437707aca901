/*
 * Click handler for a payment method row. It reads the row's position from the root layout's tag,
 * stores it as the adapter's selected index and reports it through onSelected. Clicks on the row
 * are switched off for a moment.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PaymentLayoutBaseBinding;

public final class PaymentItemClickListener implements View.OnClickListener {
    public final View holder;
    public final PaymentLayoutBaseBinding view;
    public final PaymentMethodAdapter adapter;

    public PaymentItemClickListener(ConstraintLayout constraintLayout, PaymentLayoutBaseBinding viewBinding, PaymentMethodAdapter paymentMethodAdapter) {
        this.holder = constraintLayout;
        this.view = viewBinding;
        this.adapter = paymentMethodAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.holder.setClickable(false);
        // The tag must be the Integer position set in PaymentMethodAdapter.bindViewHolder.
        int pos = ((Integer) this.view.rootLayout.getTag()).intValue();
        // selectedIndex is set before the callback runs, so the callback already sees the new
        // choice.
        this.adapter.selectedIndex = pos;
        this.adapter.onSelected.invoke(Integer.valueOf(pos));
        // Re-enable clicks after a short delay to ignore rapid repeated taps
        this.holder.postDelayed(new ReenableClickRunnable(this.holder), 600L);
    }
}
