package chat.streammet.videocall.lib_commons.thirdlib.timepicker;

import app.ixrevio.ActionDispatcher;

import app.layout.TwoDigitFormatter;

import compat.ColorCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.main.AttributeIds;

import app.text.AppUtils;

import app.ui4.ClickDispatcher;
import app.ui4.MultiCallbackListener;

import app.util3.DensityUtils;

import chat.streammet.videocall.R;
import chat.streammet.videocall.lib_commons.thirdlib.timepicker.number_picker.NumberPicker;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date time picker
 */
public final class DateTimePicker extends FrameLayoutWrapper {

    /**
     * Shared by every instance's month and day pickers.
     */
    public static final TwoDigitFormatter twoDigitFormatter = new TwoDigitFormatter(2);

    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker dayPicker;

    /**
     * Month and day are 1-based (1..12, 1..31), unlike Calendar.MONTH. After each range update
     * they are reread from the pickers.
     */
    public int year;
    public int month;
    public int day;

    public final Calendar calendar;

    /**
     * maxMonth and maxDay stay 0 until setMaxMillisecond runs. They only apply while the selected
     * year equals the year picker's maximum.
     */
    public int maxMonth;
    public int maxDay;
    public int minMonth = 1;
    public int minDay = 1;

    public int[] displayTypes = {0, 1, 2};
    public boolean showLabels = true;

    public String yearLabel = AppUtils.stripNoiseChars("Yea$r");
    public String monthLabel = AppUtils.stripNoiseChars("Mon$th");
    public String dayLabel = AppUtils.stripNoiseChars("Day");

    public int themeColor;
    public int textSize;

    public OnDateTimeChangedListener onDateTimeChangedListener;

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        ActionDispatcher onValueChangedListener = new ActionDispatcher(this);
        ClickDispatcher onValueChangedListenerMonth = new ClickDispatcher(this, 6);
        MultiCallbackListener onValueChangedListenerDay = new MultiCallbackListener(this, 9);

        //获取自定义属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.attrIdsGroup47);

        this.showLabels = typedArray.getBoolean(0, true);
        this.themeColor = typedArray.getColor(2, ColorCompat.getColor(context, R.color.colorAccent));
        final int px = typedArray.getDimensionPixelSize(1, DensityUtils.dpToPx(context, 15f));
        // Converts the pixel size back to dp, rounded to nearest: 45 px at density 3 gives 15.
        this.textSize = (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
        typedArray.recycle();

        //初始化
        this.calendar = Calendar.getInstance();
        this.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so add 1 to match the 1..12 month picker.
        this.month = calendar.get(Calendar.MONTH) + 1;
        calendar.getTimeInMillis();

        View inflate = inflate(context, R.layout.view_date_picker, this);

        yearPicker = inflate.findViewById(R.id.np_datetime_year);
        // Years span 1900..2100 until setMinMillisecond or setMaxMillisecond narrows them.
        yearPicker.setMaxValue(2100);
        yearPicker.setMinValue(1900);
        yearPicker.setLabel(yearLabel);
        yearPicker.setValue(year);
        //让第一个获取焦点
        yearPicker.setFocusable(true);
        yearPicker.setFocusableInTouchMode(true);
        // Blocking descendant focus keeps the picker's inner children from taking focus, so focus
        // stays on the picker itself.
        yearPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        yearPicker.setOnValueChangedListener(onValueChangedListener);

        monthPicker = inflate.findViewById(R.id.np_datetime_month);
        monthPicker.setMaxValue(12);
        monthPicker.setMinValue(1);
        monthPicker.setLabel(monthLabel);
        monthPicker.setValue(month);
        monthPicker.setFocusable(true);
        monthPicker.setFocusableInTouchMode(true);
        monthPicker.setFormatter(twoDigitFormatter);
        monthPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        monthPicker.setOnValueChangedListener(onValueChangedListenerMonth);

        dayPicker = findViewById(R.id.np_datetime_day);
        // The day range depends on year and month, which are already set. adjustDayRange also
        // writes day, so day is taken from the calendar afterwards.
        adjustDayRange();
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        dayPicker.setFormatter(twoDigitFormatter);
        dayPicker.setLabel(dayLabel);
        dayPicker.setFocusable(true);
        dayPicker.setFocusableInTouchMode(true);
        dayPicker.setValue(day);
        dayPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        dayPicker.setOnValueChangedListener(onValueChangedListenerDay);

        yearPicker.setFocusable(true);
        refreshAppearance();
    }

