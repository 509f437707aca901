package chat.beltevik.videocall.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.melrara.ItemInfo;
import app.melrara.MomentRecordContent;
import app.melrara.MomentRecordContentType;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContent;
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContentInfo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import momentproto.RecordContentListRequest;
import momentproto.RecordContentListResponse;
import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testsupport.LocalRpcServer;
import viewmodel.MomentClient;

/**
 * The publish screen's record selector opens the list of the user's recorded contents with the
 * current item: the list asks the moment service (over RayNet, a local server standing for it)
 * for the videos a page at a time, shows the server's contents with the current one marked, and
 * the content picked and confirmed goes back to the publish screen as its record.
 */
@RunWith(KotlinInSandboxRunner.class)
public class MomentVideoListActivityTest {

    private static MomentRecordContent video(int id, String url) {
        return new MomentRecordContent(MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO, "c" + id, 9,
                List.of(new ItemInfo(id, 7L, url, ByteString.EMPTY)), 7L, false, "42", "", ByteString.EMPTY);
    }

    @Test
    public void theRecordSelectorListsTheServersVideosAndThePickedOneBecomesTheRecord() throws Exception {
        List<MomentRecordContent> videos = List.of(video(1, "v1"), video(2, "v2"));
        try (LocalRpcServer server = new LocalRpcServer()) {
            List<RecordContentListRequest> asked = new CopyOnWriteArrayList<>();
            server.answer(MomentClient.LIST_RECORD_CONTENTS, body -> {
                RecordContentListRequest request;
                try {
                    request = RecordContentListRequest.ADAPTER.decode(body);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                asked.add(request);
                List<MomentRecordContent> page = request.getType() == MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO
                        ? videos.subList((int) Math.min(request.getOffset(), videos.size()), videos.size()) : List.of();
                return new RecordContentListResponse(page).encode();
            });
            PublishMomentRecordContent record = new PublishMomentRecordContent(MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO,
                    "c2", 9, 7L, false, "42", "", List.of(new PublishMomentRecordContentInfo(2, "v2", 7L)), null);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentPublishActivity.class)
                    .putExtra(StringDecoder.decode("rec$ord%_in&fo"), record);
            MomentPublishActivity publish = Robolectric.buildActivity(MomentPublishActivity.class, intent).setup().get();
            publish.findViewById(R.id.layout_select_record).performClick();
            Intent started = shadowOf(publish).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(MomentVideoListActivity.class.getName(), started.getComponent().getClassName());

            MomentVideoListActivity list = Robolectric.buildActivity(MomentVideoListActivity.class, started).setup().get();
            long end = System.currentTimeMillis() + 10_000;
            while (list.getAdapter().getDataList().isEmpty() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals(MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO, asked.get(0).getType());
            assertEquals(0L, asked.get(0).getOffset());

            // Each row shows a video's cover with its play button; the current item's row is marked.
            RecyclerView rows = list.getBinding().recyclerView;
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 480, 4000);
            assertEquals(2, list.getAdapter().getDataList().size());
            for (int i = 0; i < 2; i++) {
                View row = rows.getChildAt(i);
                assertEquals(View.VISIBLE, row.findViewById(R.id.iv_record_play).getVisibility());
                assertEquals(i == 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.v_record_selected).getVisibility());
            }

            // The first video is picked and confirmed: the list closes and the publish screen takes it.
            rows.getChildAt(0).performClick();
            list.findViewById(R.id.confirm_button).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(list.isFinishing());
            PublishMomentRecordContent picked = publish.getRecordContent();
            assertNotNull(picked);
            assertEquals("c1", picked.getCoverUrl());
            assertEquals("v1", picked.getInfos().get(0).getUrl());
            assertTrue(publish.findViewById(R.id.tv_publish).isEnabled());
        }
    }
}
