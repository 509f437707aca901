/*
 * Handles a tap on a pay method row. It records the selected index, notifies the adapter's
 * onItemSelected callback, and ignores further taps for 600 ms.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PaymentHalfBaseBinding;

public final class SelectItemClickListener implements View.OnClickListener {
    public final View view;
    public final PaymentHalfBaseBinding binding;
    public final PayMethodAdapter adapter;

    public SelectItemClickListener(ConstraintLayout view, PaymentHalfBaseBinding binding, PayMethodAdapter adapter) {
        this.view = view;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        View clicked = view;
        // Blocks repeated clicks until the delayed task re-enables the view.
        clicked.setClickable(false);
        // The index comes from binding.rootLayout's tag, not from the tapped view; a missing tag
        // fails when unboxed.
        int index = (Integer) binding.rootLayout.getTag();
        adapter.selectedIndex = index;
        // selectedIndex is stored even when it is out of range, but the callback runs only when
        // the index is below the list size.
        if (adapter.payMethods.size() > index) {
            adapter.onItemSelected.invoke(adapter.payMethods.get(index));
        }
        clicked.postDelayed(new EnableClickTask(clicked), 600L);
    }
}
