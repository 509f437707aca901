package app.ui4;

import chat.streammet.videocall.lib_commons.thirdlib.timepicker.DateTimePicker;
import chat.streammet.videocall.lib_commons.thirdlib.timepicker.number_picker.NumberPicker;

/**
 * A listener chosen by kind, as its sibling dispatchers are. The one kind the tree uses is 6: the
 * date picker's month picker, which stores the new month, re-derives the day range and tells the
 * picker's listener, as the year picker's ActionDispatcher does for the year.
 */
public final class ClickDispatcher implements NumberPicker.ValueChangeListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onValueChange() {
        switch (this.kind) {
            case 6: {
                DateTimePicker picker = (DateTimePicker) this.target;
                picker.month = picker.monthPicker.getValue();
                picker.adjustDayRange();
                picker.updateMonthAndDayRanges();
                picker.notifyDateChanged();
                break;
            }
            default:
                break;
        }
    }
}
