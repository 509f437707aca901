/*
 * Reports whether the device calendar already holds an event with a given title, by querying the
 * calendar provider and checking for a first row. Any exception ends in false. A SecurityException
 * is only logged, while other exceptions are also sent as an analytics event with the exception
 * message.
 */
package app.main;

import app.animation.AppUtil;
import app.context2.MainApplication;
import app.analytics.EventLogger;
import analytics.params.StringLayoutUtils;
import analytics.sender.ShowOptions;
import app.text.AppUtils;
import app.util3.AppLogger;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

public final class CalendarEventChecker {

    public static boolean eventExists(TimedTitle data) {
        try {
            Context context = MainApplication.instance;
            if (context == null) {
                context = null;
            }
            // A null MainApplication.instance makes this call throw NullPointerException, which
            // the outer catch turns into false.
            ContentResolver resolver = context.getContentResolver();
            Uri uri = CalendarContract.Events.CONTENT_URI;
            String[] projection = {AppUtils.stripNoiseChars("tit$le")};

            String selection = AppUtils.stripNoiseChars("tit$le=%?");
            String[] selectionArgs = {data.title};

            // data.title is the single selection argument, and a null cursor counts as not found.
            Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor == null) {
                return false;
            }
            boolean found;
            try {
                // moveToFirst is true exactly when at least one matching row exists.
                found = cursor.moveToFirst();
            } catch (Throwable t) {
                // Close the cursor, keeping the original failure as the primary error
                AppUtil.closeFinally(cursor, t);
                // A thrown Error is not an Exception, so it escapes the outer catch and leaves
                // this method.
                throw t;
            }
            AppUtil.closeFinally(cursor, null);
            return found;
        } catch (Exception e) {
            AppLogger.instance.debug(
                    AppUtils.stripNoiseChars("xhs$-Ca%len&dar'Hel(per"),
                    AppUtils.stripNoiseChars("fin$dEx%ist&ing'Dai(lyE)ven*t=") + e
            );
            if (!(e instanceof SecurityException)) {
                EventLogger log = new EventLogger(AppUtils.stripNoiseChars("act$ion%_er&ror"));
                log.putParam(
                        StringLayoutUtils.putTranslatedAndGet(
                                "fin$d_c%ale&nda'r_e(rro)r",
                                log,
                                AppUtils.stripNoiseChars("sub$_ac%tio&n"),
                                "msg"
                        ),
                        String.valueOf(e.getMessage())
                );
                ShowOptions.Defaults.invokeWithDefaults(log, false, 3);
            }
        }
        return false;
    }
}
