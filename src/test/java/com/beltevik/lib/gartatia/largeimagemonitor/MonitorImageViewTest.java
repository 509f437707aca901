package com.beltevik.lib.gartatia.largeimagemonitor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The large-image monitor's image view, which records each image it is given for the check. */
@RunWith(RobolectricTestRunner.class)
public class MonitorImageViewTest {

    @Test
    public void aMonitoredViewRecordsTheImageItIsGiven() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MonitorImageView view = new MonitorImageView(activity) {};
        view.setImageResource(android.R.drawable.btn_star);
        assertNotNull(view.getDrawable());
        assertSame(view.getDrawable(), view.monitorState.drawable);
    }
}
