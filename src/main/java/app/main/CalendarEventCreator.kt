/*
 * Adds a daily repeating event with a 30-minute alert reminder to the device calendar, timed from
 * eventInfo. createEvent runs in a fixed order. First it picks a calendar through the Calendars
 * provider. It stops if no calendar was found, if CalendarEventChecker reports the event already
 * exists, or if the e8_2.kt check holds. Only then does it insert the event and its reminder
 * through one ContentResolver. Failures in the lookup and in the insert are logged and reported
 * through EventLogger and ShowOptions.report, and the user sees the outcome only as a toast.
 */
package app.main

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.context2.MainApplication
import app.text.StringDecoder.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import java.util.Calendar
import java.util.TimeZone

/**
 * handle calendar event creation
 */
internal class CalendarEventCreator(private val eventInfo: TimedTitle) {

    /**
     * Create the calendar event unless one already exists
     */
    fun createEvent() {
        // -1 means no calendar has been chosen yet. It stays -1 when the cursor is null, when
        // there are no rows, or when no row is primary.
        var calendarId: Long = -1
        
        // get calendar id
        var error: Exception? = null
        try {
            // The same noisy names are stripped again when the columns are read below. They must
            // match exactly, or getColumnIndexOrThrow throws and control lands in the catch.
            val projection = arrayOf<String>(
                AppUtils.stripNoiseChars("_id"),
                AppUtils.stripNoiseChars("isP\$rim%ary"),
                AppUtils.stripNoiseChars("nam\$e"),
                AppUtils.stripNoiseChars("acc\$oun%t_t&ype")
            )
            // With no selection, every calendar the provider exposes is returned. The result can
            // be null, which the safe call below handles, and use closes the cursor.
            val cursor: Cursor? = MainApplication.context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection, null, null, null
            )
            cursor?.use { cursorObj ->
                while (cursorObj.moveToNext()) {
                    val id: Long = cursorObj.getLong(cursorObj.getColumnIndexOrThrow(AppUtils.stripNoiseChars("_id")))
                    val name: String? = cursorObj.getString(cursorObj.getColumnIndexOrThrow(AppUtils.stripNoiseChars("nam\$e")))
                    val isPrimary: Int = cursorObj.getInt(cursorObj.getColumnIndexOrThrow(AppUtils.stripNoiseChars("isP\$rim%ary")))
                    val accountType: String? = cursorObj.getString(cursorObj.getColumnIndexOrThrow(AppUtils.stripNoiseChars("acc\$oun%t_t&ype")))
                    
                    // The first primary row is kept as a fallback, and later primaries do not
                    // replace it. For example, with rows A (primary, local) then B (primary,
                    // com.google), calendarId becomes A and is then overwritten by B below.
                    if (isPrimary == 1 && calendarId == -1L) {
                        calendarId = id
                    }
                    // The logged calendarId is the choice made so far, so it reads -1 until a
                    // primary row has been seen.
                    AppLogger.d(
                        AppUtils.stripNoiseChars("xhs\$-Ca%len&dar'Hel(per"),
                        AppUtils.stripNoiseChars("cid\$=") + calendarId + AppUtils.stripNoiseChars(",na\$me=") + name +
                            AppUtils.stripNoiseChars(",is\$Pri%mar&y=") + isPrimary +
                            AppUtils.stripNoiseChars(",ac\$cou%ntT&ype'=") + accountType
                    )

                    // a primary Google calendar wins over any other calendar
                    if (isPrimary == 1 && accountType == "com.google") {
                        calendarId = id
                        // Scanning stops here, so rows after the Google calendar are neither
                        // logged nor considered.
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // The exception is kept rather than rethrown, so the calendarId check below still
            // runs. A calendar chosen before the failure is still used.
            error = e
        }
        if (error != null) {
            AppLogger.e(
                AppUtils.stripNoiseChars("xhs\$-Ca%len&dar'Hel(per"),
                AppUtils.stripNoiseChars("get\$Pri%mar&yCa'len(dar)Id=") + error
            )
            val event = EventLogger(AppUtils.stripNoiseChars("act\$ion%_er&ror"))
            event.putParam(AppUtils.stripNoiseChars("sub\$_ac%tio&n"), AppUtils.stripNoiseChars("cal\$end%ar_&err'or"))
            // The message is passed as is and may be null.
            event.putParam(AppUtils.stripNoiseChars("msg"), error.message)
            ShowOptions.report(event, false, 3)
        }
        // This check is reached both after a failed lookup and after a lookup that found no
        // primary calendar.
        if (calendarId == -1L) {
            AppLogger.e(AppUtils.stripNoiseChars("xhs\$-Ca%len&dar'Hel(per"), AppUtils.stripNoiseChars("no \$fin%d a&vai'lab(le )cal*end+ar"))
            return
        }

        // checking for duplicates
        if (CalendarEventChecker.eventExists(eventInfo)) {
            AppLogger.e(AppUtils.stripNoiseChars("xhs\$-Ca%len&dar'Hel(per"), AppUtils.stripNoiseChars("exi\$st %eve&nt"))
            return
        }

        try {
            // The timestamp is taken as seconds. The 1000L literal makes the product a Long.
            val start = eventInfo.timeStamp * 1000L
            val now = System.currentTimeMillis()
            // When this returns true for the current time and start, nothing is inserted.
            val isDuplicateDate = kotlin.jvm.internal.e8_2.kt(now, start)

            if (isDuplicateDate) {
                AppLogger.e(AppUtils.stripNoiseChars("xhs\$-Ca%len&dar'Hel(per"), AppUtils.stripNoiseChars("cre\$ate% er&ror' is( sa)me *day"))
                return
            }

            // get startCalendar
            val startCalendar: Calendar = Calendar.getInstance()
            startCalendar.setTimeInMillis(start)
            val startYear: Int = startCalendar.get(Calendar.YEAR)
            val startMonth: Int = startCalendar.get(Calendar.MONTH)
            val startDay: Int = startCalendar.get(Calendar.DAY_OF_MONTH)
            val startHour: Int = startCalendar.get(Calendar.HOUR_OF_DAY)
            val startMinute: Int = startCalendar.get(Calendar.MINUTE)
            val startSecond: Int = startCalendar.get(Calendar.SECOND)

            // get endCalendar
            val endMillis: Long = System.currentTimeMillis() + 24 * 60 * 60 * 1000
            // endMillis is one day after now, so endCalendar holds tomorrow's date. Only its year,
            // month and day are used below.
            val endCalendar: Calendar = Calendar.getInstance()
            endCalendar.setTimeInMillis(endMillis)
            val endYear: Int = endCalendar.get(Calendar.YEAR)
            val endMonth: Int = endCalendar.get(Calendar.MONTH)
            val endDay: Int = endCalendar.get(Calendar.DAY_OF_MONTH)
            val endHour: Int = endCalendar.get(Calendar.HOUR_OF_DAY)
            val endMinute: Int = endCalendar.get(Calendar.MINUTE)
            val endSecond: Int = endCalendar.get(Calendar.SECOND)

            val cr: ContentResolver = MainApplication.context.contentResolver

            // event start and end times: the date of endCalendar with the time of startCalendar
            val startCalTemp: Calendar = Calendar.getInstance()
            // The event begins tomorrow at start's clock time. For example, with now at 10 Mar
            // 15:00 and start at 14 Mar 09:30:00, startCal is 11 Mar 09:30:00.
            startCalTemp.set(endYear, endMonth, endDay, startHour, startMinute, startSecond)
            val startCal: Long = startCalTemp.timeInMillis
            val endCalTemp: Calendar = Calendar.getInstance()
            // Each occurrence lasts one hour. For a start hour of 23, the hour value 24 rolls over
            // to the next day because Calendar is lenient by default.
            endCalTemp.set(endYear, endMonth, endDay, startHour + 1, startMinute, startSecond)
            val endCal: Long = endCalTemp.timeInMillis
            // This is the number of whole days from startCal to start, truncated by integer
            // division. In the example above, 14 Mar 09:30 minus 11 Mar 09:30 is 259200 s, which
            // divided by 86400 gives 3, so occurrences fall on 11 to 14 Mar.
            val impendEndDay: Long = (start / 1000 - startCal / 1000) / (24 * 60 * 60)
            AppLogger.d(
                AppUtils.stripNoiseChars("xhs\$-Ca%len&dar'Hel(per"),
                AppUtils.stripNoiseChars("sta\$rt=") + startCal + AppUtils.stripNoiseChars(",en\$d=") + endCal +
                    AppUtils.stripNoiseChars(",id\$=") + TimeZone.getDefault().id
            )
            AppLogger.d(AppUtils.stripNoiseChars("xhs\$-Ca%len&dar'Hel(per"), AppUtils.stripNoiseChars("end\$Gap%=") + impendEndDay)

            // fill in event details
            val values: ContentValues = ContentValues()
            values.put(AppUtils.stripNoiseChars("dts\$tar%t"), startCal)
            values.put(AppUtils.stripNoiseChars("dte\$nd"), endCal)
            values.put(AppUtils.stripNoiseChars("tit\$le"), eventInfo.title)
            values.put(AppUtils.stripNoiseChars("des\$cri%pti&on"), ResourceUtils.getStringById(R.string.str_calender_desc))
            values.put(AppUtils.stripNoiseChars("cal\$end%ar_&id"), calendarId)
            // This is the default zone, the same one Calendar.getInstance used to compute the
            // wall-clock times above.
            values.put(AppUtils.stripNoiseChars("eve\$ntT%ime&zon'e"), TimeZone.getDefault().id)
            // The repeat count is impendEndDay + 1, so the daily series runs up to and including the day of start.
            values.put(AppUtils.stripNoiseChars("rru\$le"), AppUtils.stripNoiseChars("FRE\$Q=D%AIL&Y;C'OUN(T=") + (impendEndDay + 1))

            // insert event to calendar
            val uri: Uri? = cr.insert(CalendarContract.Events.CONTENT_URI, values)

            // A null uri means the provider rejected the insert, and no reminder is added.
            if (uri == null) {
                AppLogger.e(AppUtils.stripNoiseChars("xhs\$-Ca%len&dar'Hel(per"), AppUtils.stripNoiseChars("Fai\$led% to& in'ser(t e)ven*t!"))
                ToastUtils.showShortResource(R.string.str_calendar_fail)
            } else {
                // The numeric id at the end of the returned uri links the reminder to this event.
                val id = ContentUris.parseId(uri)
                AppLogger.d(AppUtils.stripNoiseChars("xhs\$-Ca%len&dar'Hel(per"), AppUtils.stripNoiseChars("Eve\$nt %cre&ate'd w(ith) ID*: ") + id)

                // insert reminder setting
                val reminderValues = ContentValues()
                // The reminder fires 30 minutes before each occurrence, as an alert.
                reminderValues.put(AppUtils.stripNoiseChars("min\$ute%s"), 30)
                reminderValues.put(AppUtils.stripNoiseChars("eve\$nt_%id"), id)
                reminderValues.put(AppUtils.stripNoiseChars("met\$hod"), CalendarContract.Reminders.METHOD_ALERT)
                val rUri: Uri? = cr.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
                val isSuccess = rUri != null
                // The toast reflects only the reminder insert. The event itself already exists
                // even when the reminder fails.
                ToastUtils.showShortText(ResourceUtils.getStringById(if (isSuccess) R.string.common_success else R.string.str_calendar_fail))
                // This invokes a provider method by its stripped name, and the return value is
                // ignored.
                cr.call(CalendarContract.Calendars.CONTENT_URI, AppUtils.stripNoiseChars("syn\$c"), null, null)
            }
        } catch (e: Exception) {
            AppLogger.d(AppUtils.stripNoiseChars("xhs\$-Ca%len&dar'Hel(per"), AppUtils.stripNoiseChars("cre\$ate%Dai&lyE'ven(t=") + e)
            val event = EventLogger(AppUtils.stripNoiseChars("act\$ion%_er&ror"))
            event.putParam(AppUtils.stripNoiseChars("sub\$_ac%tio&n"), AppUtils.stripNoiseChars("eve\$nt_%cre&ate"))
            // toString turns a null message into the text "null". The sub-action here differs from
            // the lookup failure's, which keeps the two failures apart in reports.
            event.putParam(AppUtils.stripNoiseChars("msg"), e.message.toString())
            ShowOptions.report(event, false, 3)
        }
    }
}
