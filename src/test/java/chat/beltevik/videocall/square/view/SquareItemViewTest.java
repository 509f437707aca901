package chat.beltevik.videocall.square.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.call.preview.UserContentShowActivity;

import chat.beltevik.videocall.data.model.moment.AttachmentsProto;
import chat.beltevik.videocall.data.model.moment.ImageProto;
import chat.beltevik.videocall.data.model.moment.MomentData;
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A moment's pictures open the app's media preview through the moments' router (AppJoint). */
@RunWith(RobolectricTestRunner.class)
public class SquareItemViewTest {

    @Test
    public void aTappedPictureOpensThePreviewOnItWithAllThePictures() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SquareItemView item = new SquareItemView(activity, null);
        AttachmentsProto pictures = new AttachmentsProto(null,
                Arrays.asList(new ImageProto(null, "https://img/1.jpg", 10, 10), new ImageProto(null, "https://img/2.jpg", 10, 10)),
                null, null);
        item.bindData(new MomentData(5L, 1L, 42L, 1L, null, pictures, null, null), 0, "from_square", "", null);

        item.openPreview(1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UserContentShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("content_index", -1));
        ArrayList<?> media = (ArrayList<?>) started.getSerializableExtra("content_list");
        assertEquals(2, media.size());
        assertEquals("https://img/2.jpg", ((PreviewMediaData) media.get(1)).getMediaUrl());
        assertEquals("from_moment", started.getStringExtra("key_from"));
        // The preview shows its page counter (no "view all" title).
        assertEquals(true, started.getBooleanExtra("is_show_cur_page", false));
    }
}
