/*
 * Shows the owner's fan-club tasks as rows of icon and description from item_fans_club_owner_task.
 * setTasks hands the list to submitList, and bindItem then fills each row.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageload.ImageLoader;

import chat.beltevik.videocall.R;

import app.live.model2.TaskItem;

import kotlin.Lazy;

public final class CyvaLiaOwnerTaskAdapter extends app.ui2.ItemBindingAdapter<TaskItem> {
    public CyvaLiaOwnerTaskAdapter() {
        super(null);
    }

    /** Shows the owner's task list (submitList), as the owner dialog hands it over. */
    public final void setTasks(java.util.List<TaskItem> tasks) {
        submitList(tasks);
    }

    @Override
    public int layoutResId() {
        return R.layout.item_fans_club_owner_task;
    }

    @Override
    public void bindItem(View itemView, TaskItem data) {
        ImageView imageView = itemView.findViewById(R.id.task_icon);
        TextView textView = itemView.findViewById(R.id.task_name);

        Lazy lazyValue = ImageLoader.lazyImpl;
        // Passes R.mipmap.icon_task_default together with the task icon URL; the privileges
        // adapter passes 0 in this position.
        ImageLoader.loadImage(
                imageView.getContext(),
                imageView,
                data.getTaskIcon(), R.mipmap.icon_task_default, null, null, null, 112
        );

        // A null description is handed to setText unchanged.
        textView.setText(data.getTaskDesc());
    }
}
