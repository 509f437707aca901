package com.beltevik.lib.images;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import chat.beltevik.videocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A plain bitmap resource, read through the image package as every screen's background is, loads
 * as usual when no package-image marker was given.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageImageRecoverTest {

    @Test
    public void aPlainBitmapLoadsWithoutAMarker() {
        Context context = ApplicationProvider.getApplicationContext();
        assertNotNull(ImageUtils.getDrawable(context, R.mipmap.avatar_default_round));
    }
}
