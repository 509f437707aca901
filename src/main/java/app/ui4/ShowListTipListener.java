package app.ui4;

import app.account.AnchorIncomeActivity;
import app.dialog4.DateTimePickerHelper;

import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Opens the date-time picker with the page's current picker options, which may still be null.
 */
public final class ShowListTipListener implements View.OnClickListener {

    public final AnchorIncomeActivity pageHost;

    public final AnchorIncomeActivity tipHost;

    public final View view;

    public ShowListTipListener(TextView view, AnchorIncomeActivity tipHost, AnchorIncomeActivity pageHost) {
        this.view = view;
        this.tipHost = tipHost;
        this.pageHost = pageHost;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Disabling the view until the posted task runs 600 ms later stops rapid taps from opening
        // several pickers.
        view.setClickable(false);
        AnchorIncomeActivity anchorIncomeActivity = this.pageHost;
        DateTimePickerHelper.showDateTimePicker(tipHost, new TimeTickListener(anchorIncomeActivity), false, (List) anchorIncomeActivity.pickerOptions.getValue());
        view.postDelayed(new ReenableListRunnable(view), 600L);
    }
}
