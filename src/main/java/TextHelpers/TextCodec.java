package TextHelpers;

import kotlin.text.StringsKt;

/**
 * Kotlin's trimIndent under the name the diagnostics report (app.diagnostics.AnalyticsReporter)
 * passes its indented multi-line build-info text through before logging it.
 */
public final class TextCodec {
    private TextCodec() {
    }

    public static String encode(String text) {
        return StringsKt.trimIndent(text);
    }
}
