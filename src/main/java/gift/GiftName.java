package gift;

import android.os.LocaleList;

import java.util.Locale;

/** Locale helpers under the name the app language lookup (app.device2.LocaleUtils) reads by. */
public final class GiftName {
    private GiftName() {
    }

    /** The first (preferred) locale of the list (API 24 and up). */
    public static Locale fromLocaleList(LocaleList locales) {
        return locales.get(0);
    }
}
