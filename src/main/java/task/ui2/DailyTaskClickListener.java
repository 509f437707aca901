/*
 * Forwards a daily-task button tap to the adapter's onTaskClick callback. The button stays
 * unclickable for 600 ms, so repeated taps are dropped.
 */
package task.ui2;

import android.view.View;
import android.widget.Button;

import chat.streammet.videocall.lib_commons.model.task.DailyTask;

import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DailyTaskClickListener implements View.OnClickListener {
    public final View view;
    public final DailyTaskAdapter taskAdapter;
    public final BaseViewHolder holder;
    public final DailyTask task;

    public DailyTaskClickListener(Button view, DailyTaskAdapter taskAdapter, BaseViewHolder holder, DailyTask task) {
        this.view = view;
        this.taskAdapter = taskAdapter;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final void onClick(View it) {
        View view = this.view;
        view.setClickable(false);
        Function2<? super Integer, ? super DailyTask, Unit> onClick = this.taskAdapter.onTaskClick;
        if (onClick != null) {
            // The position is read from the holder at tap time, not at bind time, so it reflects
            // any moves made since the row was bound. The callback is also read from the adapter
            // at tap time, so a callback set after binding is still used.
            onClick.invoke(this.holder.getBindingAdapterPosition(), this.task);
        }
        // Re-enable the view after a short delay to swallow repeated taps
        view.postDelayed(new ClickEnableRunnable(view), 600L);
    }
}
