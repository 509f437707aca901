package chat.beltevik.videocall.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.data.model.moment.CommentExtend;
import chat.beltevik.videocall.data.model.moment.MomentComment;
import chat.beltevik.videocall.data.model.moment.MomentData;
import chat.beltevik.videocall.data.model.moment.MomentExtend;
import chat.beltevik.videocall.data.model.moment.RichText;
import chat.beltevik.videocall.data.model.user.UserInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import momentproto.CommentListResponse;
import momentproto.MomentIdRequest;
import momentproto.MomentResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import testsupport.LocalRpcServer;
import viewmodel.MomentClient;

/**
 * A moment's page as the app opens it by the moment's id (MomentActivity.start, as a notice
 * does): the moment and its comments come from the moment service over RayNet (a local server
 * stands for the backend), and the page is titled with the server's author and lists the server's
 * comment.
 */
@RunWith(KotlinInSandboxRunner.class)
public class MomentActivityTest {

    private static UserInfo user(String name) {
        UserInfo user = new UserInfo();
        user.setNickname(name);
        return user;
    }

    @Test
    public void aMomentOpenedByItsIdShowsTheServersMomentAndComments() throws Exception {
        try (LocalRpcServer server = new LocalRpcServer()) {
            server.answer(MomentClient.GET, request -> new MomentResponse(new MomentData(5L, 1L, 42L, 1L,
                    new RichText("my day", null, 0L), null, null, new MomentExtend(user("Mia"), null, null))).encode());
            server.answer(MomentClient.LIST_COMMENTS, request -> new CommentListResponse(List.of(new MomentComment(
                    8L, 43L, 5L, 0L, 0L, 0L, new RichText("so nice", null, 0L), 2L, null, new CommentExtend(user("Lea"), null))),
                    false, 0L).encode());
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MomentActivity.Companion.start(host, null, "5", null, "notice", false);
            Intent started = Shadows.shadowOf(host).getNextStartedActivity();
            assertNotNull(started);

            MomentActivity activity = Robolectric.buildActivity(MomentActivity.class, started).setup().get();
            long end = System.currentTimeMillis() + 10_000;
            while (activity.getCommentAdapter().dataSize() == 0 && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }

            assertEquals(5L, MomentIdRequest.ADAPTER.decode(server.getBodies().get(MomentClient.GET)).getMomentId());
            assertEquals(activity.getString(R.string.qqy, "Mia"), activity.getTitleText().get());
            RecyclerView list = activity.getBinding().recyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            boolean shown = false;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.tv_comment_text);
                shown |= text != null && "so nice".contentEquals(text.getText());
            }
            assertTrue(shown);
            assertFalse(activity.isFinishing());
        }
    }
}
