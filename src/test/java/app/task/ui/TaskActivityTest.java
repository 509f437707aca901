package app.task.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.main2.TaskDataConsumer;
import chat.beltevik.videocall.R;
import chat.streammet.videocall.lib_commons.model.task.DailyTask;
import chat.streammet.videocall.lib_commons.model.task.UserTaskData;
import task.ui.UserTaskFragment;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    private static DailyTask task(String id, String text, int cur, int total, int status, String link) {
        DailyTask task = new DailyTask();
        task.setTaskId(id);
        task.setDescription(text);
        task.setCurProgress(cur);
        task.setTotalProgress(total);
        task.setStatus(status);
        task.setDeeplink(link);
        return task;
    }

    private static TaskActivity open() {
        Intent intent = new Intent().putExtra("task_from", "me");
        return Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
    }

    private static UserTaskFragment fragmentOf(TaskActivity activity) {
        return (UserTaskFragment) activity.getSupportFragmentManager().findFragmentById(R.id.taskListFragment);
    }

    /** Hands the task lists to the screen as its task request's success does. */
    private static void deliver(TaskActivity activity, List<DailyTask> basic, List<DailyTask> daily) {
        UserTaskData data = new UserTaskData();
        data.setBasicTaskList(basic);
        data.setDailyTaskList(daily);
        new TaskDataConsumer(fragmentOf(activity).viewModel).invoke(data);
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    private static View row(TaskActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    @Test
    public void taskScreenListsTheTasksAndGoOpensATasksLink() {
        TaskActivity activity = open();
        assertEquals(activity.getString(R.string.xml_text_reward), activity.getBinding().titleTv.getText().toString());
        assertNotNull(fragmentOf(activity));

        DailyTask chat = task("t1", "Send a message", 0, 3, 0, "app://chat");
        deliver(activity, new ArrayList<>(Arrays.asList(chat)),
                new ArrayList<>(Arrays.asList(task("t2", "Watch", 1, 1, 1, null))));

        View first = row(activity, R.id.basicTaskList, 0);
        assertEquals("Send a message(0/3)", ((TextView) first.findViewById(R.id.tvTaskName)).getText().toString());
        Button go = first.findViewById(R.id.btnTask);
        assertEquals(activity.getString(R.string.task_go), go.getText().toString());

        go.performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("app://chat"), opened.getData());
    }

    @Test
    public void eachStatusGetsItsButtonAndOnlyDoneIsDisabled() {
        TaskActivity activity = open();
        deliver(activity, new ArrayList<>(Arrays.asList(task("a", "A", 0, 2, 0, null),
                        task("b", "B", 2, 2, 1, null), task("c", "C", 2, 2, 2, null))), null);
        int[] texts = {R.string.task_go, R.string.task_get, R.string.task_done};
        for (int i = 0; i < 3; i++) {
            Button button = row(activity, R.id.basicTaskList, i).findViewById(R.id.btnTask);
            assertEquals(activity.getString(texts[i]), button.getText().toString());
            assertEquals(i != 2, button.isEnabled());
        }
        // Every row but the last has its divider.
        assertEquals(View.VISIBLE, row(activity, R.id.basicTaskList, 1).findViewById(R.id.taskDivider).getVisibility());
        assertEquals(View.GONE, row(activity, R.id.basicTaskList, 2).findViewById(R.id.taskDivider).getVisibility());
    }

    @Test
    public void basicSectionShowsOnlyWhileThereAreBasicTasks() {
        TaskActivity activity = open();
        View basic = activity.findViewById(R.id.basicTaskLayout);
        deliver(activity, new ArrayList<>(Arrays.asList(task("a", "A", 0, 1, 0, null))), null);
        assertEquals(View.VISIBLE, basic.getVisibility());
        deliver(activity, new ArrayList<>(), new ArrayList<>(Arrays.asList(task("d", "D", 0, 1, 0, null))));
        assertFalse(basic.getVisibility() == View.VISIBLE);
        // A reply without a basic list hides the section too and leaves the daily list as it was.
        deliver(activity, null, null);
        assertFalse(basic.getVisibility() == View.VISIBLE);
        RecyclerView daily = activity.findViewById(R.id.dailyTaskList);
        assertEquals(1, daily.getAdapter().getItemCount());
    }
}
