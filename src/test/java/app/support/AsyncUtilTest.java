/*
 * Checks AsyncUtil.WeakCallbackTask: a task's progress callback runs on a background thread of
 * AsyncUtil's executor, and its completion runs on the main thread. Two tasks report in the order
 * they were started. Each event is tagged with the thread it arrived on.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncUtilTest {

    @Test
    public void tasksRunInOrderOnOneThreadAndCompleteOnTheMainThread() throws Exception {
        // CopyOnWriteArrayList, because both the background thread and the main thread add to it.
        List<String> events = new CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        AsyncUtil.WeakCallbackTask.Callback2 callback = new AsyncUtil.WeakCallbackTask.Callback2() {
            @Override
            public void onProgress(int id) {
                events.add((Thread.currentThread() == main ? "main " : "bg ") + "progress " + id);
            }

            @Override
            public void onComplete(int id) {
                events.add((Thread.currentThread() == main ? "main " : "bg ") + "complete " + id);
            }
        };
        new AsyncUtil.WeakCallbackTask(1, false, callback).execute();
        new AsyncUtil.WeakCallbackTask(2, false, callback).execute();
        // Waits for an empty task queued after both tasks. The expected list relies on the
        // executor running its tasks in order, so both progress calls are finished by then.
        AsyncUtil.executor.submit(() -> { }).get();
        assertEquals(List.of("bg progress 1", "bg progress 2"), events);
        // The completions were posted to the paused main looper and run only now, in order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("bg progress 1", "bg progress 2", "main complete 1", "main complete 2"),
                events);
    }
}
