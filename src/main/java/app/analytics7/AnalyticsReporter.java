/*
 * Turns a named event into a report and sends it. sendReport passes the action and alternating
 * key/value arguments to collectEventData, which builds a flat list. logRequest writes that list
 * to the log, and toJson turns it into a one-element JSON array. buildParams then wraps the
 * encrypted JSON with a request time and a fresh UUID, and a LogReportRequest sends it. The flat
 * list layout ties these steps together: positions 0 to 2 hold action, network type and time in
 * seconds, and every later pair of positions holds a key and then its value. sendReport builds
 * each report while holding the reporter's own monitor.
 */
package app.analytics7;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.UUID;

import app.handlers.LogMessages;
import app.net2.PaymentUtils;
import app.pay6.ConfigKeys;
import app.payment3.LogReportRequest;
import app.support.Logger;
import app.support.NetUtil;
import app.text.AppUtils;
import pay.core.TranService;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AnalyticsReporter {

   /**
    * LogReportCallback also logs server responses under this tag.
    */
   public static final Logger.LogTag logTag = new Logger.LogTag(AppUtils.stripNoiseChars("Ana$lyt%ics"));
   /**
    * Set by the first getInstance call and returned by every later call.
    */
   public static AnalyticsReporter instance;
   /**
    * sendReport sets this to 0 for each report, but resends are counted by the callback's own
    * counter, not by this field.
    */
   public int retryCount;

   /**
    * Always returns three pairs in this order: request time in whole seconds, a random UUID log
    * id, and the encrypted data. If the data is null or empty, or encryption throws, the third
    * pair is still added with a null value. Example: at 12345678 ms the time value is "12345".
    */
   public static KeyValueList buildParams(String data) {

      KeyValueList params = new KeyValueList();
      String time = String.valueOf(System.currentTimeMillis() / 1000L);

      params.add(new KeyValuePair(AppUtils.stripNoiseChars("req$ues%t_t&ime"), time));
      String logIdKey = AppUtils.stripNoiseChars("log$_id");
      String logId;
      // The UUID is made while holding the PaymentUtils.class lock, so it cannot overlap other
      // code that synchronizes on that class.
      synchronized (PaymentUtils.class) {
         logId = UUID.randomUUID().toString();
      }
      params.add(new KeyValuePair(logIdKey, logId));

      String logDataKey = AppUtils.stripNoiseChars("log$_da%ta");
      try {
         String encrypted;
         if(!TextUtils.isEmpty(data)) {
            try {
               encrypted = PaymentUtils.encrypt(data);
            } catch (Exception e) {
               e.printStackTrace();
               encrypted = null;
            }
         } else {
            encrypted = null;
         }

         params.add(new KeyValuePair(logDataKey, encrypted));
      } catch (Exception e) {
         e.printStackTrace();
      }

      return params;
   }

   // The list starts with action, network type and time; then come key/value pairs.
   public static ArrayList collectEventData(Context context, String eventName,
         Object[] args) {

      // Position 0 holds the event name, 1 the network type and 2 the time in seconds; logRequest
      // and toJson read these three by index.
      ArrayList list = new ArrayList<>();
      list.add(eventName);
      list.add(NetUtil.getNetworkType(context));
      list.add(String.valueOf(System.currentTimeMillis() / 1000L));
      int versionCode = 0;

      // args must have an even length with String keys. An odd length throws
      // ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException; sendReport
      // catches both and drops the report. Example: {"amount", 5, "id", null} appends "amount",
      // "5", "id" and the stripped null text.
      for (int i = 0; i < args.length; i += 2) {
         Object key = args[i];
         Object value = args[i + 1];
         if (value == null) {
            value = AppUtils.stripNoiseChars("nul$l");
         }

         list.add((String) key);
         if (value instanceof String) {
            list.add((String) value);
         } else {
            list.add(value.toString());
         }
      }

      // After the caller's pairs come two fixed pairs keyed by ConfigKeys fields; the second holds
      // "302".
      list.add(ConfigKeys.exmKey);
      list.add(AppUtils.stripNoiseChars("3.0$.2"));
      list.add(ConfigKeys.exdKey);
      list.add(String.valueOf(302));

      // Each optional device or app field is appended only when it is non-empty. A failed package
      // lookup is printed and that field is skipped.
      String gameVerName = null;
      String gameName;
      try {
         gameName = String.valueOf(context.getApplicationContext().getPackageManager()
               .getApplicationLabel(context.getApplicationInfo()));
      } catch (Exception e) {
         e.printStackTrace();
         gameName = null;
      }

      if (!TextUtils.isEmpty(gameName)) {
         list.add(AppUtils.stripNoiseChars("gam$e_n%ame"));
         list.add(gameName);
      }

      String gamePkg = NetUtil.getPackageName(context);
      if (!TextUtils.isEmpty(gamePkg)) {
         list.add(AppUtils.stripNoiseChars("gam$e_p%kg"));
         list.add(gamePkg);
      }

      try {
         gameVerName = context.getApplicationContext().getPackageManager()
               .getPackageInfo(context.getPackageName(), 0)
               .versionName;
      } catch (Exception e) {
         e.printStackTrace();
      }

      if (!TextUtils.isEmpty(gameVerName)) {
         list.add(AppUtils.stripNoiseChars("gam$e_v%er_&nam'e"));
         list.add(gameVerName);
      }

      // versionCode stays 0 if the lookup fails. String.valueOf of an int is never empty, so this
      // pair and the SDK level pair below are always added.
      try {
         versionCode = context.getApplicationContext().getPackageManager()
               .getPackageInfo(context.getPackageName(), 0).versionCode;
      } catch (Exception e) {
         e.printStackTrace();
      }

      String gameVerCode = String.valueOf(versionCode);
      if (!TextUtils.isEmpty(gameVerCode)) {
         list.add(AppUtils.stripNoiseChars("gam$e_v%er_&cod'e"));
         list.add(gameVerCode);
      }

      String deviceId = NetUtil.advertisingId;
      if (!TextUtils.isEmpty(deviceId)) {
         list.add(AppUtils.stripNoiseChars("gai$d"));
         list.add(deviceId);
      }

      String model = Build.MODEL;
      if (!TextUtils.isEmpty(model)) {
         list.add(AppUtils.stripNoiseChars("mod$el"));
         list.add(model);
      }

      String brand = Build.BRAND;
      if (!TextUtils.isEmpty(brand)) {
         list.add(AppUtils.stripNoiseChars("bra$nd"));
         list.add(brand);
      }

      String osVersion = String.valueOf(Build.VERSION.SDK_INT);
      if (!TextUtils.isEmpty(osVersion)) {
         list.add(AppUtils.stripNoiseChars("os_$ver"));
         list.add(osVersion);
      }

      String sessionId = NetUtil.getSessionId();
      if (!TextUtils.isEmpty(sessionId)) {
         list.add(AppUtils.stripNoiseChars("sid"));
         list.add(sessionId);
      }

      // Always the last pair, and in milliseconds, unlike position 2, which is in seconds.
      list.add(AppUtils.stripNoiseChars("cli$ent%_ti&me"));
      list.add(String.valueOf(System.currentTimeMillis()));
      return list;
   }

   /**
    * Needs at least three entries followed by complete pairs, because each loop step reads i + 1;
    * collectEventData always returns 3 + 2n entries.
    */
   public static void logRequest(ArrayList list) {
      String message =
            LogMessages.buildMessage(
                  new StringBuilder().append(AppUtils.stripNoiseChars("---$act%ion&["))
                        .append((String) list.get(0))
                        .append(AppUtils.stripNoiseChars("][")).append((String) list.get(1))
                        .append(AppUtils.stripNoiseChars("][")), (String) list.get(2), "]");
      boolean enabled = Logger.enabled;
      Logger.LogTag tag = logTag;
      if (enabled) {
         Log.w(tag.tag, String.valueOf(message));
      }

      // Logger.enabled is read again for each line, so switching it while this runs affects only
      // the lines that remain.
      for (int i = 3; i < list.size(); i += 2) {
         String line =
               AppUtils.stripNoiseChars("---$add%:") + (String) list.get(i) + AppUtils.stripNoiseChars("=") + (String) list.get(i + 1);
         if (Logger.enabled) {
            Log.w(tag.tag, String.valueOf(line));
         }
      }

      String end = AppUtils.stripNoiseChars("---$---%--");
      if (Logger.enabled) {
         Log.w(tag.tag, end);
      }

   }

   /**
    * Returns an array holding one object: the three leading values under fixed keys, plus the
    * remaining pairs as a nested object when any exist. Example: [a, wifi, 100, k, v] yields the
    * three header values and the nested object {"k":"v"}. A repeated key keeps its last value, and
    * any exception returns null, which sendReport treats as "send nothing".
    */
   public static String toJson(ArrayList list) {
      String retVal;
      label68:
      {
         retVal = null;
         JSONArray array = new JSONArray();
         JSONObject obj = new JSONObject();
         try {
            obj.put(AppUtils.stripNoiseChars("act$ion%_co&de"), list.get(0));
            obj.put(AppUtils.stripNoiseChars("net$wor%k_t&ype"), list.get(1));
            obj.put(AppUtils.stripNoiseChars("log$_ti%me"), list.get(2));
            if (list.size() > 3) {
               JSONObject contentObj = new JSONObject();
               for (int i = 3; i < list.size(); i += 2) {
                  contentObj.put((String) list.get(i), list.get(i + 1));
               }
               obj.put(AppUtils.stripNoiseChars("log$_co%nte&nt"), contentObj);
            }
            array.put(obj);
            retVal = array.toString();
         } catch (Exception e) {
            break label68;
         }

         return retVal;
      }

      return null;
   }

   public static AnalyticsReporter getInstance() {
      if (instance == null) {
         AnalyticsReporter reporter = new AnalyticsReporter();
         reporter.retryCount = 0;
         instance = reporter;
      }

      return instance;
   }

   /** {@link #sendReport} under the name the pay screens call. */
   public final void report(Context context, String action, String logId, Object... params) {
      sendReport(context, action, logId, params);
   }

   /**
    * The initialized flag is read before taking the lock and is passed both to the request and to
    * every resend. Any exception while building is swallowed, so a failed report never reaches the
    * caller.
    */
   public final void sendReport(Context context, String action, String logId, Object... params) {
      boolean debug = TranService.INSTANCE.initialized;
      synchronized (this) {
         try {
            ArrayList list = collectEventData(context, action, params);
            logRequest(list);
            String json = toJson(list);
            if (json != null) {
               KeyValueList reportParams = buildParams(json);
               retryCount = 0;
               if (context != null) {
                  // The callback gets the same params and log id, so each resend carries an
                  // identical body.
                  LogReportRequest.create(context, reportParams, logId, debug, new LogReportCallback(this, context, debug, logId, reportParams)).execute();
               }
            }
         } catch (Exception e) {
            // reporting failures are ignored
         }
      }
   }
}
