/*
 * Restyles a TextView in place: it trims the text, spans it with a bold or normal font loaded from
 * the app assets, sets the color from a resource id, and optionally sets the size.
 */
package app.call.report;

import android.text.SpannableString;
import android.widget.TextView;

import app.util3.ResourceUtils;
import app.context2.MainApplication;
import app.font.FontCache;
import app.font.FontStyleSpan;
import app.text.StringDecoder;

import kotlin.text.StringsKt;

public final class TextStyler {
    public static final void setStyle(TextView textView, boolean isBold, int colorResId, Float size) {
        if (textView != null) {
            // The text is trimmed first, so leading and trailing whitespace disappears from the
            // view; empty text gives a span from 0 to 0.
            SpannableString ss = new SpannableString(StringsKt.trim((CharSequence) textView.getText().toString()).toString());
            if (isBold) {
                ss.setSpan(new FontStyleSpan(FontCache.loadTypeface(MainApplication.context.getAssets(), StringDecoder.decode("fon$ts/%fon&t_b'old(.tt)f"))), 0, ss.length(), 17);
            } else {
                ss.setSpan(new FontStyleSpan(FontCache.loadTypeface(MainApplication.context.getAssets(), StringDecoder.decode("fon$ts/%fon&t_n'orm(al.)ttf"))), 0, ss.length(), 17);
            }
            textView.setText(ss);
            textView.setTextColor(ResourceUtils.getColorById(colorResId));
            // A null size keeps the view's current text size.
            if (size != null) {
                textView.setTextSize(size.floatValue());
            }
        }
    }

    /** {@link #setStyle} under the name the tab title listeners style their titles by. */
    public static final void applyStyle(TextView textView, boolean isBold, int colorResId, Float size) {
        setStyle(textView, isBold, colorResId, size);
    }
}