    /**
     * Narrows the month and day ranges to the min and max date when the selected year or month
     * sits on a boundary, and otherwise opens them to the full calendar. Month and day are reread
     * from the pickers because a new range can move their values.
     */
    public void updateMonthAndDayRanges() {
        // Update month range
        if (year == yearPicker.getMinValue()) {
            monthPicker.setMinValue(minMonth);
        } else {
            monthPicker.setMinValue(1);
        }

        if (year == yearPicker.getMaxValue()) {
            monthPicker.setMaxValue(maxMonth);
        } else {
            monthPicker.setMaxValue(12);
        }
        month = monthPicker.getValue();

        // Update day range
        if (year == yearPicker.getMinValue() && month == monthPicker.getMinValue()) {
            dayPicker.setMinValue(minDay);
        } else {
            dayPicker.setMinValue(1);
        }

        if (year == yearPicker.getMaxValue() && month == monthPicker.getMaxValue()) {
            dayPicker.setMaxValue(maxDay);
        } else {
            int daysInMonth;
            if (month == 2) {
                Calendar calendar = Calendar.getInstance();
                // In Calendar, month 2 is March. Stepping back one day from March 1 gives the last
                // day of February, 28 or 29 (29 for 2024).
                calendar.set(year, 2, 1);
                calendar.add(Calendar.DATE, -1);
                //获取当前月最后一天
                int lastDay = calendar.get(Calendar.DAY_OF_MONTH);
                if (lastDay == 28) {
                    daysInMonth = 28;
                } else {
                    daysInMonth = 29;
                }
            } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                daysInMonth = 30;
            } else {
                daysInMonth = 31;
            }
            dayPicker.setMaxValue(daysInMonth);
        }
        day = dayPicker.getValue();
    }

    /**
     * Resets the day range to the month's length, then raises the minimum only at the min year and
     * month. Unlike updateMonthAndDayRanges, it applies no max date.
     */
    public void adjustDayRange() {
        if (month == 2) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, 2, 1);
            calendar.add(Calendar.DATE, -1);
            //获取当前月最后一天
            int lastDay = calendar.get(Calendar.DAY_OF_MONTH);
            if (lastDay == 28) {
                // The range is rebuilt only when the month length changes. Displayed values are
                // cleared first so no old label list stays tied to the new range.
                if (dayPicker.getMaxValue() != 28) {
                    dayPicker.setDisplayedValues(null);
                    dayPicker.setMinValue(1);
                    dayPicker.setMaxValue(28);
                }
            } else {
                if (dayPicker.getMaxValue() != 29) {
                    dayPicker.setDisplayedValues(null);
                    dayPicker.setMinValue(1);
                    dayPicker.setMaxValue(29);
                }
            }
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            if (dayPicker.getMaxValue() != 30) {
                dayPicker.setDisplayedValues(null);
                dayPicker.setMinValue(1);
                dayPicker.setMaxValue(30);
            }
        } else {
            if (dayPicker.getMaxValue() != 31) {
                dayPicker.setDisplayedValues(null);
                dayPicker.setMinValue(1);
                dayPicker.setMaxValue(31);
            }
        }

        if (year == yearPicker.getMinValue() && month == monthPicker.getMinValue()) {
            dayPicker.setMinValue(minDay);
        }
        day = dayPicker.getValue();
    }

    /**
     * Joins year, month and day and parses them with the stored pattern in the default locale and
     * time zone. If parsing fails, the listener still gets 0.
     */
    public void notifyDateChanged() {
        String date = year + "-" + month + "-" + day;
        String pattern = AppUtils.stripNoiseChars("yyy$y-M%M-d&d");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        long millisecond = 0L;
        try {
            millisecond = simpleDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (onDateTimeChangedListener != null) {
            OnDateTimeChangedListener listener = this.onDateTimeChangedListener;
            listener.onDateTimeChanged(millisecond);
        }
    }

    public void refreshAppearance() {
        if (showLabels) {
            yearPicker.setLabel(yearLabel);
            monthPicker.setLabel(monthLabel);
            dayPicker.setLabel(dayLabel);
        } else {
            yearPicker.setLabel(AppUtils.stripNoiseChars(""));
            monthPicker.setLabel(AppUtils.stripNoiseChars(""));
            dayPicker.setLabel(AppUtils.stripNoiseChars(""));
        }
        yearPicker.setTextColor(themeColor);
        yearPicker.setTextSize(textSize);
        monthPicker.setTextColor(themeColor);
        monthPicker.setTextSize(textSize);
        dayPicker.setTextColor(themeColor);
        dayPicker.setTextSize(textSize);
    }

    /** {@link #refreshAppearance} under the name the time picker dialog calls after setting labels. */
    public void refreshLabels() {
        refreshAppearance();
    }

    /**
     * Sets the default date.
     *
     * @param millisecond 单位毫秒
     */
    public void setDefaultMillisecond(long millisecond) {
        // 0 keeps the calendar's current time, so the pickers are just resynced to it and the
        // listener still fires.
        if (millisecond != 0) {
            Date date = new Date(millisecond);
            this.calendar.setTime(date);
        }
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.getTimeInMillis();

        this.yearPicker.setValue(year);
        this.monthPicker.setValue(month);
        this.dayPicker.setValue(day);

        // Runs after setValue so the ranges follow the new year and month, and only then is the
        // result reported.
        updateMonthAndDayRanges();
        // The month may have been clamped by the old range too, so it is set again and the day
        // range follows it.
        this.monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        updateMonthAndDayRanges();
        this.dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        this.day = this.dayPicker.getValue();
        notifyDateChanged();
    }

    /**
     * @param displayType [0, 1, 2]
     */
    public void setDisplayType(int[] displayType) {
        // Null or empty input keeps the current visibility. Codes other than 0, 1 and 2 are
        // ignored, so an array holding only such codes hides all three pickers.
        if (displayType == null || displayType.length <= 0) {
            return;
        }
        this.displayTypes = displayType;
        yearPicker.setVisibility(View.GONE);
        monthPicker.setVisibility(View.GONE);
        dayPicker.setVisibility(View.GONE);
        int length = this.displayTypes.length;
        for (int i = 0; i < length; i++) {
            if (this.displayTypes[i] == 0) {
                this.yearPicker.setVisibility(View.VISIBLE);
            }
            if (this.displayTypes[i] == 1) {
                this.monthPicker.setVisibility(View.VISIBLE);
            }
            if (this.displayTypes[i] == 2) {
                this.dayPicker.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the max date.
     *
     * @param millisecond 单位毫秒
     */
    public void setMaxMillisecond(long millisecond) {
        // 0 means no maximum and changes nothing.
        if (millisecond == 0) {
            return;
        }
        Date date = new Date(millisecond);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int maxValue = calendar.get(Calendar.YEAR);
        this.maxMonth = calendar.get(Calendar.MONTH) + 1;
        this.maxDay = calendar.get(Calendar.DAY_OF_MONTH);
        millisecond = calendar.getTimeInMillis();
        // 如果当前日期大于最大日期则重设当前日期
        this.yearPicker.setMaxValue(maxValue);
        if (this.year == maxValue) {
            this.monthPicker.setMaxValue(maxMonth);
        }
        if (this.year == maxValue && this.month == maxMonth) {
            this.dayPicker.setMaxValue(maxDay);
        }

        updateMonthAndDayRanges();
        // Compares the field calendar, which holds the date last given to setDefaultMillisecond or
        // the creation time, not the picker values. Only a later date is pulled back to the max.
        if (this.calendar.getTimeInMillis() > millisecond) {
            setDefaultMillisecond(millisecond);
        }
    }

    /**
     * Sets the min date.
     *
     * @param millisecond 单位毫秒
     */
    public void setMinMillisecond(long millisecond) {
        // 0 means no minimum and changes nothing.
        if (millisecond == 0) {
            return;
        }
        Date date = new Date(millisecond);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int minValue = calendar.get(Calendar.YEAR);
        this.minMonth = calendar.get(Calendar.MONTH) + 1;
        this.minDay = calendar.get(Calendar.DAY_OF_MONTH);
        millisecond = calendar.getTimeInMillis();
        // 如果当前日期小于最小日期则重设当前日期
        this.yearPicker.setMinValue(minValue);
        this.monthPicker.setMinValue(this.month);
        if (this.year == minValue && this.month == this.minMonth) {
            this.dayPicker.setMinValue(this.minDay);
        }

        updateMonthAndDayRanges();
        if (this.calendar.getTimeInMillis() < millisecond) {
            setDefaultMillisecond(millisecond);
        }
    }

    /**
     * Fires the new listener at once with the current date.
     */
    public void setOnDateTimeChangedListener(OnDateTimeChangedListener listener) {
        this.onDateTimeChangedListener = listener;
        notifyDateChanged();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        refreshAppearance();
    }

    public void setThemeColor(int color) {
        // 0 is ignored, so a fully transparent color cannot be set this way.
        if (color == 0) {
            return;
        }
        this.themeColor = color;
        refreshAppearance();
    }

    public interface OnDateTimeChangedListener {
        void onDateTimeChanged(long millisecond);
    }
}
