package com.beltevik.lib.gartatia.largeimagemonitor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The large-image monitor's image views, which record each image they are given for the check. */
@RunWith(RobolectricTestRunner.class)
public class MonitorImageViewTest {

    @Test
    public void monitoredViewsRecordTheImageTheyAreGiven() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MonitorImageView view = new MonitorImageView(activity) {};
        view.setImageResource(android.R.drawable.btn_star);
        assertNotNull(view.getDrawable());
        assertSame(view.getDrawable(), view.monitorState.drawable);
        MonitorImageViewNormal plain = new MonitorImageViewNormal(activity) {};
        ColorDrawable image = new ColorDrawable(Color.RED);
        plain.setImageDrawable(image);
        assertSame(image, plain.monitorState.drawable);
    }
}
