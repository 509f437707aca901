package app.image2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectedColorDrawableTest {

    @Test
    public void tintsOnlyWhileSelected() {
        SelectedColorDrawable drawable = new SelectedColorDrawable(new ColorDrawable(Color.WHITE), Color.RED);
        assertTrue(drawable.isStateful());
        drawable.setState(new int[] {android.R.attr.state_pressed, android.R.attr.state_selected});
        assertNotNull(drawable.getColorFilter());
        drawable.setState(new int[] {android.R.attr.state_pressed});
        assertNull(drawable.getColorFilter());
    }
}
