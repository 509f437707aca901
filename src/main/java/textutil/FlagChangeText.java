package textutil;

import app.text.AppUtils;

/** Log text for a flag that changed: label, old value, separator, new value. */
public final class FlagChangeText {
    private FlagChangeText() {
    }

    public static void appendChange(String label, StringBuilder builder, boolean from, String separator, boolean to) {
        builder.append(AppUtils.stripNoiseChars(label)).append(from).append(AppUtils.stripNoiseChars(separator)).append(to);
    }
}
