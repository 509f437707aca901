/*
 * Opens the app's date picker with a title, a theme colour, confirm text and the columns chosen by
 * displayTypes, then passes the confirmed time in milliseconds to a TimeSelectListener. A first
 * TimePickerDialog is created only to obtain its params object. Those params are filled and handed
 * to a second dialog built from params.context, and that second dialog is the one shown. The
 * default entry point always limits the range and uses display types 0, 1 and 2.
 */
package app.dialog4;

import android.content.Context;

import Lists.ListJoiner;
import app.timepicker.TimePickerDialog;
import app.util.AppUtils;

import chat.streammet.videocall.R;

import java.util.Collection;
import java.util.List;

public final class DateTimePickerHelper {
    public static final void showDateTimePicker(Context context, final TimeSelectListener timeSelectListener, boolean limitRange, List<Integer> displayTypes) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(context);
        TimePickerDialog.Params params = timePickerDialog.params;
        // If the dialog exposes no params, nothing is configured or shown.
        if (params != null) {
            params.title = context.getString(R.string.comm_plz_sel_date);
            // ListJoiner.toBitmask folds the list of display types into one value.
            params.displayType = ListJoiner.toBitmask((Collection) displayTypes);
            params.themeColor = context.getColor(R.color.colorPrimary);
            TimePickerDialog.OnConfirmListener onConfirmListener = new TimePickerDialog.OnConfirmListener() {
                @Override // app.timepicker.TimePickerDialog.OnConfirmListener
                public final void onConfirm(long millis) {
                    // A null listener is allowed, and in that case the confirmed time is dropped.
                    TimeSelectListener listener = timeSelectListener;
                    if (listener != null) {
                        listener.onTimeSelected(millis);
                    }
                }
            };
            params.confirmText = params.context.getString(R.string.comm_confirm);
            params.listener = onConfirmListener;
            if (limitRange) {
                // Selectable range runs from 80 years ago to 18 years ago, starting at 18 years ago
                long latestMillis = System.currentTimeMillis() - 568080000000L;
                long earliestMillis = System.currentTimeMillis() - 2524521600000L;
                params.maxMillis = latestMillis;
                // Because the picker opens at the latest bound, the first selection is the
                // youngest allowed date.
                params.defaultMillis = latestMillis;
                params.minMillis = earliestMillis;
            }
            // Only this second dialog is shown, and the one built above serves only to supply
            // params.
            TimePickerDialog dialog = new TimePickerDialog(params.context);
            dialog.params = params;
            dialog.show();
        }
    }

    public static void showDefaultDateTimePicker$default(Context context, TimeSelectListener timeSelectListener) {
        showDateTimePicker(context, timeSelectListener, true, AppUtils.newArrayListOf(new Integer[]{0, 1, 2}));
    }

    /** The default picker (range limited, year/month/day) under the name the profile setup screen calls. */
    public static void showDefaultDateTimePicker(Context context, TimeSelectListener timeSelectListener) {
        showDefaultDateTimePicker$default(context, timeSelectListener);
    }
}
