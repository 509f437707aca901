package text;

import android.database.Cursor;

import app.analytics.EventLogger;
import app.bridge.LogFacade;
import app.bridge5.ParamMap;
import app.text.AppUtils;
import app.util3.AppLogger;

import java.util.Map;

/** Static string, parameter and logging helpers. */
public final class TextHelper {

   /**
    * Appends the stripped key, the raw value and the stripped TAG; here TAG is appended text, not
    * a log tag.
    */
   public static void appendEncodedPair(String key, StringBuilder sb, String value,
                                        String TAG) {
      sb.append(AppUtils.stripNoiseChars(key));
      sb.append(value);
      sb.append(AppUtils.stripNoiseChars(TAG));
   }

   /**
    * Logs the whole builder under TAG, including anything already in sb.
    */
   public static void appendBooleanEncoded(String key, StringBuilder sb, boolean value,
                                           String TAG) {
      sb.append(AppUtils.stripNoiseChars(key));
      sb.append(value);
      AppLogger.info(TAG, sb.toString());
   }

   public static void appendIntEncoded(String key, StringBuilder sb, int value,
                                       String TAG) {
      sb.append(AppUtils.stripNoiseChars(key));
      sb.append(value);
      AppLogger.info(TAG, sb.toString());
   }

   /** {@link #appendIntEncoded} under the name the live room's double-link holder logs its render states by. */
   public static void appendIntAndLog(String key, StringBuilder sb, int value, String TAG) {
      appendIntEncoded(key, sb, value, TAG);
   }

   /** {@link #appendIntEncoded} under the name the NIM login manager logs its delayed-login code by. */
   public static void appendAndLog(String key, StringBuilder sb, int value, String TAG) {
      appendIntEncoded(key, sb, value, TAG);
   }

   /**
    * Stores the stripped EKey under key, which itself is not stripped, and returns the stripped
    * value without storing it.
    */
   public static String putEncodedValue(String EKey, ParamMap paramMap,
                                        String key,
                                        String value) {
      paramMap.put(key, AppUtils.stripNoiseChars(EKey));
      return AppUtils.stripNoiseChars(value);
   }

   /**
    * n is stored as its decimal string; for example, 42 becomes "42".
    */
   public static String putIntAndEncode(int n, EventLogger eventLogger, String key, String value) {
      eventLogger.putParam(key, String.valueOf(n));
      return AppUtils.stripNoiseChars(value);
   }

   public static String concat(String s, String s1) {
      return s + s1;
   }

   public static void putMapValue(String s, Map idConfigMap, LogFacade logger,
                                  String TAG) {
      logger.d(TAG, new StringBuilder(s).append(idConfigMap).toString());
   }

   public static String concatStrings(String s, String page) {
      return new StringBuilder(s).append(page).toString();
   }

   /**
    * The column name is stripped first; getColumnIndexOrThrow throws IllegalArgumentException if
    * the column is missing.
    */
   public static String getEncodedColumn(String key, Cursor cursor) {
      return cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars(key)));
   }
}
