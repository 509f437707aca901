package app.device2;

import app.camera.impl.LongAppender;

import formatting.StringFormatter;

import gift.GiftName;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import common.Pair2;

import Lists.MapUtils;

import java.util.Locale;
import java.util.Map;

import strings.StringUtils;

import app.text.StringDecoder;

/**
 * Utility class for locale and language management.
 * Maps legacy Android language codes to their current forms.
 */
public final class LocaleUtils {

    /**
     * Java Locale can report the old codes in, iw and ji. This table maps them to id, he and yi.
     */
    public static final Map<String, String> legacyLanguageCodes = MapUtils.toMap(new Pair2[]{
            new Pair2<>(StringDecoder.stripNoiseChars("in"), StringDecoder.stripNoiseChars("id")),
            new Pair2<>(StringDecoder.stripNoiseChars("iw"), StringDecoder.stripNoiseChars("he")),
            new Pair2<>(StringDecoder.stripNoiseChars("ji"), StringDecoder.stripNoiseChars("yi"))
    });

    /** {@link #legacyLanguageCodes} under the name the web view reads it by. */
    public static final Map<String, String> LANGUAGE_MAP = legacyLanguageCodes;

    /**
     * Gets the default language code for the current locale.
     *
     * @return Language code (e.g., "en", "id"), with updated code for some languages
     */
    public static String getDefaultLanguage() {

        String language = getDefaultLocale().getLanguage();
        if (legacyLanguageCodes.containsKey(language)) {
            String key = legacyLanguageCodes.get(language);
            return key;
        }
        return language;
    }

    /**
     * The mapped language is normalized and joined to the country with an underscore. A blank
     * country returns the language alone, without normalization.
     */
    public static String getLocaleCode(Locale locale) {

        String language = locale.getLanguage();
        if (legacyLanguageCodes.containsKey(language)) {
            String key = legacyLanguageCodes.get(language);
            language = key;
        }
        String country = locale.getCountry();
        if (country == null || StringUtils.isNullOrBlank(country)) {
            return language;
        } else {
            return LongAppender.join("_", StringFormatter.normalizeLanguage(language), country);
        }
    }

    public static String getAppLanguage(Context context) {

        // Reads the app's resource configuration rather than the default locale. Before API 24
        // only the single locale field is available.
        String language = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? GiftName.fromLocaleList(context.getResources().getConfiguration().getLocales())
                : context.getResources().getConfiguration().locale).getLanguage();
        if (legacyLanguageCodes.containsKey(language)) {
            String key = legacyLanguageCodes.get(language);
            return key;
        }
        return language;
    }

    /** {@link #getAppLanguage} under the name the feedback client info reads the language by. */
    public static String getLanguageTag(Context context) {
        return getAppLanguage(context);
    }

    /** {@link #getDefaultLocale} under the name the public params builder reads it by. */
    public static Locale currentLocale() {
        return getDefaultLocale();
    }

    public static Locale getDefaultLocale() {
        Locale locale;
        try {
            // An empty default LocaleList falls back to Locale.getDefault. So do a null result and
            // any exception, so this never returns null.
            locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? (LocaleList.getDefault().size() > 0
                    ? GiftName.fromLocaleList(LocaleList.getDefault())
                    : Locale.getDefault())
                    : Locale.getDefault();
            if (locale == null) {
                locale = Locale.getDefault();
            }
        } catch (Exception e) {
            locale = Locale.getDefault();
        }
        return locale;
    }
}
