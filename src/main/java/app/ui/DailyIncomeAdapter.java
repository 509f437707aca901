/*
 * Builds and shows a strip of seven consecutive dates ending at a picked time, with one row
 * highlighted. loadLastSevenDays fills items with (millis, formatted date) pairs from oldest to
 * newest, hands them to the base adapter with setNewData, and posts a TaskDispatcher on the
 * screen's list view 100 ms later. bs then binds each pair and colors the row at selectedPosition
 * differently from the others. updateTime and setOnDateSelectListener are thin entry points for
 * the income screen.
 */
package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.account.AnchorIncomeActivity;
import app.util3.UmLog;
import app.ui4.TaskDispatcher;
import text.StringDecoder;

import chat.streammet.videocall.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class DailyIncomeAdapter extends fha.u_2 {
    public final ArrayList items = new ArrayList<>();
    public final SimpleDateFormat dateFormat;
    /**
     * Adapter position of the highlighted date; 6 is the last and newest entry.
     */
    public int selectedPosition;

    @Override
    public final void bs(fha.dq_2 helper, Object data) {
        kotlin.Pair pair = (kotlin.Pair) data;
        if (helper != null && pair != null) {
            TextView tvDate = (TextView) helper.getView(R.id.tvDate);
            String date = (String) pair.getSecond();
            // Drop the year part of the formatted date
            tvDate.setText(date.length() > 5 ? date.substring(5, date.length()) : date);
            Resources resources = eG.getResources();
            // Only the row whose adapter position equals selectedPosition gets the highlight
            // color; every other row gets the grey one.
            int colorRes = selectedPosition == helper.getAdapterPosition() ? R.color.color_7e43ff : R.color.color_8d8d8e;
            ThreadLocal<TypedValue> typedValue = aEz.dq_2.b5_5;
            tvDate.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, colorRes, null));
        }
    }

    public final void loadLastSevenDays(AnchorIncomeActivity dialog, long initTime) {
        // Every reload moves the highlight back to the newest day.
        selectedPosition = 6;
        ArrayList items = this.items;
        // The old rows are cleared and the change is reported before refilling, so stale dates are
        // not shown while the new list is built.
        if (items.size() > 0) {
            items.clear();
            notifyDataSetChanged();
        }
        for (int offset = 0; offset < 7; offset++) {
            // Example: offset 0 gives initTime minus 6 × 86,400,000 ms (six days earlier), and
            // offset 6 gives initTime itself, so the list runs from oldest to newest.
            long time = initTime - (6 - offset) * 86400000L;
            try {
                items.add(new kotlin.Pair(Long.valueOf(time), dateFormat.format(Long.valueOf(time))));
            } catch (Exception e) {
                String tag = StringDecoder.stripNoiseChars("anc$hor%_da&te_'for(mat");
                e.printStackTrace();
                UmLog.logWarning(tag, "kotlin.Unit");
            }
        }
        setNewData(items);
        View recyclerView = dialog.recyclerView;
        if (recyclerView != null) {
            // The follow-up task is posted after setNewData with a 100 ms delay, and it is skipped
            // when the screen has no list view.
            recyclerView.postDelayed(new TaskDispatcher(dialog, 0), 100L);
        }
    }

    /** {@link #loadLastSevenDays} under the name the income screen's time picker hands the picked time by. */
    public final void updateTime(AnchorIncomeActivity activity, long time) {
        loadLastSevenDays(activity, time);
    }

    /** The row listener under the name the anchor income screen sets it by: a tap on a date row goes to it (cY). */
    public final void setOnDateSelectListener(fha.u_2.u_3 listener) {
        this.cY = listener;
    }

    public DailyIncomeAdapter() {
        super(R.layout.item_anchor_daily_income, null);
        // The formatter is built once with the device's default locale and is reused for every
        // date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.stripNoiseChars("yyy$y/M%M/d&d"), Locale.getDefault());
        this.dateFormat = simpleDateFormat;
        this.selectedPosition = 6;
    }
}
