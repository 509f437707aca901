package chat.streammet.videocall.lib_commons.widget;

import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.View;

import chat.beltevik.videocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The progress view's label: its baseline sits inside the measured view, about its middle. */
@RunWith(RobolectricTestRunner.class)
public class CustomProgressViewTest {

    @Test
    public void aTitledViewDrawsItsTextInsideItself() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cpgv_title, "12/30")
                .addAttribute(R.attr.cpgv_textSize, "20px")
                .build();
        CustomProgressView view = new CustomProgressView(RuntimeEnvironment.getApplication(), attrs);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertTrue(String.valueOf(view.textY), view.textY >= 50 && view.textY < 100);
    }
}
