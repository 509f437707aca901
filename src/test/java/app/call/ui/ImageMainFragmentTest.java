package app.call.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.event.TabInfo;
import app.chat.ui.FilterPopupController;
import app.eventbus.EventBus;
import app.font.FontStyleSpan;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testsupport.ImUser;

/**
 * The main screen's image tab: it starts in its host with its tabs (the selected one in the tab
 * font) and the filter trigger in its top bar; the trigger opens the filter popup (arrow up), and picking "all" there closes it, sets the trigger
 * back (arrow down, globe icon) and tells the walls the new filter.
 */
@RunWith(KotlinInSandboxRunner.class)
public class ImageMainFragmentTest {

    public static class Recorder {
        public final List<TabInfo> events = new ArrayList<>();

        @Subscribe
        public void on(TabInfo event) {
            events.add(event);
        }
    }

    private final Recorder recorder = new Recorder();
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() {
        EventBus.bus.register(recorder);
    }

    @After
    public void tearDown() {
        EventBus.bus.unregister(recorder);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static int drawableRes(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theFilterTriggerOpensThePopupAndPickingAllClosesItAndPostsTheFilter() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        ImageMainFragment fragment = new ImageMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The tabs come up once the A/B flag lookup they wait for (answered on an IO thread) is
        // back on the main thread, with the selected one in the tab font (its title's span).
        TabLayout tabs = fragment.getTabLayout();
        ImUser.await(() -> tabs.getTabCount() > 0);
        assertTrue(tabs.getTabCount() > 0);
        TextView title = tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView().findViewById(R.id.tvTitle);
        assertEquals(1, ((Spanned) title.getText()).getSpans(0, title.length(), FontStyleSpan.class).length);

        FilterPopupController filter = fragment.getPageHelper();
        assertNotNull(filter);
        View root = fragment.getView();
        PopupWindow popup = filter.popupWindow;
        assertFalse(popup.isShowing());

        root.findViewById(R.id.clChooseCouOrLan).performClick();
        assertTrue(popup.isShowing());
        assertEquals(R.mipmap.ic_choose_up_arrow, drawableRes(root.findViewById(R.id.imgChooseArrow)));

        popup.getContentView().findViewById(R.id.tvChooseAll).performClick();
        assertFalse(popup.isShowing());
        assertEquals(R.mipmap.ic_choose_down_arrow, drawableRes(root.findViewById(R.id.imgChooseArrow)));
        assertEquals(R.mipmap.ic_choose_global, drawableRes(root.findViewById(R.id.imgChooseCouOrLan)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.imgChooseCouOrLan).getVisibility());
        assertEquals(1, recorder.events.size());
        TabInfo info = recorder.events.get(0);
        assertEquals(R.string.tab_recommend, info.id);
        assertEquals(1, info.titleRes);

        // The trigger takes taps again 600 ms after the one that opened the popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(root.findViewById(R.id.clChooseCouOrLan).isClickable());
    }
}
