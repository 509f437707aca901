/*
 * Static helpers. One wraps a collection in a spliterator flagged immutable, non-null and ordered.
 * One tests a double spliterator for SUBSIZED. One parses HTML into a Spanned in legacy mode,
 * loading img tags through the given image getter and passing no tag handler.
 */
package app.dialog;

import android.text.Html;
import android.text.Spanned;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public final class HtmlUtils {
    /**
     * The flags are promises made to consumers about the collection. Spliterators.spliterator also
     * adds SIZED and SUBSIZED for a collection.
     */
    public static Spliterator spliteratorOf(Collection collection) {
        return Spliterators.spliterator(
                collection,
                Spliterator.IMMUTABLE |
                        Spliterator.NONNULL |
                        Spliterator.ORDERED);
    }

    public static boolean hasCharacteristic(Spliterator.OfDouble ofDouble) {
        return ofDouble.hasCharacteristics(Spliterator.SUBSIZED);
    }

    public static Spanned fromHtml(String html, LocalDrawableImageGetter drawableImageGetter) {
        // This fromHtml overload, which takes a mode flag, needs API level 24 or higher.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, drawableImageGetter, null);
    }
}
