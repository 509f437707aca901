package chat.beltevik.videocall.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.account3.AccountRepository;
import app.call.preview.UserInfoVideoActivity;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.act.InviteShareActivity;
import chat.beltevik.videocall.data.model.moment.MomentData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import adapter.MomentPickAdapter;
import api.ChatApi;
import app.client.ApiClient;
import app.network.ServiceCache;
import com.luck.picture.lib.entity.LocalMedia;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import state.UploadState;
import upload.MediaUploader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import momentproto.MomentPublishBody;
import momentproto.MomentResponse;
import publishproto.MomentInfo;
import publishproto.MomentTaskStatus;
import testsupport.LocalRpcServer;
import testsupport.SignedInUser;
import viewmodel.MomentClient;

/**
 * The moment publish screen: a picked picture is uploaded (a local server stands for the backend)
 * and its cell takes the uploaded state; the moment service (over RayNet, a local server standing
 * for it too) offers the publish task and takes the published moment. The ways out through
 * AppJoint (service.ImplTarget): the offered task is shared through the app's share screen, and a
 * published moment closes the screen and opens the user's own profile. An empty moment is not sent.
 */
@RunWith(KotlinInSandboxRunner.class)
public class MomentPublishActivityTest {

    @After
    public void tearDown() {
        // The screens' upload listeners and tasks stay in MediaUploader (the activities are not destroyed here).
        MediaUploader.listeners.clear();
        MediaUploader.tasks.clear();
        SignedInUser.signOut();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void openedWithoutAPageTheScreenStartsAndSharesTheOfferedTask() throws Exception {
        try (LocalRpcServer server = new LocalRpcServer()) {
            server.answer(MomentClient.GET_PUBLISH_TASK,
                    request -> new MomentInfo("t7", "my day", MomentTaskStatus.MOMENT_TASK_STATUS_VALID).encode());
            // No page_from extra: the page reads as "null" and the screen starts on the record path.
            MomentPublishActivity activity = Robolectric.buildActivity(MomentPublishActivity.class).setup().get();
            idle();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_task).getVisibility());
            activity.findViewById(R.id.tv_task).performClick();
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertNotNull(share);
            assertEquals(InviteShareActivity.class.getName(), share.getComponent().getClassName());
        }
    }

    @Test
    public void aPickedPictureIsUploadedAndAPublishedMomentOpensTheOwnProfile() throws Exception {
        UserInfo me = new UserInfo();
        me.setUid("2002");
        AccountRepository.saveLoginInfo(me);
        SignedInUser.signIn(me);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> paths = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] bytes = "{\"status\":1,\"data\":{\"filename\":\"m/1.jpg\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        LocalRpcServer rpc = new LocalRpcServer()
                .answer(MomentClient.PUBLISH, request -> new MomentResponse(new MomentData(5L, 1L, 2002L, 1L, null, null, null, null)).encode());
        ChatApi api = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(ChatApi.class);
        Object previous;
        synchronized (ServiceCache.serviceInstances) {
            previous = ServiceCache.serviceInstances.put(ChatApi.class, new WeakReference<>(api));
        }
        try {
            File picture = File.createTempFile("pick", ".jpg");
            picture.deleteOnExit();
            Files.write(picture.toPath(), new byte[] {1, 2, 3});
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentPublishActivity.class)
                    .putExtra("page_from", "moment_square");
            MomentPublishActivity activity = Robolectric.buildActivity(MomentPublishActivity.class, intent).setup().get();
            new MediaPickResultListener(activity).onResult(Collections.singletonList(
                    new LocalMedia(0L, picture.getPath(), "image/jpeg")));
            long end = System.currentTimeMillis() + 10_000;
            while (activity.getAdapter().getItems().get(0).getState() == UploadState.UPLOADING && System.currentTimeMillis() < end) {
                idle();
            }
            MomentPickAdapter.PickItem cell = activity.getAdapter().getItems().get(0);
            // The picture went up once. Only the uploads count: the app's other callers of this
            // API reach the server too, such as the product-cache job an earlier test's main screen
            // left in the background (GlobalScope, retried every 30 s for minutes, with no handle to
            // stop it by).
            assertEquals(Collections.singletonList("/oss/upload_image"),
                    paths.stream().filter(path -> path.startsWith("/oss/")).collect(Collectors.toList()));
            assertEquals(UploadState.UPLOADED, cell.getState());
            assertEquals("m/1.jpg", cell.getAttach().getUrl());

            // An empty moment is not sent; a written one is, with its picture, and the server's
            // published moment closes the screen and opens the own profile on its moments tab,
            // entered from the square.
            activity.findViewById(R.id.tv_publish).performClick();
            idle();
            assertFalse(rpc.getMethods().contains(MomentClient.PUBLISH));
            ((EditText) activity.findViewById(R.id.et_content)).setText("sunny");
            activity.findViewById(R.id.tv_publish).performClick();
            end = System.currentTimeMillis() + 10_000;
            while (!activity.isFinishing() && System.currentTimeMillis() < end) {
                idle();
            }
            MomentPublishBody sent = MomentPublishBody.ADAPTER.decode(rpc.getBodies().get(MomentClient.PUBLISH));
            assertEquals("sunny", sent.getText().getText());
            assertEquals("m/1.jpg", sent.getContent().getImages().get(0).getUrl());
            assertTrue(activity.isFinishing());
            Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(profile);
            assertEquals(UserInfoVideoActivity.class.getName(), profile.getComponent().getClassName());
            assertEquals("2002", profile.getStringExtra("extra_user_id"));
            assertEquals("Moment", String.valueOf(profile.getSerializableExtra("extra_tab")));
        } finally {
            synchronized (ServiceCache.serviceInstances) {
                if (previous != null) {
                    ServiceCache.serviceInstances.put(ChatApi.class, (WeakReference) previous);
                } else {
                    ServiceCache.serviceInstances.remove(ChatApi.class);
                }
            }
            server.stop(0);
            rpc.close();
        }
    }
}
