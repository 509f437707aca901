package app.zenlevex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.eventbus.EventBus;
import app.live.model2.GiftSendEvent;
import app.ui2.TaggedValue;
import app.util3.ThrottledClickListener;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.data.model.gift.Gift;
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType;
import text.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video room's free-gift guide sheet, as GuideTask opens it. */
@RunWith(RobolectricTestRunner.class)
public class SendZenleVexDialogTest {

    public static class Recorder {
        public final List<TaggedValue> events = new ArrayList<>();

        @Subscribe
        public void on(TaggedValue event) {
            events.add(event);
        }
    }

    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        ThrottledClickListener.lastClickTime = 0;
        EventBus.bus.register(recorder);
    }

    @After
    public void tearDown() {
        EventBus.bus.unregister(recorder);
        ThrottledClickListener.lastClickTime = 0;
    }

    @Test
    public void sendingTheFreeGiftIsFromTheRoomGuide() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SendZenleVexDialog dialog = new SendZenleVexDialog();
        Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode("fre$e_g%ift"), new Gift(7, "rose", "", "normal", 0, 1));
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "guide");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.rootView.findViewById(R.id.tv_send).performClick();

        assertEquals(1, recorder.events.size());
        assertEquals(4180, recorder.events.get(0).index);
        GiftSendEvent send = (GiftSendEvent) recorder.events.get(0).value;
        // The same guide in a normal room (RoomShowZenleVexDialog) sends from RoomShowGuide.
        assertEquals(SendGiftFromType.RoomShowGuide.getType(), send.getComboKey());
    }
}
