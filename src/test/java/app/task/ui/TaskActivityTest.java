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

import api.UserApi;
import app.client.ApiClient;
import app.network.FlowCallAdapterFactory;
import app.network.ServiceCache;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;

/**
 * The task screen as the me page opens it: its list fragment asks the backend (a local server
 * here) for the task lists on resume, shows each task with its progress and the button of its
 * status, and a task's button starts it (its link) or claims its reward (the claim's loading
 * dialog is one of the kotlin.jvm.internal helpers, hence the runner).
 */
@RunWith(KotlinInSandboxRunner.class)
public class TaskActivityTest {

    private HttpServer server;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, String> forms = new ConcurrentHashMap<>();
    private Object previousApi;
    private UserApi keptApi;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            forms.put(path, URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] bytes = replies.getOrDefault(path, "{\"status\":1,\"data\":{}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        // Built as the service cache builds the app's API, on this machine's address.
        ApiClient client = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/");
        client.callAdapterFactories.add(new FlowCallAdapterFactory());
        keptApi = client.create(UserApi.class);
        synchronized (ServiceCache.serviceInstances) {
            previousApi = ServiceCache.serviceInstances.put(UserApi.class, new WeakReference<>(keptApi));
        }
    }

    @After
    public void tearDown() {
        synchronized (ServiceCache.serviceInstances) {
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(UserApi.class, previousApi);
            } else {
                ServiceCache.serviceInstances.remove(UserApi.class);
            }
        }
        server.stop(0);
    }

    private static String task(String id, String text, int cur, int total, int status, String link) {
        return "{\"task_id\":\"" + id + "\",\"description\":\"" + text + "\",\"cur_progress\":" + cur
                + ",\"total_progress\":" + total + ",\"status\":" + status
                + (link == null ? "" : ",\"deeplink\":\"" + link + "\"") + "}";
    }

    private void serveTasks(String basic, String daily) {
        replies.put("/daily_task/list_with_type", "{\"status\":1,\"data\":{"
                + (basic == null ? "" : "\"basic_task_list\":[" + basic + "]")
                + (basic != null && daily != null ? "," : "")
                + (daily == null ? "" : "\"daily_task_list\":[" + daily + "]") + "}}");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static TaskActivity open() {
        Intent intent = new Intent().putExtra("task_from", "me");
        return Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
    }

    private static int rows(TaskActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(TaskActivity activity, int listId, int position) {
        // A layout pass, as the next frame would make, so the delivered rows are laid out.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static Button button(TaskActivity activity, int listId, int position) {
        return row(activity, listId, position).findViewById(R.id.btnTask);
    }

    @Test
    public void taskScreenShowsTheServersTasksAndGoOpensATasksLink() throws Exception {
        serveTasks(task("t1", "Send a message", 0, 3, 0, "app://chat"), task("t2", "Watch", 1, 1, 1, null));
        TaskActivity activity = open();
        assertEquals(activity.getString(R.string.xml_text_reward), activity.getBinding().titleTv.getText().toString());
        await(() -> rows(activity, R.id.basicTaskList) == 1 && rows(activity, R.id.dailyTaskList) == 1);
        assertTrue(forms.get("/daily_task/list_with_type").contains("scene=my_reward"));

        View first = row(activity, R.id.basicTaskList, 0);
        assertEquals("Send a message(0/3)", ((TextView) first.findViewById(R.id.tvTaskName)).getText().toString());
        Button go = button(activity, R.id.basicTaskList, 0);
        assertEquals(activity.getString(R.string.task_go), go.getText().toString());

        go.performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("app://chat"), opened.getData());
    }

    @Test
    public void claimingARewardMarksTheTaskDone() throws Exception {
        serveTasks(null, task("t2", "Watch", 1, 1, 1, null));
        TaskActivity activity = open();
        await(() -> rows(activity, R.id.dailyTaskList) == 1);
        Button get = button(activity, R.id.dailyTaskList, 0);
        assertEquals(activity.getString(R.string.task_get), get.getText().toString());

        get.performClick();
        await(() -> forms.containsKey("/daily_task/claim")
                && activity.getString(R.string.task_done).contentEquals(button(activity, R.id.dailyTaskList, 0).getText()));
        assertEquals("task_id=t2", forms.get("/daily_task/claim"));
        assertFalse(button(activity, R.id.dailyTaskList, 0).isEnabled());
    }

    @Test
    public void eachStatusGetsItsButtonAndOnlyDoneIsDisabled() throws Exception {
        serveTasks(task("a", "A", 0, 2, 0, null) + "," + task("b", "B", 2, 2, 1, null) + "," + task("c", "C", 2, 2, 2, null), null);
        TaskActivity activity = open();
        await(() -> rows(activity, R.id.basicTaskList) == 3);
        int[] texts = {R.string.task_go, R.string.task_get, R.string.task_done};
        for (int i = 0; i < 3; i++) {
            Button button = button(activity, R.id.basicTaskList, i);
            assertEquals(activity.getString(texts[i]), button.getText().toString());
            assertEquals(i != 2, button.isEnabled());
        }
        // Every row but the last has its divider.
        assertEquals(View.VISIBLE, row(activity, R.id.basicTaskList, 1).findViewById(R.id.taskDivider).getVisibility());
        assertEquals(View.GONE, row(activity, R.id.basicTaskList, 2).findViewById(R.id.taskDivider).getVisibility());
    }

    @Test
    public void basicSectionShowsOnlyWhileTheServerSendsBasicTasks() throws Exception {
        serveTasks(task("a", "A", 0, 1, 0, null), null);
        TaskActivity withBasic = open();
        await(() -> rows(withBasic, R.id.basicTaskList) == 1);
        assertEquals(View.VISIBLE, withBasic.findViewById(R.id.basicTaskLayout).getVisibility());

        serveTasks("", task("d", "D", 0, 1, 0, null));
        TaskActivity withoutBasic = open();
        await(() -> rows(withoutBasic, R.id.dailyTaskList) == 1);
        assertFalse(withoutBasic.findViewById(R.id.basicTaskLayout).getVisibility() == View.VISIBLE);
    }

    // A task the server sends without a description shows just its progress instead of crashing the list.
    @Test
    public void taskWithoutDescriptionShowsOnlyItsProgress() throws Exception {
        serveTasks(null, "{\"task_id\":\"t3\",\"cur_progress\":0,\"total_progress\":5,\"status\":0}");
        TaskActivity activity = open();
        await(() -> rows(activity, R.id.dailyTaskList) == 1);
        View first = row(activity, R.id.dailyTaskList, 0);
        assertEquals("(0/5)", ((TextView) first.findViewById(R.id.tvTaskName)).getText().toString());
    }
}
