package arx;

import android.text.TextPaint;

/**
 * Stand-in for Compose's Android text paint under its short name (Compose's own class is final and
 * internal): a TextPaint, as analytics.params.LayoutBundleUtils hands it to a BoringLayout.
 */
public class bs extends TextPaint {
    public bs(int flags) {
        super(flags);
    }
}
